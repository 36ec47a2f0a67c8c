/*
 * Collects typed references to the eight child views of the activity_prepayment layout, whose root
 * is a LinearLayout. bind looks each child up by id in a fixed order inside a labeled block and
 * either returns a fully filled binding or throws with the name of the first id it could not find.
 * The inflate overloads only build the view tree and pass its root to bind, so every instance
 * passes the same checks.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.taltenia.views.LinkTextView;
import ru.diftechsvc.R;

public final class ActivityPrepaymentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinkTextView conditions;

  public final LinearLayout layoutSumPrepayment;

  public final SwitchCompat legalSwitch;

  public final AppCompatTextView nearestPayment;

  public final AppCompatButton payButton;

  public final AccountSelectorLayout selectorAccountTo;

  public final TextInputEditText sumInput;

  public final AppCompatTextView sumPrepayment;

  private ActivityPrepaymentBinding(LinearLayout rootView, LinkTextView conditions,
      LinearLayout layoutSumPrepayment, SwitchCompat legalSwitch, AppCompatTextView nearestPayment,
      AppCompatButton payButton, AccountSelectorLayout selectorAccountTo,
      TextInputEditText sumInput, AppCompatTextView sumPrepayment) {
    this.rootView = rootView;
    this.conditions = conditions;
    this.layoutSumPrepayment = layoutSumPrepayment;
    this.legalSwitch = legalSwitch;
    this.nearestPayment = nearestPayment;
    this.payButton = payButton;
    this.selectorAccountTo = selectorAccountTo;
    this.sumInput = sumInput;
    this.sumPrepayment = sumPrepayment;
  }

  public static ActivityPrepaymentBinding bind(View rootView) {
    // Reassigned just before each lookup, so when a lookup fails and control breaks out it still
    // holds the id of that view.
    int id;
    // Any break skips the return at the end of the block and falls through to the throw; only when
    // all eight lookups succeed does control leave by the return.
    missingId: {
      id = R.id.conditions;
      // The generic findViewById casts to the variable's type, so a view of another class under
      // this id throws ClassCastException here instead of yielding null.
      LinkTextView conditions = rootView.findViewById(R.id.conditions);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.layout_sum_prepayment;
      LinearLayout layoutSumPrepayment = rootView.findViewById(R.id.layout_sum_prepayment);
      if (layoutSumPrepayment == null) {
        break missingId;
      }

      id = R.id.legalSwitch;
      SwitchCompat legalSwitch = rootView.findViewById(R.id.legalSwitch);
      if (legalSwitch == null) {
        break missingId;
      }

      id = R.id.nearest_payment;
      AppCompatTextView nearestPayment = rootView.findViewById(R.id.nearest_payment);
      if (nearestPayment == null) {
        break missingId;
      }

      id = R.id.pay;
      AppCompatButton payButton = rootView.findViewById(R.id.pay);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.selector_account_to;
      AccountSelectorLayout selectorAccountTo = rootView.findViewById(R.id.selector_account_to);
      if (selectorAccountTo == null) {
        break missingId;
      }

      id = R.id.sum;
      TextInputEditText sumInput = rootView.findViewById(R.id.sum);
      if (sumInput == null) {
        break missingId;
      }

      id = R.id.sum_prepayment;
      AppCompatTextView sumPrepayment = rootView.findViewById(R.id.sum_prepayment);
      if (sumPrepayment == null) {
        break missingId;
      }

      return new ActivityPrepaymentBinding((LinearLayout) rootView, conditions, layoutSumPrepayment,
          legalSwitch, nearestPayment, payButton, selectorAccountTo, sumInput, sumPrepayment);
    }
    // getResourceName gives the id's full package:type/entry name; if the sum lookup returned
    // null, the name ends in id/sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityPrepaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPrepaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not the parent; a non-null
    // parent still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_prepayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
