/*
 * Gives typed access to the views of the fragment_overnight_deposit layout. inflate builds the
 * view tree and hands its root to bind, which finds each required view by ID, wraps three included
 * sub-layouts in their own bindings and stores everything in final fields. Callers then read
 * widgets from those fields instead of calling findViewById themselves. A missing view stops
 * binding with an exception that names its ID.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import app.chat.bank.ui.includes.accounts.AccountSelector;
import app.chat.bank.ui.views.CurrencyInputEditText;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentOvernightDepositBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to NestedScrollView, so
   * the layout's top element must be that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AccountSelector accountSelector;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Chip endChip;

  @NonNull
  public final ChipGroup periodChipGroup;

  @NonNull
  public final Chip monthChip;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final CurrencyInputEditText amountEditText;

  @NonNull
  public final TextInputEditText dateEditText;

  /**
   * Holds a binding of the included layout found under R.id.include_rate, not a plain view, so its
   * widgets are reached through that binding's fields. progressLayout and progressLayoutWithText
   * below work the same way for progress_layout and progress_layout_with_text.
   */
  @NonNull
  public final IncludeDepositRateBinding depositRate;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final IncludeProgressLayoutBinding progressLayout;

  @NonNull
  public final LayoutProgressBarWithTextBinding progressLayoutWithText;

  @NonNull
  public final TextView depositDescription;

  @NonNull
  public final TextView periodTitle;

  @NonNull
  public final TextView revenueWarning;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentOvernightDepositBinding(@NonNull NestedScrollView rootView,
      @NonNull AccountSelector accountSelector, @NonNull Button confirmButton,
      @NonNull Chip endChip, @NonNull ChipGroup periodChipGroup, @NonNull Chip monthChip,
      @NonNull Group contentGroup, @NonNull CurrencyInputEditText amountEditText,
      @NonNull TextInputEditText dateEditText, @NonNull IncludeDepositRateBinding depositRate,
      @NonNull TextInputLayout amountLayout, @NonNull TextInputLayout dateLayout,
      @NonNull IncludeProgressLayoutBinding progressLayout,
      @NonNull LayoutProgressBarWithTextBinding progressLayoutWithText,
      @NonNull TextView depositDescription, @NonNull TextView periodTitle,
      @NonNull TextView revenueWarning) {
    this.rootView = rootView;
    this.accountSelector = accountSelector;
    this.confirmButton = confirmButton;
    this.endChip = endChip;
    this.periodChipGroup = periodChipGroup;
    this.monthChip = monthChip;
    this.contentGroup = contentGroup;
    this.amountEditText = amountEditText;
    this.dateEditText = dateEditText;
    this.depositRate = depositRate;
    this.amountLayout = amountLayout;
    this.dateLayout = dateLayout;
    this.progressLayout = progressLayout;
    this.progressLayoutWithText = progressLayoutWithText;
    this.depositDescription = depositDescription;
    this.periodTitle = periodTitle;
    this.revenueWarning = revenueWarning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvernightDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container. Use the
    // three-argument form when the view will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvernightDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root and the parent only
    // shapes its layout params. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_overnight_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvernightDepositBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup. After a break it therefore names the first view
    // not found, because lookups run in a fixed order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.account_selector;
      AccountSelector accountSelector = rootView.findViewById(id);
      if (accountSelector == null) {
        break missingId;
      }

      // Field names do not always match IDs: button_confirm becomes confirmButton, chip_container
      // becomes periodChipGroup and the tv_ prefixes are dropped. Search by the ID when tracing a
      // field back to the layout.
      id = R.id.button_confirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.chip_end;
      Chip endChip = rootView.findViewById(id);
      if (endChip == null) {
        break missingId;
      }

      id = R.id.chip_container;
      ChipGroup periodChipGroup = rootView.findViewById(id);
      if (periodChipGroup == null) {
        break missingId;
      }

      id = R.id.chip_month;
      Chip monthChip = rootView.findViewById(id);
      if (monthChip == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.edit_text_amount;
      CurrencyInputEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_date;
      TextInputEditText dateEditText = rootView.findViewById(id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.include_rate;
      // Fetched as a plain View because it roots an included layout. The nested binding is created
      // right after the null check, so it is never built from null.
      View depositRate = rootView.findViewById(id);
      if (depositRate == null) {
        break missingId;
      }
      IncludeDepositRateBinding binding_depositRate = IncludeDepositRateBinding.bind(depositRate);

      id = R.id.input_layout_amount;
      TextInputLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.input_layout_date;
      TextInputLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      IncludeProgressLayoutBinding binding_progressLayout = IncludeProgressLayoutBinding.bind(progressLayout);

      id = R.id.progress_layout_with_text;
      View progressLayoutWithText = rootView.findViewById(id);
      if (progressLayoutWithText == null) {
        break missingId;
      }
      LayoutProgressBarWithTextBinding binding_progressLayoutWithText = LayoutProgressBarWithTextBinding.bind(progressLayoutWithText);

      id = R.id.tv_deposit_description;
      TextView depositDescription = rootView.findViewById(id);
      if (depositDescription == null) {
        break missingId;
      }

      id = R.id.tv_period_title;
      TextView periodTitle = rootView.findViewById(id);
      if (periodTitle == null) {
        break missingId;
      }

      id = R.id.tv_revenue_warning;
      TextView revenueWarning = rootView.findViewById(id);
      if (revenueWarning == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (three
      // TextViews, two TextInputLayouts, two Chips), so a swap would still compile but bind the
      // wrong widget.
      return new FragmentOvernightDepositBinding((NestedScrollView) rootView, accountSelector,
          confirmButton, endChip, periodChipGroup, monthChip, contentGroup, amountEditText,
          dateEditText, binding_depositRate, amountLayout, dateLayout, binding_progressLayout,
          binding_progressLayoutWithText, depositDescription, periodTitle, revenueWarning);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
