/*
 * Binds the deposit creation layout, a RelativeLayout root, to eleven views: two CircleSeekBar
 * controls, an amount text field, an age label, five option buttons, a NestedScrollView and a
 * WrapViewPager. Both inflate methods build the tree and finish in bind. bind finds each view by
 * id in a fixed order and builds the instance only when all eleven exist. The first one missing
 * stops the search and raises an exception naming its id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.taltenia.views.pager.WrapViewPager;
import ru.taltenia.views.seek.CircleSeekBar;
import ru.diftechsvc.R;

public final class ActivityDepositCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleSeekBar ageSeekBar;

  @NonNull
  public final CircleSeekBar amountSeekBar;

  @NonNull
  public final AppCompatTextView depositAge;

  /**
   * Looked up under R.id.deposit_always_at_hand; convenientButton, fixedIncomeButton, halvaButton
   * and maximumRevenueButton follow the same pattern with R.id.deposit_convenient,
   * R.id.deposit_fixed_income, R.id.deposit_halva and R.id.deposit_maximum_revenue.
   */
  @NonNull
  public final AppCompatButton alwaysAtHandButton;

  @NonNull
  public final AppCompatButton convenientButton;

  /**
   * Looked up under R.id.deposit_edit_amount, a material text field rather than a plain EditText.
   */
  @NonNull
  public final TextInputEditText amountEdit;

  @NonNull
  public final AppCompatButton fixedIncomeButton;

  @NonNull
  public final AppCompatButton halvaButton;

  @NonNull
  public final AppCompatButton maximumRevenueButton;

  /**
   * A scroll container inside the root; the root itself is the RelativeLayout in rootView, not
   * this view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final WrapViewPager viewPager;

  private ActivityDepositCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleSeekBar ageSeekBar, @NonNull CircleSeekBar amountSeekBar,
      @NonNull AppCompatTextView depositAge, @NonNull AppCompatButton alwaysAtHandButton,
      @NonNull AppCompatButton convenientButton, @NonNull TextInputEditText amountEdit,
      @NonNull AppCompatButton fixedIncomeButton, @NonNull AppCompatButton halvaButton,
      @NonNull AppCompatButton maximumRevenueButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull WrapViewPager viewPager) {
    this.rootView = rootView;
    this.ageSeekBar = ageSeekBar;
    this.amountSeekBar = amountSeekBar;
    this.depositAge = depositAge;
    this.alwaysAtHandButton = alwaysAtHandButton;
    this.convenientButton = convenientButton;
    this.amountEdit = amountEdit;
    this.fixedIncomeButton = fixedIncomeButton;
    this.halvaButton = halvaButton;
    this.maximumRevenueButton = maximumRevenueButton;
    this.nestedScrollView = nestedScrollView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDepositCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so root is the layout's top view; addView
    // attaches it when asked, and a null parent with a true flag throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_deposit_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositCreateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.age_seek_bar;
      // Each assignment casts the found view to the field's type, so a view under this id that is
      // not a CircleSeekBar throws ClassCastException rather than reaching the null check.
      CircleSeekBar ageSeekBar = rootView.findViewById(id);
      if (ageSeekBar == null) {
        break missingId;
      }

      id = R.id.amount_seek_bar;
      CircleSeekBar amountSeekBar = rootView.findViewById(id);
      if (amountSeekBar == null) {
        break missingId;
      }

      id = R.id.deposit_age;
      AppCompatTextView depositAge = rootView.findViewById(id);
      if (depositAge == null) {
        break missingId;
      }

      id = R.id.deposit_always_at_hand;
      AppCompatButton alwaysAtHandButton = rootView.findViewById(id);
      if (alwaysAtHandButton == null) {
        break missingId;
      }

      id = R.id.deposit_convenient;
      AppCompatButton convenientButton = rootView.findViewById(id);
      if (convenientButton == null) {
        break missingId;
      }

      id = R.id.deposit_edit_amount;
      TextInputEditText amountEdit = rootView.findViewById(id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.deposit_fixed_income;
      AppCompatButton fixedIncomeButton = rootView.findViewById(id);
      if (fixedIncomeButton == null) {
        break missingId;
      }

      id = R.id.deposit_halva;
      AppCompatButton halvaButton = rootView.findViewById(id);
      if (halvaButton == null) {
        break missingId;
      }

      id = R.id.deposit_maximum_revenue;
      AppCompatButton maximumRevenueButton = rootView.findViewById(id);
      if (maximumRevenueButton == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // R.id.view_pager must resolve here to a WrapViewPager; a plain ViewPager under this id
      // fails the cast.
      id = R.id.view_pager;
      WrapViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the root must be a RelativeLayout for
      // this cast to pass.
      return new ActivityDepositCreateBinding((RelativeLayout) rootView, ageSeekBar, amountSeekBar,
          depositAge, alwaysAtHandButton, convenientButton, amountEdit, fixedIncomeButton,
          halvaButton, maximumRevenueButton, nestedScrollView, viewPager);
    }
    // For example, if R.id.deposit_halva is missing, the seven lookups before it succeed, id stays
    // at that value, and the message names it while the last three views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
