/*
 * Declares the data-binding contract for the bottom_sheet_cardstandart layout. It exposes six
 * views as final fields and two bindable variables, a SessionState model and a
 * BottomCardStandartPresenter, through abstract setters. Every static factory goes through
 * ViewDataBinding with this layout id, either inflating it or binding an already inflated view.
 * The overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass stores the variables and turns them into view updates.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.bank.managers.SessionState;
import app.chat.bank.presenters.dialogs.bottom_sheets.cardstandart.BottomCardStandartPresenter;

import com.google.android.material.textfield.TextInputEditText;

import ru.diftechsvc.R;

public abstract class BottomSheetCardstandartBinding extends ViewDataBinding {
    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextInputEditText accountAmountInput;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Holds the last value given to setModel; the subclass reads it when bindings run and may hold
     * null.
     */
    protected SessionState model;

    /**
     * Holds the last value given to setPresenter; it stays null until one is set.
     */
    protected BottomCardStandartPresenter presenter;

    /**
     * Called only by subclasses once the views have been mapped. The order of the view arguments
     * differs from the order of the field declarations, so callers must match parameters by
     * position.
     */
    protected BottomSheetCardstandartBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText accountAmountInput, TextView cardTitle,
            LinearLayout container, AppCompatImageView logoImage, TextView cardName,
            AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTitle = cardTitle;
        this.container = container;
        this.accountAmountInput = accountAmountInput;
        this.logoImage = logoImage;
        this.cardName = cardName;
        this.actionButton = actionButton;
    }

    /**
     * Implementations store the model and schedule a rebind of the views that depend on it.
     */
    public abstract void setModel(@Nullable SessionState model);

    public abstract void setPresenter(@Nullable BottomCardStandartPresenter presenter);

    /**
     * Non-deprecated entry point; it forwards to the component-taking overload with
     * DataBindingUtil's default component.
     */
    @NonNull
    public static BottomSheetCardstandartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetCardstandartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this specific layout and returns the binding tied to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_cardstandart, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetCardstandartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetCardstandartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, using the given component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_cardstandart, null, false, component);
    }

    /**
     * Binds a view that was already inflated from bottom_sheet_cardstandart, using the default
     * component.
     */
    public static BottomSheetCardstandartBinding bind(@NonNull View view) {
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetCardstandartBinding bindLegacy(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from bottom_sheet_cardstandart.
        return (BottomSheetCardstandartBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_cardstandart);
    }
}
