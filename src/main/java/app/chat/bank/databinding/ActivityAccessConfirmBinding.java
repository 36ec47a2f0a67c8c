/*
 * View binding for an access confirmation screen: a description text, a code input, and cancel and
 * next buttons inside a RelativeLayout root. bind() looks the four views up in the order cancel,
 * description, edit_code, next and builds the binding only when all of them exist. inflate()
 * inflates the layout detached, adds it to a parent only on request, and then binds it.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityAccessConfirmBinding implements ViewBinding {

    public final AppCompatButton cancelButton;

    public final AppCompatTextView descriptionView;

    public final AppCompatEditText codeEdit;

    private final RelativeLayout rootView;

    public final AppCompatButton nextButton;

    private ActivityAccessConfirmBinding(RelativeLayout relativeLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, AppCompatEditText appCompatEditText, AppCompatButton nextButton) {
        this.rootView = relativeLayout;
        this.cancelButton = appCompatButton;
        this.descriptionView = appCompatTextView;
        this.codeEdit = appCompatEditText;
        this.nextButton = nextButton;
    }

    /**
     * Each lookup runs only after every earlier view was found, so if both description and next
     * are absent, the error names description.
     */
    public static ActivityAccessConfirmBinding bind(View view) {
        int id = R.id.cancel;
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(id);
        if (appCompatButton != null) {
            id = R.id.description;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(id);
            if (appCompatTextView != null) {
                id = R.id.edit_code;
                AppCompatEditText appCompatEditText = (AppCompatEditText) view.findViewById(id);
                if (appCompatEditText != null) {
                    id = R.id.next;
                    // cancel and next are both AppCompatButton, so only their IDs decide which
                    // field each button ends up in.
                    AppCompatButton nextButton = (AppCompatButton) view.findViewById(id);
                    if (nextButton != null) {
                        // The root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        return new ActivityAccessConfirmBinding((RelativeLayout) view, appCompatButton, appCompatTextView, appCompatEditText, nextButton);
                    }
                }
            }
        }
        // Reached only when one of the nested null checks fails; id still holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityAccessConfirmBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root is not attached and has no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAccessConfirmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the view is added below
        // only when attachToParent is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_access_confirm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
