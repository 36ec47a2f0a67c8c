/*
 * Binds the views of a card row layout: two amount views, account number, organization and type
 * texts, several image views, two barriers, a group and an included arrest section. bind looks up
 * each required view by id in a fixed order and wraps the included section in its own nested
 * binding. It then either builds the binding with every reference or throws naming the first
 * absent id. The inflate overloads only create the view tree and delegate to bind, so a binding
 * from either path holds the same references.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public final class ItemCardChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountTextView accountBalance;

  @NonNull
  public final AppCompatTextView operationsCardAccountNumber;

  @NonNull
  public final AppCompatTextView operationsCardAccountOrganization;

  @NonNull
  public final AppCompatTextView operationsCardAccountType;

  /**
   * The included section is exposed as its own binding, so its inner views are reached through
   * this field rather than as direct fields of this class.
   */
  @NonNull
  public final LayoutItemCardArrestBinding operationsCardArrestLayout;

  @NonNull
  public final Barrier balanceBarrier;

  @NonNull
  public final View bottom;

  @NonNull
  public final AppCompatImageView operationsCardClosed;

  @NonNull
  public final AppCompatImageView hiddenBalance;

  @NonNull
  public final AppCompatImageView operationsCardIcon;

  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final AppCompatImageView operationsCardOnlyReading;

  @NonNull
  public final AppCompatTextView overdraft;

  @NonNull
  public final Group operationsCardOverdraftLayout;

  @NonNull
  public final AmountTextView overdraftSum;

  @NonNull
  public final AppCompatImageView operationsCardPaymentSystem;

  private ItemCardChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountTextView accountBalance, @NonNull AppCompatTextView operationsCardAccountNumber,
      @NonNull AppCompatTextView operationsCardAccountOrganization, @NonNull AppCompatTextView operationsCardAccountType,
      @NonNull LayoutItemCardArrestBinding operationsCardArrestLayout, @NonNull Barrier balanceBarrier,
      @NonNull View bottom, @NonNull AppCompatImageView operationsCardClosed,
      @NonNull AppCompatImageView hiddenBalance, @NonNull AppCompatImageView operationsCardIcon,
      @NonNull Barrier iconBarrier, @NonNull AppCompatImageView operationsCardOnlyReading,
      @NonNull AppCompatTextView overdraft, @NonNull Group operationsCardOverdraftLayout,
      @NonNull AmountTextView overdraftSum, @NonNull AppCompatImageView operationsCardPaymentSystem) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.operationsCardAccountNumber = operationsCardAccountNumber;
    this.operationsCardAccountOrganization = operationsCardAccountOrganization;
    this.operationsCardAccountType = operationsCardAccountType;
    this.operationsCardArrestLayout = operationsCardArrestLayout;
    this.balanceBarrier = balanceBarrier;
    this.bottom = bottom;
    this.operationsCardClosed = operationsCardClosed;
    this.hiddenBalance = hiddenBalance;
    this.operationsCardIcon = operationsCardIcon;
    this.iconBarrier = iconBarrier;
    this.operationsCardOnlyReading = operationsCardOnlyReading;
    this.overdraft = overdraft;
    this.operationsCardOverdraftLayout = operationsCardOverdraftLayout;
    this.overdraftSum = overdraftSum;
    this.operationsCardPaymentSystem = operationsCardPaymentSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardChildBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no layout parameters from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters here. The explicit addView below
    // attaches it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor call. Each id assignment comes before its lookup, so id always names the view
    // that was not found.
    missingId: {
      id = R.id.operations_card_account_balance;
      AmountTextView accountBalance = rootView.findViewById(id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.operations_card_account_number;
      AppCompatTextView operationsCardAccountNumber = rootView.findViewById(id);
      if (operationsCardAccountNumber == null) {
        break missingId;
      }

      id = R.id.operations_card_account_organization;
      AppCompatTextView operationsCardAccountOrganization = rootView.findViewById(id);
      if (operationsCardAccountOrganization == null) {
        break missingId;
      }

      id = R.id.operations_card_account_type;
      AppCompatTextView operationsCardAccountType = rootView.findViewById(id);
      if (operationsCardAccountType == null) {
        break missingId;
      }

      id = R.id.operations_card_arrest_layout;
      // The included layout is first found as a plain View so this null check can report its id.
      // Only after that is it handed to the nested bind, which checks the views inside it.
      View operationsCardArrestLayout = rootView.findViewById(id);
      if (operationsCardArrestLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this call, not through this method's
      // error path.
      LayoutItemCardArrestBinding binding_arrestLayout = LayoutItemCardArrestBinding.bind(operationsCardArrestLayout);

      id = R.id.operations_card_balance_barrier;
      Barrier balanceBarrier = rootView.findViewById(id);
      if (balanceBarrier == null) {
        break missingId;
      }

      id = R.id.operations_card_bottom;
      // bottom is typed as a plain View, so any widget with this id passes. The typed lookups fail
      // with ClassCastException at assignment if the view found has a different class.
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.operations_card_closed;
      AppCompatImageView operationsCardClosed = rootView.findViewById(id);
      if (operationsCardClosed == null) {
        break missingId;
      }

      id = R.id.operations_card_hidden_balance;
      AppCompatImageView hiddenBalance = rootView.findViewById(id);
      if (hiddenBalance == null) {
        break missingId;
      }

      id = R.id.operations_card_icon;
      AppCompatImageView operationsCardIcon = rootView.findViewById(id);
      if (operationsCardIcon == null) {
        break missingId;
      }

      id = R.id.operations_card_icon_barrier;
      Barrier iconBarrier = rootView.findViewById(id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.operations_card_only_reading;
      AppCompatImageView operationsCardOnlyReading = rootView.findViewById(id);
      if (operationsCardOnlyReading == null) {
        break missingId;
      }

      id = R.id.operations_card_overdraft;
      AppCompatTextView overdraft = rootView.findViewById(id);
      if (overdraft == null) {
        break missingId;
      }

      id = R.id.operations_card_overdraft_layout;
      // A ConstraintLayout Group sets the visibility of the views it references. Changing
      // operationsCardOverdraftLayout's visibility therefore affects views beyond itself.
      Group operationsCardOverdraftLayout = rootView.findViewById(id);
      if (operationsCardOverdraftLayout == null) {
        break missingId;
      }

      id = R.id.operations_card_overdraft_sum;
      AmountTextView overdraftSum = rootView.findViewById(id);
      if (overdraftSum == null) {
        break missingId;
      }

      id = R.id.operations_card_payment_system;
      AppCompatImageView operationsCardPaymentSystem = rootView.findViewById(id);
      if (operationsCardPaymentSystem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded. A wrong
      // root type therefore surfaces as ClassCastException rather than the missing-view message.
      return new ItemCardChildBinding((ConstraintLayout) rootView, accountBalance, operationsCardAccountNumber,
          operationsCardAccountOrganization, operationsCardAccountType, binding_arrestLayout, balanceBarrier, bottom, operationsCardClosed,
          hiddenBalance, operationsCardIcon, iconBarrier, operationsCardOnlyReading, overdraft, operationsCardOverdraftLayout, overdraftSum,
          operationsCardPaymentSystem);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message. The
    // thrown type is NullPointerException even though no reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
