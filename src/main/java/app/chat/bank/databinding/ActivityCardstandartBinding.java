/*
 * Abstract data-binding base for the activity_cardstandart layout. It holds the nine views the
 * layout exposes and the presenter and model variables, and leaves setPresenter and setModel to a
 * generated subclass. Every static bind and inflate method ends in ViewDataBinding.bind or
 * inflateInternal with this layout id, and that call creates the concrete binding. The overloads
 * that take no component pass DataBindingUtil's default component.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.bank.models.cards.CardsResponse;
import app.chat.bank.presenters.activities.cartstandart.CartstandartPresenter;

import ru.diftechsvc.R;

public abstract class ActivityCardstandartBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.RelativeLayout lastCardsContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lastCardsTitle;
    @NonNull
    public final android.widget.LinearLayout emptyContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView payCreditText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cardsList;
    @NonNull
    public final app.chat.bank.ui.includes.AccountSelectorLayout accountSelector;
    /**
     * The subclass setters write these fields, and the subclass reads them when bindings execute.
     */
    protected CartstandartPresenter mPresenter;
    protected CardsResponse mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected ActivityCardstandartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , android.widget.Button secondaryButton
        , android.widget.RelativeLayout container
        , android.widget.RelativeLayout lastCardsContainer
        , androidx.appcompat.widget.AppCompatTextView lastCardsTitle
        , android.widget.LinearLayout emptyContainer
        , androidx.appcompat.widget.AppCompatTextView payCreditText
        , androidx.recyclerview.widget.RecyclerView cardsList
        , app.chat.bank.ui.includes.AccountSelectorLayout accountSelector
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.lastCardsContainer = lastCardsContainer;
        this.lastCardsTitle = lastCardsTitle;
        this.emptyContainer = emptyContainer;
        this.payCreditText = payCreditText;
        this.cardsList = cardsList;
        this.accountSelector = accountSelector;
    }

    /**
     * Implementations store the presenter and schedule a rebind; null is accepted.
     */
    public abstract void setPresenter(@Nullable CartstandartPresenter Presenter);

    public abstract void setModel(@Nullable CardsResponse Model);

    /**
     * The component is typed as Object here and is passed unchanged to ViewDataBinding.
     */
    @Deprecated
    @NonNull
    public static ActivityCardstandartBinding bindWithComponent(@NonNull View rootView, Object _bindingComponent) {
        // The layout id chooses which binding class is built; the cast expects that class to be
        // this type.
        return (ActivityCardstandartBinding)ViewDataBinding.bind(_bindingComponent, rootView, R.layout.activity_cardstandart);
    }

    @NonNull
    public static ActivityCardstandartBinding bind(@NonNull View rootView) {
        // Uses DataBindingUtil's default component, which may be null if none was set.
        return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardstandartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardstandartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCardstandartBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from one.
        return inflate(inflater, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityCardstandartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
        // inflateInternal inflates the layout and builds the binding in one call, attaching to
        // parent only when attachToParent is true.
        return (ActivityCardstandartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cardstandart, parent, attachToParent, _bindingComponent);
    }

}
