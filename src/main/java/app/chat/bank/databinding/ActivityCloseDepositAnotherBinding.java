/*
 * Builds a typed holder for the views of the activity_close_deposit_another layout, so callers
 * reach each child through a field instead of repeated lookups. The inflate methods create the
 * view tree and pass its root to bind. bind finds every required child by id and calls the private
 * constructor to store them only when all are present. A missing child makes bind throw with the
 * resource name of the first id that failed, so the layout and this class must declare the same
 * ids. The holder keeps no state beyond the view references, which are fixed once bind returns.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.LinkTextView;
import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

/**
 * Instances come only from bind, because the constructor is private; each field then points into
 * the same view tree that getRoot returns.
 */
public final class ActivityCloseDepositAnotherBinding implements ViewBinding {
  /**
   * The inflated root; bind casts the view it is given to LinearLayout, so a root of any other
   * type makes bind fail with ClassCastException.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView account;

  public final AppCompatTextView appCompatTextView19;

  public final AppCompatTextView appCompatTextView20;

  public final AppCompatTextView appCompatTextView22;

  public final AppCompatTextView appCompatTextView23;

  public final AppCompatTextView appCompatTextView24;

  public final AppCompatTextView appCompatTextView25;

  public final AppCompatTextView appCompatTextView26;

  public final AppCompatTextView bicName;

  public final ConstraintLayout constraintLayout;

  public final AppCompatTextView contractNum;

  public final AppCompatTextView date;

  public final LinkTextView description;

  public final AppCompatTextView endAccount;

  public final AppCompatEditText etAccount;

  public final AppCompatEditText etBic;

  public final AppCompatEditText etFio;

  public final AppCompatTextView name;

  public final AppCompatTextView percent;

  public final AppCompatButton sign;

  public final AmountTextView sum;

  /**
   * Takes the root and the children already resolved by bind and stores them unchanged; it does no
   * lookup or checking of its own.
   */
  private ActivityCloseDepositAnotherBinding(LinearLayout rootView, AppCompatTextView account,
      AppCompatTextView appCompatTextView19, AppCompatTextView appCompatTextView20,
      AppCompatTextView appCompatTextView22, AppCompatTextView appCompatTextView23,
      AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView25,
      AppCompatTextView appCompatTextView26, AppCompatTextView bicName,
      ConstraintLayout constraintLayout, AppCompatTextView contractNum, AppCompatTextView date,
      LinkTextView description, AppCompatTextView endAccount, AppCompatEditText etAccount,
      AppCompatEditText etBic, AppCompatEditText etFio, AppCompatTextView name,
      AppCompatTextView percent, AppCompatButton sign, AmountTextView sum) {
    this.rootView = rootView;
    this.account = account;
    this.appCompatTextView19 = appCompatTextView19;
    this.appCompatTextView20 = appCompatTextView20;
    this.appCompatTextView22 = appCompatTextView22;
    this.appCompatTextView23 = appCompatTextView23;
    this.appCompatTextView24 = appCompatTextView24;
    this.appCompatTextView25 = appCompatTextView25;
    this.appCompatTextView26 = appCompatTextView26;
    this.bicName = bicName;
    this.constraintLayout = constraintLayout;
    this.contractNum = contractNum;
    this.date = date;
    this.description = description;
    this.endAccount = endAccount;
    this.etAccount = etAccount;
    this.etBic = etBic;
    this.etFio = etFio;
    this.name = name;
    this.percent = percent;
    this.sign = sign;
    this.sum = sum;
  }

  /**
   * Looks up each child under rootView in a fixed order; findViewById searches rootView and its
   * descendants. A null rootView fails with NullPointerException at the first lookup, and a view
   * of the wrong class under a listed id fails at its cast with ClassCastException.
   */
  public static ActivityCloseDepositAnotherBinding bind(View rootView) {
    int id;
    // The labelled block gives every missing view one exit: each failed check breaks out to the
    // throw below instead of repeating it.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found. For example, if every view up to date is present but description is missing, id is
      // R.id.description when the block is left.
      id = R.id.account;
      AppCompatTextView account = (AppCompatTextView) rootView.findViewById(id);
      if (account == null) break missingId;
      id = R.id.appCompatTextView19;
      AppCompatTextView appCompatTextView19 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView19 == null) break missingId;
      id = R.id.appCompatTextView20;
      AppCompatTextView appCompatTextView20 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView20 == null) break missingId;
      id = R.id.appCompatTextView22;
      AppCompatTextView appCompatTextView22 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView22 == null) break missingId;
      id = R.id.appCompatTextView23;
      AppCompatTextView appCompatTextView23 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView23 == null) break missingId;
      id = R.id.appCompatTextView24;
      AppCompatTextView appCompatTextView24 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView24 == null) break missingId;
      id = R.id.appCompatTextView25;
      AppCompatTextView appCompatTextView25 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView25 == null) break missingId;
      id = R.id.appCompatTextView26;
      AppCompatTextView appCompatTextView26 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView26 == null) break missingId;
      id = R.id.bic_name;
      AppCompatTextView bicName = (AppCompatTextView) rootView.findViewById(id);
      if (bicName == null) break missingId;
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) break missingId;
      id = R.id.contract_num;
      AppCompatTextView contractNum = (AppCompatTextView) rootView.findViewById(id);
      if (contractNum == null) break missingId;
      id = R.id.date;
      AppCompatTextView date = (AppCompatTextView) rootView.findViewById(id);
      if (date == null) break missingId;
      id = R.id.description;
      LinkTextView description = (LinkTextView) rootView.findViewById(id);
      if (description == null) break missingId;
      id = R.id.end_account;
      AppCompatTextView endAccount = (AppCompatTextView) rootView.findViewById(id);
      if (endAccount == null) break missingId;
      id = R.id.et_account;
      AppCompatEditText etAccount = (AppCompatEditText) rootView.findViewById(id);
      if (etAccount == null) break missingId;
      id = R.id.et_bic;
      AppCompatEditText etBic = (AppCompatEditText) rootView.findViewById(id);
      if (etBic == null) break missingId;
      id = R.id.et_fio;
      AppCompatEditText etFio = (AppCompatEditText) rootView.findViewById(id);
      if (etFio == null) break missingId;
      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) rootView.findViewById(id);
      if (name == null) break missingId;
      id = R.id.percent;
      AppCompatTextView percent = (AppCompatTextView) rootView.findViewById(id);
      if (percent == null) break missingId;
      id = R.id.sign;
      AppCompatButton sign = (AppCompatButton) rootView.findViewById(id);
      if (sign == null) break missingId;
      id = R.id.sum;
      AmountTextView sum = (AmountTextView) rootView.findViewById(id);
      if (sum == null) break missingId;
      // Reached only when all 21 children were found; the root itself is cast to LinearLayout at
      // this point.
      return new ActivityCloseDepositAnotherBinding((LinearLayout) rootView, account,
          appCompatTextView19, appCompatTextView20, appCompatTextView22, appCompatTextView23,
          appCompatTextView24, appCompatTextView25, appCompatTextView26, bicName, constraintLayout,
          contractNum, date, description, endAccount, etAccount, etBic, etFio, name, percent, sign,
          sum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static ActivityCloseDepositAnotherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCloseDepositAnotherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent while leaving the attaching to the step below.
    View root = inflater.inflate(R.layout.activity_close_deposit_another, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the top view of the inflated layout, not parent, because inflate was told not
    // to attach.
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to the constructor, whose type matches the cast in bind.
    return rootView;
  }
}
