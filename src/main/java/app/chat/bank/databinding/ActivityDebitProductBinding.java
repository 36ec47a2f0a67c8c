/*
 * Declares the view fields and presenter slot of the activity_debit_product data-binding layout,
 * with setPresenter left abstract for the implementation class. Every static factory forwards to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is passed, it uses DataBindingUtil.getDefaultComponent(), and it casts the instance the library
 * builds for that layout.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.chat.bank.products.detail.card.CardProductPresenter;
import app.chat.bank.ui.includes.ArrestLayout;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public abstract class ActivityDebitProductBinding extends ViewDataBinding {
  public final LinearLayout actionsLayout;

  /**
   * The view in this slot must be an ArrestLayout, or the cast in the implementation fails.
   */
  public final ArrestLayout arrestLayout;

  public final AppCompatTextView blockCard;

  public final LinearLayout cardLayout;

  public final AppCompatImageView cardIcon;

  public final AppCompatTextView cardNumber;

  public final LinearLayout container;

  public final AmountTextView debitAmount;

  public final LinearLayout detailsLayout;

  public final LinearLayout footerLayout;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  protected CardProductPresenter mPresenter;

  /**
   * Positions matter here: container comes before cardLayout and primaryButton before
   * footerLayout, unlike the field order. The implementation passes its slots in this parameter
   * order.
   */
  protected ActivityDebitProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsLayout, ArrestLayout arrestLayout, AppCompatTextView blockCard,
      AppCompatImageView cardIcon, AppCompatTextView cardNumber, LinearLayout container,
      LinearLayout cardLayout, LinearLayout detailsLayout, AmountTextView debitAmount,
      AppCompatButton primaryButton, LinearLayout footerLayout, AppCompatButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.arrestLayout = arrestLayout;
    this.blockCard = blockCard;
    this.cardLayout = cardLayout;
    this.cardIcon = cardIcon;
    this.cardNumber = cardNumber;
    this.container = container;
    this.debitAmount = debitAmount;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Stores the presenter whose onClick receives clicks from the bound views; a null presenter
   * removes those listeners on the next rebind.
   */
  public abstract void setPresenter(CardProductPresenter presenter);

  public static ActivityDebitProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDebitProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebitProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityDebitProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_debit_product, root, attachToRoot,
      component);
  }

  @Deprecated
  public static ActivityDebitProductBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityDebitProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_debit_product, null, false, component);
  }

  public static ActivityDebitProductBinding bind(View view) {
    // Binds a tree already inflated from activity_debit_product rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebitProductBinding bind(View view, Object component) {
    return (ActivityDebitProductBinding) ViewDataBinding.bind(component, view, R.layout.activity_debit_product);
  }
}
