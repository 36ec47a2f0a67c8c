/*
 * Declares the typed view holder for the activity_halva_product layout: public final fields for
 * its views, a presenter variable, and static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding's bind or inflateInternal with R.layout.activity_halva_product.
 * The layout-specific subclass implements setPresenter and the binding logic. Callers read the
 * views as fields and hand a presenter to setPresenter, after which the data binding framework
 * schedules the view updates.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.bank.products.detail.credit.halva.HalvaProductsPresenter;
import app.chat.bank.ui.includes.ArrestLayout;

import ru.taltenia.views.progress.ProgressArcView;
import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

/**
 * Abstract so that the layout-specific subclass can implement setPresenter and the binding pass.
 * Every view field is final and assigned once in the constructor, so a binding keeps the same
 * views for its whole life.
 */
public abstract class ActivityHalvaProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final ArrestLayout arrestLayout;

  @NonNull
  public final AppCompatTextView blockCard;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerData;

  @NonNull
  public final LinearLayout credit;

  @NonNull
  public final LinearLayout debit;

  @NonNull
  public final LinearLayout debitLayout;

  @NonNull
  public final LinearLayout dividerLayout;

  @NonNull
  public final LinearLayout leftDaysLayout;

  @NonNull
  public final AppCompatButton liteCreditMenuAddCard;

  @NonNull
  public final AppCompatTextView liteCreditMenuAmount;

  @NonNull
  public final AppCompatTextView liteCreditMenuDebitedDate;

  @NonNull
  public final AppCompatTextView liteCreditMenuLeftDays;

  @NonNull
  public final AmountTextView liteHalvaAmount;

  @NonNull
  public final AmountTextView liteHalvaCredit;

  @NonNull
  public final AmountTextView liteHalvaOwn;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppCompatButton nextAction;

  @NonNull
  public final ProgressArcView progressArc;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Last presenter passed to setPresenter, null until one is set; the subclass reads it when it
   * rebinds.
   */
  protected HalvaProductsPresenter mPresenter;

  /**
   * The parameter order differs from the field declaration order: containerData comes after credit
   * and debit, and menuLayout comes after liteCreditMenuAddCard. Callers must therefore pass views
   * in this parameter order, not in field order. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityHalvaProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButton, ArrestLayout arrestLayout, AppCompatTextView blockCard,
      AppCompatImageView cardIcon, AppCompatTextView cardNumber, LinearLayout container,
      LinearLayout credit, LinearLayout debit, LinearLayout containerData,
      LinearLayout debitLayout, LinearLayout dividerLayout, LinearLayout leftDaysLayout,
      AppCompatButton liteCreditMenuAddCard, RelativeLayout menuLayout,
      AppCompatTextView liteCreditMenuAmount, AppCompatTextView liteCreditMenuDebitedDate,
      AppCompatTextView liteCreditMenuLeftDays, AmountTextView liteHalvaAmount,
      AmountTextView liteHalvaCredit, AmountTextView liteHalvaOwn, LinearLayout actionLayout,
      AppCompatButton nextAction, ProgressArcView progressArc, LinearLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.arrestLayout = arrestLayout;
    this.blockCard = blockCard;
    this.cardIcon = cardIcon;
    this.cardNumber = cardNumber;
    this.container = container;
    this.credit = credit;
    this.debit = debit;
    this.containerData = containerData;
    this.debitLayout = debitLayout;
    this.dividerLayout = dividerLayout;
    this.leftDaysLayout = leftDaysLayout;
    this.liteCreditMenuAddCard = liteCreditMenuAddCard;
    this.menuLayout = menuLayout;
    this.liteCreditMenuAmount = liteCreditMenuAmount;
    this.liteCreditMenuDebitedDate = liteCreditMenuDebitedDate;
    this.liteCreditMenuLeftDays = liteCreditMenuLeftDays;
    this.liteHalvaAmount = liteHalvaAmount;
    this.liteHalvaCredit = liteHalvaCredit;
    this.liteHalvaOwn = liteHalvaOwn;
    this.actionLayout = actionLayout;
    this.nextAction = nextAction;
    this.progressArc = progressArc;
    this.progressLayout = progressLayout;
  }

  /**
   * The subclass stores the presenter and marks the binding for a rebind.
   */
  public abstract void setPresenter(HalvaProductsPresenter presenter);

  @Deprecated
  @NonNull
  public static ActivityHalvaProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view through the given component and this
    // layout id. The cast holds because this layout produces this binding class.
    return (ActivityHalvaProductBinding)bind(component, view, R.layout.activity_halva_product);
  }

  @NonNull
  public static ActivityHalvaProductBinding bind(@NonNull View view) {
    // Uses the application-wide default component held by DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHalvaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHalvaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHalvaProductBinding)inflateInternal(inflater, R.layout.activity_halva_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHalvaProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHalvaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a parent itself.
    return (ActivityHalvaProductBinding)inflateInternal(inflater, R.layout.activity_halva_product, null, false, component);
  }
}
