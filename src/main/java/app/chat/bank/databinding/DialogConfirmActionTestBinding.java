/*
 * Declares the data-binding contract for the dialog_confirm_action_test layout: typed references
 * to its buttons, text views, input fields and layouts, plus FormState model and
 * ActionConfirmPresenter variables. Unlike the view-binding classes it is abstract and finds
 * nothing itself; every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with this layout ID. The overloads without a component pass DataBindingUtil's default component.
 * Callers then supply the model and presenter through the abstract setters.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.bank.models.action.FormState;
import app.chat.bank.presenters.dialogs.ActionConfirmPresenter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public abstract class DialogConfirmActionTestBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final View divider;
    public final AmountTextView amountView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView valueView;
    public final LinearLayout detailsLayout;
    public final AppCompatTextView feeView;
    public final AppCompatTextView feeLabelView;
    public final AppCompatTextView errorView;
    public final TextInputEditText codeEditText;
    public final AppCompatTextView codeHintView;
    public final TextInputLayout codeLayout;
    public final AppCompatTextView hintView;
    public final AppCompatImageView clearIconView;
    public final ConstraintLayout contentLayout;
    public final AppCompatButton confirmButton;
    /**
     * Protected and not set by this class's constructor; setModel is the only writer declared
     * here.
     */
    protected FormState model;
    protected ActionConfirmPresenter presenter;
    public final TextInputEditText inputEditText;
    public final TextInputLayout requiredView;
    public final AppCompatTextView inputHintView;

    /**
     * Parameter order differs from field order: confirmButton comes third, contentLayout sixth,
     * and codeHintView and inputHintView last. Callers must pass views in this order, not in
     * declaration order.
     */
    protected DialogConfirmActionTestBinding(Object _bindingComponent, View view, int localFieldCount, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatButton confirmButton, AppCompatTextView appCompatTextView, AppCompatTextView subtitleView, ConstraintLayout constraintLayout, View divider, AmountTextView amountTextView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, LinearLayout linearLayout, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, TextInputEditText textInputEditText, TextInputLayout textInputLayout, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatImageView clearIconView, TextInputEditText inputEditText, TextInputLayout requiredView, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observed variables
        // from it.
        super(_bindingComponent, view, localFieldCount);
        this.cancelButton = appCompatButton;
        this.iconView = appCompatImageView;
        this.confirmButton = confirmButton;
        this.titleView = appCompatTextView;
        this.subtitleView = subtitleView;
        this.contentLayout = constraintLayout;
        this.divider = divider;
        this.amountView = amountTextView;
        this.labelView = appCompatTextView3;
        this.valueView = appCompatTextView4;
        this.detailsLayout = linearLayout;
        this.feeView = appCompatTextView5;
        this.feeLabelView = appCompatTextView6;
        this.codeEditText = textInputEditText;
        this.codeLayout = textInputLayout;
        this.errorView = appCompatTextView7;
        this.hintView = appCompatTextView8;
        this.clearIconView = clearIconView;
        this.inputEditText = inputEditText;
        this.requiredView = requiredView;
        this.codeHintView = appCompatTextView9;
        this.inputHintView = appCompatTextView10;
    }

    @Deprecated
    public static DialogConfirmActionTestBinding bindWithComponent(View view, Object component) {
        // ViewDataBinding.bind returns the general ViewDataBinding type, so the result is cast to
        // this class for callers.
        return (DialogConfirmActionTestBinding) ViewDataBinding.bind(component, view, R.layout.dialog_confirm_action_test);
    }

    public static DialogConfirmActionTestBinding bind(View view) {
        // Same as bindWithComponent with the default component from DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConfirmActionTestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; when attachToRoot is true, viewGroup
        // receives the root.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is the binding component handed to the library, and attachToRoot attaches the root to viewGroup.
     */
    @Deprecated
    public static DialogConfirmActionTestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout ID and builds its binding in one call, returning
        // the general type, which is then cast.
        return (DialogConfirmActionTestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_confirm_action_test, viewGroup, attachToRoot, component);
    }

    public static DialogConfirmActionTestBinding inflate(LayoutInflater layoutInflater) {
        // Uses the default component; no parent is involved.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmActionTestBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Null parent and false: the root is detached and gets no parent layout params.
        return (DialogConfirmActionTestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_confirm_action_test, null, false, component);
    }

    /**
     * Abstract, so a subclass implements how the FormState reaches the binding.
     */
    public abstract void setModel(FormState formState);

    /**
     * Abstract, like setModel; the presenter is held in the protected presenter field.
     */
    public abstract void setPresenter(ActionConfirmPresenter actionConfirmPresenter);
}
