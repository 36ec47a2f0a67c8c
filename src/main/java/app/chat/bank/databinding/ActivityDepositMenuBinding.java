/*
 * Holds typed references to the seventeen views of the activity_deposit_menu layout, plus a
 * presenter slot. The static inflate and bind factories all pass that layout id to ViewDataBinding
 * and cast the result to this type. setPresenter is left abstract. ActivityDepositMenuBindingImpl
 * supplies it, along with the click wiring that reads the presenter field.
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

import app.chat.bank.products.detail.deposit.DepositProductPresenter;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public abstract class ActivityDepositMenuBinding extends ViewDataBinding {
    public final AmountTextView accountAmount;

    public final LinearLayout accountLayout;

    public final AppCompatTextView accountNumber;

    public final RelativeLayout containerLayout;

    public final LinearLayout leftLayout;

    public final LinearLayout expLayout;

    public final LinearLayout containerData;

    public final AppCompatButton firstButton;

    public final AppCompatTextView expDate;

    public final LinearLayout thirdLayout;

    public final AppCompatButton secondButton;

    public final AmountTextView procentAmount;

    public final AppCompatTextView procentDate;

    public final LinearLayout procentLayout;

    public final AppCompatTextView procentRate;

    public final LinearLayout fourthLayout;

    public final LinearLayout wrapperLayout;

    /**
     * Set through the subclass's setPresenter and read by its executeBindings to wire click
     * listeners. It stays null until setPresenter runs, and while it is null no listeners are
     * attached.
     */
    protected DepositProductPresenter presenter;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments arrive in the order
     * the subclass pulls them out of its bindings array, so reordering these parameters means
     * reordering that super call too.
     */
    protected ActivityDepositMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AmountTextView accountAmount, LinearLayout accountLayout, AppCompatTextView accountNumber,
        RelativeLayout containerLayout, LinearLayout leftLayout, LinearLayout expLayout,
        LinearLayout containerData, AppCompatButton firstButton, AppCompatTextView expDate,
        LinearLayout thirdLayout, AppCompatButton secondButton, AmountTextView procentAmount,
        AppCompatTextView procentDate, LinearLayout procentLayout, AppCompatTextView procentRate,
        LinearLayout fourthLayout, LinearLayout wrapperLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountAmount = accountAmount;
        this.accountLayout = accountLayout;
        this.accountNumber = accountNumber;
        this.containerLayout = containerLayout;
        this.leftLayout = leftLayout;
        this.expLayout = expLayout;
        this.containerData = containerData;
        this.firstButton = firstButton;
        this.expDate = expDate;
        this.thirdLayout = thirdLayout;
        this.secondButton = secondButton;
        this.procentAmount = procentAmount;
        this.procentDate = procentDate;
        this.procentLayout = procentLayout;
        this.procentRate = procentRate;
        this.fourthLayout = fourthLayout;
        this.wrapperLayout = wrapperLayout;
    }

    /**
     * The implementation stores the presenter, marks it dirty and schedules a rebind, so the
     * listeners change on the next binding pass rather than at once.
     */
    public abstract void setPresenter(DepositProductPresenter presenter);

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the inflated tree is not added to it.
     */
    public static ActivityDepositMenuBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each inflate overload ends in this method or its parent-less sibling, both with the same
     * layout id. The cast fails if the framework maps that layout to a binding of another type.
     */
    @Deprecated
    public static ActivityDepositMenuBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityDepositMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit_menu,
                root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout parameters from XML are not resolved against
     * any container.
     */
    public static ActivityDepositMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDepositMenuBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ActivityDepositMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit_menu,
                null, false, component);
    }

    /**
     * Wraps a view that has already been inflated, which must come from the activity_deposit_menu
     * layout, instead of inflating a new one.
     */
    public static ActivityDepositMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDepositMenuBinding bind(View view, Object component) {
        return (ActivityDepositMenuBinding)bind(component, view, R.layout.activity_deposit_menu);
    }
}
