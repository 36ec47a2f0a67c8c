/*
 * Binds the payment-orders date filter: a toolbar, a confirm button, and a chip group with chips
 * for today, yesterday, week, month, range and range selection. bind resolves the nine children in
 * a fixed order and throws a NullPointerException naming the first id missing. Nothing in this
 * binding links the chips to the group or to each other; it only exposes the views found under one
 * root. The inflate overloads inflate the layout and pass its root to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import ru.diftechsvc.R;

public final class FragmentPaymentOrdersFilterBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Button buttonConfirmFilter;

  /**
   * Holds the container; each chip is also found separately by its own id, so callers can reach a
   * chip without going through the group.
   */
  public final ChipGroup chipGroup;

  /**
   * Each chip field must map to a Chip view; a different widget under that id makes the assignment
   * in bind throw ClassCastException.
   */
  public final Chip chipMonth;

  public final Chip chipRange;

  public final Chip chipRangeSelect;

  public final Chip chipToday;

  public final Chip chipWeek;

  public final Chip chipYesterday;

  public final Toolbar toolbar;

  private FragmentPaymentOrdersFilterBinding(ConstraintLayout rootView, Button buttonConfirmFilter,
      ChipGroup chipGroup, Chip chipMonth, Chip chipRange, Chip chipRangeSelect, Chip chipToday,
      Chip chipWeek, Chip chipYesterday, Toolbar toolbar) {
    this.root = rootView;
    this.buttonConfirmFilter = buttonConfirmFilter;
    this.chipGroup = chipGroup;
    this.chipMonth = chipMonth;
    this.chipRange = chipRange;
    this.chipRangeSelect = chipRangeSelect;
    this.chipToday = chipToday;
    this.chipWeek = chipWeek;
    this.chipYesterday = chipYesterday;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPaymentOrdersFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_confirm_filter;
      Button buttonConfirmFilter = rootView.findViewById(R.id.button_confirm_filter);
      if (buttonConfirmFilter == null) {
        break missingId;
      }

      // The group id is spelled chipGroup in camelCase, while the chip ids use snake_case, and the
      // layout must match each spelling exactly.
      id = R.id.chipGroup;
      ChipGroup chipGroup = rootView.findViewById(R.id.chipGroup);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_month;
      Chip chipMonth = rootView.findViewById(R.id.chip_month);
      if (chipMonth == null) {
        break missingId;
      }

      id = R.id.chip_range;
      Chip chipRange = rootView.findViewById(R.id.chip_range);
      if (chipRange == null) {
        break missingId;
      }

      id = R.id.chip_range_select;
      Chip chipRangeSelect = rootView.findViewById(R.id.chip_range_select);
      if (chipRangeSelect == null) {
        break missingId;
      }

      id = R.id.chip_today;
      Chip chipToday = rootView.findViewById(R.id.chip_today);
      if (chipToday == null) {
        break missingId;
      }

      id = R.id.chip_week;
      Chip chipWeek = rootView.findViewById(R.id.chip_week);
      if (chipWeek == null) {
        break missingId;
      }

      id = R.id.chip_yesterday;
      Chip chipYesterday = rootView.findViewById(R.id.chip_yesterday);
      if (chipYesterday == null) {
        break missingId;
      }

      // toolbar is the same id read by the drafts, flow and products bindings; findViewById
      // searches only this root's subtree, so only this layout's toolbar is found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root cast needs a ConstraintLayout top view
      // or throws ClassCastException.
      return new FragmentPaymentOrdersFilterBinding((ConstraintLayout) rootView, buttonConfirmFilter,
          chipGroup, chipMonth, chipRange, chipRangeSelect, chipToday, chipWeek, chipYesterday,
          toolbar);
    }
    // The message gives the resource name of the first missing child, such as chip_range_select
    // when only that chip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPaymentOrdersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOrdersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params; false means the inflater never attaches, so the
    // branch below must, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_orders_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
