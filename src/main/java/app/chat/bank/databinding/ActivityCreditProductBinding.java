/*
 * Declares the typed view fields and the presenter variable for the activity_credit_product
 * data-binding layout; setPresenter and the binding logic are left to a subclass. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. The library then builds the concrete class registered for that layout, which
 * is why each result is cast back to this abstract type.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.chat.bank.products.detail.credit.common.CreditProductPresenter;

import ru.taltenia.views.progress.ProgressArcView;
import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public abstract class ActivityCreditProductBinding extends ViewDataBinding {
  public final LinearLayout actionLayout;

  public final RelativeLayout container;

  public final LinearLayout containerData;

  public final LinearLayout debtLayout;

  public final LinearLayout detailsLayout;

  public final LinearLayout footerLayout;

  public final AmountTextView liteCreditMenuAmount;

  public final AppCompatTextView liteCreditMenuDebitedDate;

  public final AppCompatTextView liteCreditMenuLeftDays;

  public final LinearLayout menuLayout;

  public final AmountTextView ownAmount;

  public final AppCompatButton payButton;

  public final ProgressArcView progressArc;

  public final LinearLayout repaymentLayout;

  public final LinearLayout scheduleLayout;

  public final AppCompatTextView status;

  /**
   * Last presenter passed to setPresenter. It may be null, in which case the implementation clears
   * the click listeners on its next rebind.
   */
  protected CreditProductPresenter mPresenter;

  /**
   * Parameter order differs from field order (debtLayout comes before containerData, menuLayout
   * before payButton), so a subclass must pass views by their position in this list, not by field
   * order.
   */
  protected ActivityCreditProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, RelativeLayout container, LinearLayout debtLayout,
      LinearLayout containerData, LinearLayout detailsLayout, LinearLayout footerLayout,
      LinearLayout menuLayout, AppCompatButton payButton, AmountTextView liteCreditMenuAmount,
      AppCompatTextView liteCreditMenuDebitedDate, AppCompatTextView liteCreditMenuLeftDays,
      AmountTextView ownAmount, AppCompatTextView status, LinearLayout repaymentLayout,
      ProgressArcView progressArc, LinearLayout scheduleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.container = container;
    this.containerData = containerData;
    this.debtLayout = debtLayout;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.liteCreditMenuAmount = liteCreditMenuAmount;
    this.liteCreditMenuDebitedDate = liteCreditMenuDebitedDate;
    this.liteCreditMenuLeftDays = liteCreditMenuLeftDays;
    this.menuLayout = menuLayout;
    this.ownAmount = ownAmount;
    this.payButton = payButton;
    this.progressArc = progressArc;
    this.repaymentLayout = repaymentLayout;
    this.scheduleLayout = scheduleLayout;
    this.status = status;
  }

  /**
   * Implementations store the presenter and schedule a rebind; no click listener is set until that
   * rebind runs.
   */
  public abstract void setPresenter(CreditProductPresenter presenter);

  /**
   * The short overloads route through the deprecated ones, so each way in ends on a single
   * inflation path with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ActivityCreditProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreditProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing root with attachToRoot lets the library apply the parent's layout params and attach
    // the view. The cast holds only if this layout id maps to a subclass of this type.
    return (ActivityCreditProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_credit_product, root, attachToRoot,
      component);
  }

  @Deprecated
  public static ActivityCreditProductBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityCreditProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_credit_product, null, false, component);
  }

  public static ActivityCreditProductBinding bind(View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditProductBinding bind(View view, Object component) {
    // view must be the root of an activity_credit_product tree, or the subclass's slot lookups and
    // casts fail.
    return (ActivityCreditProductBinding) ViewDataBinding.bind(component, view, R.layout.activity_credit_product);
  }
}
