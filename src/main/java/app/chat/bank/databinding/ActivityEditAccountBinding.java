/*
 * Holds typed references to the edit-account form's views: two inputs, their titles and a save
 * button, plus a presenter slot. The static factories pass the activity_edit_account layout id to
 * ViewDataBinding and cast the result. setPresenter is abstract. ActivityEditAccountBindingImpl
 * implements it and routes the save button's clicks to the presenter.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.bank.presenters.activities.EditAccountPresenter;

import ru.diftechsvc.R;

public abstract class ActivityEditAccountBinding extends ViewDataBinding {
    public final AppCompatEditText commentInput;

    public final AppCompatTextView commentTitle;

    public final AppCompatEditText nameInput;

    public final AppCompatTextView nameTitle;

    public final AppCompatButton saveButton;

    /**
     * Read by the subclass when the save button is clicked. It may be null, in which case clicks
     * do nothing.
     */
    protected EditAccountPresenter presenter;

    /**
     * The subclass passes views in a fixed order from its bindings array: comment input, comment
     * title, name input, name title, save button. Reordering these parameters requires changing
     * that super call as well.
     */
    protected ActivityEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText commentInput, AppCompatTextView commentTitle,
        AppCompatEditText nameInput, AppCompatTextView nameTitle, AppCompatButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInput = commentInput;
        this.commentTitle = commentTitle;
        this.nameInput = nameInput;
        this.nameTitle = nameTitle;
        this.saveButton = saveButton;
    }

    /**
     * The implementation stores the presenter and schedules a rebind. It does not reinstall the
     * click listener, which reads the presenter at click time instead.
     */
    public abstract void setPresenter(EditAccountPresenter presenter);

    /**
     * With attachToRoot false, root only supplies layout parameters. The default binding component
     * is used.
     */
    public static ActivityEditAccountBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditAccountBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Every inflate overload reaches this method or its parent-less sibling with the same
        // layout id.
        return (ActivityEditAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_account,
                root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against a
     * container.
     */
    public static ActivityEditAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditAccountBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ActivityEditAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_account,
                null, false, component);
    }

    /**
     * Wraps an existing view from the activity_edit_account layout instead of inflating.
     */
    public static ActivityEditAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditAccountBinding bind(View view,
        Object component) {
        return (ActivityEditAccountBinding)bind(component, view, R.layout.activity_edit_account);
    }
}
