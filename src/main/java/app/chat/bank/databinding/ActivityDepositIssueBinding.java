/*
 * Binds the deposit issue layout, a RelativeLayout root, to sixteen views: two SwitchCompat
 * toggles, two AccountSelectorLayout pickers, a LinkTextView, a create button, several text
 * labels, an icon and the layouts that hold them. The two inflate methods build the tree and end
 * in bind. bind finds the sixteen views by id in a fixed order and builds the instance only when
 * all are present. The first absent id stops the search and becomes part of an exception message.
 * The object keeps only the references it was given.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.LinkTextView;
import ru.diftechsvc.R;

public final class ActivityDepositIssueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.accept_switch; toggleButton is a second, separate SwitchCompat under
   * R.id.toggleButton.
   */
  @NonNull
  public final SwitchCompat acceptSwitch;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerSource;

  @NonNull
  public final AppCompatTextView depositAge;

  @NonNull
  public final AppCompatTextView depositAmount;

  /**
   * Looked up under R.id.deposit_conditions, as a LinkTextView and not a plain text view.
   */
  @NonNull
  public final LinkTextView conditionsLink;

  /**
   * Looked up under R.id.deposit_create.
   */
  @NonNull
  public final AppCompatButton createButton;

  @NonNull
  public final AppCompatTextView depositDate;

  @NonNull
  public final AppCompatTextView rate;

  @NonNull
  public final AppCompatTextView depositType;

  @NonNull
  public final AppCompatImageView payLater;

  @NonNull
  public final LinearLayout payLaterLayout;

  /**
   * Looked up under R.id.selector_account_from, and accountToSelector under
   * R.id.selector_account_to; both are AccountSelectorLayout, so a view of another type under
   * either id throws ClassCastException in bind.
   */
  @NonNull
  public final AccountSelectorLayout accountFromSelector;

  @NonNull
  public final AccountSelectorLayout accountToSelector;

  @NonNull
  public final SwitchCompat toggleButton;

  /**
   * A RelativeLayout inside the tree around the toggle, separate from the root RelativeLayout held
   * in rootView.
   */
  @NonNull
  public final RelativeLayout toggleButtonContainer;

  private ActivityDepositIssueBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat acceptSwitch, @NonNull LinearLayout container,
      @NonNull LinearLayout containerSource, @NonNull AppCompatTextView depositAge,
      @NonNull AppCompatTextView depositAmount, @NonNull LinkTextView conditionsLink,
      @NonNull AppCompatButton createButton, @NonNull AppCompatTextView depositDate,
      @NonNull AppCompatTextView rate, @NonNull AppCompatTextView depositType,
      @NonNull AppCompatImageView payLater, @NonNull LinearLayout payLaterLayout,
      @NonNull AccountSelectorLayout accountFromSelector,
      @NonNull AccountSelectorLayout accountToSelector, @NonNull SwitchCompat toggleButton,
      @NonNull RelativeLayout toggleButtonContainer) {
    this.rootView = rootView;
    this.acceptSwitch = acceptSwitch;
    this.container = container;
    this.containerSource = containerSource;
    this.depositAge = depositAge;
    this.depositAmount = depositAmount;
    this.conditionsLink = conditionsLink;
    this.createButton = createButton;
    this.depositDate = depositDate;
    this.rate = rate;
    this.depositType = depositType;
    this.payLater = payLater;
    this.payLaterLayout = payLaterLayout;
    this.accountFromSelector = accountFromSelector;
    this.accountToSelector = accountToSelector;
    this.toggleButton = toggleButton;
    this.toggleButtonContainer = toggleButtonContainer;
  }

  @NonNull
  public static ActivityDepositIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches, because its attachToRoot argument is false, so root is the layout's
    // own top view; attaching happens through addView below, which throws NullPointerException for
    // a true flag and a null parent.
    View root = inflater.inflate(R.layout.activity_deposit_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositIssueBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.accept_switch;
      // Each lookup searches rootView and its descendants and casts the result on assignment, so a
      // wrong view type throws ClassCastException before the null check.
      SwitchCompat acceptSwitch = rootView.findViewById(id);
      if (acceptSwitch == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_source;
      LinearLayout containerSource = rootView.findViewById(id);
      if (containerSource == null) {
        break missingId;
      }

      id = R.id.deposit_age;
      AppCompatTextView depositAge = rootView.findViewById(id);
      if (depositAge == null) {
        break missingId;
      }

      id = R.id.deposit_amount;
      AppCompatTextView depositAmount = rootView.findViewById(id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.deposit_conditions;
      LinkTextView conditionsLink = rootView.findViewById(id);
      if (conditionsLink == null) {
        break missingId;
      }

      id = R.id.deposit_create;
      AppCompatButton createButton = rootView.findViewById(id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.deposit_date;
      AppCompatTextView depositDate = rootView.findViewById(id);
      if (depositDate == null) {
        break missingId;
      }

      id = R.id.deposit_rate;
      AppCompatTextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.deposit_type;
      AppCompatTextView depositType = rootView.findViewById(id);
      if (depositType == null) {
        break missingId;
      }

      id = R.id.pay_later;
      AppCompatImageView payLater = rootView.findViewById(id);
      if (payLater == null) {
        break missingId;
      }

      id = R.id.pay_later_layout;
      LinearLayout payLaterLayout = rootView.findViewById(id);
      if (payLaterLayout == null) {
        break missingId;
      }

      // Order decides the error: if only R.id.selector_account_from is missing, the twelve lookups
      // before it succeed, id stays at that value, and the last three views are never searched
      // for.
      id = R.id.selector_account_from;
      AccountSelectorLayout accountFromSelector = rootView.findViewById(id);
      if (accountFromSelector == null) {
        break missingId;
      }

      id = R.id.selector_account_to;
      AccountSelectorLayout accountToSelector = rootView.findViewById(id);
      if (accountToSelector == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      SwitchCompat toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toggleButtonContainer;
      RelativeLayout toggleButtonContainer = rootView.findViewById(id);
      if (toggleButtonContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the root must be a RelativeLayout for this
      // cast to pass.
      return new ActivityDepositIssueBinding((RelativeLayout) rootView, acceptSwitch, container,
          containerSource, depositAge, depositAmount, conditionsLink, createButton, depositDate,
          rate, depositType, payLater, payLaterLayout, accountFromSelector, accountToSelector,
          toggleButton, toggleButtonContainer);
    }
    // The resource name of the first missing id goes into the NullPointerException message, so a
    // layout that lacks a required view fails as soon as bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
