/*
 * Data binding rather than plain view binding for an account menu layout. The class is abstract:
 * ViewDataBinding.bind and inflateInternal return a binding for the layout ID, and the static
 * methods cast it to this type. The public fields hold header, balance, title, button and section
 * views. An AccountProductPresenter comes in through the abstract setPresenter. Overloads without
 * a component argument use DataBindingUtil's default component.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.bank.products.detail.account.individual.AccountProductPresenter;
import app.chat.bank.ui.includes.ArrestLayout;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public abstract class ActivityAccountMenuBinding extends ViewDataBinding {

    public final ArrestLayout arrestLayout;

    public final RelativeLayout contentLayout;

    public final LinearLayout firstLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout headerLayout;

    public final AmountTextView balanceView;

    public final AppCompatTextView titleView;

    public final AppCompatButton primaryButton;

    public final AppCompatTextView detailsView;

    public final AppCompatButton secondaryButton;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    /**
     * Protected so a subclass can reach it; it has no initializer, so it is null until something
     * assigns it.
     */
    protected AccountProductPresenter presenter;

    /**
     * localFieldCount and the component go to ViewDataBinding unchanged. The view parameters come
     * in a different order from the field declarations, balance and title first, then arrest and
     * content layouts.
     */
    protected ActivityAccountMenuBinding(Object _bindingComponent, View view, int localFieldCount, AmountTextView amountTextView, AppCompatTextView appCompatTextView, ArrestLayout arrestLayout, RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout firstLayout, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, AppCompatButton appCompatButton, AppCompatTextView detailsView, AppCompatButton secondaryButton) {
        super(_bindingComponent, view, localFieldCount);
        this.balanceView = amountTextView;
        this.titleView = appCompatTextView;
        this.arrestLayout = arrestLayout;
        this.contentLayout = relativeLayout;
        this.headerLayout = linearLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = linearLayout3;
        this.thirdLayout = linearLayout4;
        this.footerLayout = linearLayout5;
        this.primaryButton = appCompatButton;
        this.detailsView = detailsView;
        this.secondaryButton = secondaryButton;
    }

    @Deprecated
    public static ActivityAccountMenuBinding bindWithComponent(View view, Object component) {
        // Passes the component, the view and this layout's ID to ViewDataBinding.bind, then casts
        // the result to this type.
        return (ActivityAccountMenuBinding) ViewDataBinding.bind(component, view, R.layout.activity_account_menu);
    }

    public static ActivityAccountMenuBinding bind(View view) {
        // Same as bindWithComponent with DataBindingUtil's default component, so callers need not
        // supply one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // attachToRoot is passed on to inflateInternal instead of being handled with addView as in
        // the view-binding classes.
        return (ActivityAccountMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_account_menu, viewGroup, attachToRoot, component);
    }

    public static ActivityAccountMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountMenuBinding inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent and false, so the result is never attached and gets no parent layout
        // params.
        return (ActivityAccountMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_account_menu, null, false, component);
    }

    /**
     * Abstract, so the subclass decides how the presenter is stored and used.
     */
    public abstract void setPresenter(AccountProductPresenter accountProductPresenter);
}
