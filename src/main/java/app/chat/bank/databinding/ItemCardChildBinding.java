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

/**
 * Holds the views of item_card_child. The root must be a ConstraintLayout and all sixteen child
 * references must resolve, or bind throws.
 */
public final class ItemCardChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountTextView accountBalance;

  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final AppCompatTextView accountOrganization;

  @NonNull
  public final AppCompatTextView accountType;

  @NonNull
  public final LayoutItemCardArrestBinding arrestLayout;

  @NonNull
  public final Barrier balanceBarrier;

  @NonNull
  public final View bottom;

  @NonNull
  public final AppCompatImageView closed;

  @NonNull
  public final AppCompatImageView hiddenBalance;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final AppCompatImageView onlyReading;

  @NonNull
  public final AppCompatTextView overdraft;

  @NonNull
  public final Group overdraftLayout;

  @NonNull
  public final AmountTextView overdraftSum;

  @NonNull
  public final AppCompatImageView paymentSystem;

  private ItemCardChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountTextView accountBalance, @NonNull AppCompatTextView accountNumber,
      @NonNull AppCompatTextView accountOrganization, @NonNull AppCompatTextView accountType,
      @NonNull LayoutItemCardArrestBinding arrestLayout, @NonNull Barrier balanceBarrier,
      @NonNull View bottom, @NonNull AppCompatImageView closed,
      @NonNull AppCompatImageView hiddenBalance, @NonNull AppCompatImageView icon,
      @NonNull Barrier iconBarrier, @NonNull AppCompatImageView onlyReading,
      @NonNull AppCompatTextView overdraft, @NonNull Group overdraftLayout,
      @NonNull AmountTextView overdraftSum, @NonNull AppCompatImageView paymentSystem) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountNumber = accountNumber;
    this.accountOrganization = accountOrganization;
    this.accountType = accountType;
    this.arrestLayout = arrestLayout;
    this.balanceBarrier = balanceBarrier;
    this.bottom = bottom;
    this.closed = closed;
    this.hiddenBalance = hiddenBalance;
    this.icon = icon;
    this.iconBarrier = iconBarrier;
    this.onlyReading = onlyReading;
    this.overdraft = overdraft;
    this.overdraftLayout = overdraftLayout;
    this.overdraftSum = overdraftSum;
    this.paymentSystem = paymentSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params and leaves attaching to
    // attachToParent. A true flag needs a non-null parent.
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
    // Lookups run in field order, so when several views are absent only the first one checked is
    // reported.
    missingId: {
      id = R.id.operations_card_account_balance;
      AmountTextView accountBalance = rootView.findViewById(id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.operations_card_account_number;
      AppCompatTextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.operations_card_account_organization;
      AppCompatTextView accountOrganization = rootView.findViewById(id);
      if (accountOrganization == null) {
        break missingId;
      }

      id = R.id.operations_card_account_type;
      AppCompatTextView accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.operations_card_arrest_layout;
      // The arrest layout is an included layout. Only its root is checked here, by the include's
      // id; its children are bound by LayoutItemCardArrestBinding.
      View arrestLayout = rootView.findViewById(id);
      if (arrestLayout == null) {
        break missingId;
      }
      LayoutItemCardArrestBinding binding_arrestLayout = LayoutItemCardArrestBinding.bind(arrestLayout);

      id = R.id.operations_card_balance_barrier;
      // Barriers and similar helpers draw nothing, yet they are still required. Removing one from
      // the layout makes bind throw.
      Barrier balanceBarrier = rootView.findViewById(id);
      if (balanceBarrier == null) {
        break missingId;
      }

      id = R.id.operations_card_bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.operations_card_closed;
      AppCompatImageView closed = rootView.findViewById(id);
      if (closed == null) {
        break missingId;
      }

      id = R.id.operations_card_hidden_balance;
      AppCompatImageView hiddenBalance = rootView.findViewById(id);
      if (hiddenBalance == null) {
        break missingId;
      }

      id = R.id.operations_card_icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.operations_card_icon_barrier;
      Barrier iconBarrier = rootView.findViewById(id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.operations_card_only_reading;
      AppCompatImageView onlyReading = rootView.findViewById(id);
      if (onlyReading == null) {
        break missingId;
      }

      id = R.id.operations_card_overdraft;
      AppCompatTextView overdraft = rootView.findViewById(id);
      if (overdraft == null) {
        break missingId;
      }

      id = R.id.operations_card_overdraft_layout;
      // A ConstraintLayout Group sets the visibility of the views it references. Changing
      // overdraftLayout's visibility therefore affects views beyond itself.
      Group overdraftLayout = rootView.findViewById(id);
      if (overdraftLayout == null) {
        break missingId;
      }

      id = R.id.operations_card_overdraft_sum;
      AmountTextView overdraftSum = rootView.findViewById(id);
      if (overdraftSum == null) {
        break missingId;
      }

      id = R.id.operations_card_payment_system;
      AppCompatImageView paymentSystem = rootView.findViewById(id);
      if (paymentSystem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails with
      // ClassCastException, but only after every lookup has succeeded.
      return new ItemCardChildBinding((ConstraintLayout) rootView, accountBalance, accountNumber,
          accountOrganization, accountType, binding_arrestLayout, balanceBarrier, bottom, closed,
          hiddenBalance, icon, iconBarrier, onlyReading, overdraft, overdraftLayout, overdraftSum,
          paymentSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
