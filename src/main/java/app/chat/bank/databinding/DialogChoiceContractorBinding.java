/*
 * Binds the dialog_choice_contractor layout: a description, a RecyclerView and a title inside a
 * LinearLayout root. inflate creates the tree without the inflater attaching it and passes it to
 * bind, which resolves all three children or throws naming the first one that is absent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogChoiceContractorBinding implements ViewBinding {
    /**
     * Typed as AppCompatTextView, so a plain TextView under the description ID fails the cast in
     * bind.
     */
    public final AppCompatTextView descriptionView;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final AppCompatTextView titleView;

    /**
     * Private; the only caller is bind, after all three children are found non-null.
     */
    private DialogChoiceContractorBinding(LinearLayout linearLayout, AppCompatTextView appCompatTextView, RecyclerView recyclerView, AppCompatTextView titleView) {
        this.rootView = linearLayout;
        this.descriptionView = appCompatTextView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * Lookups go description, recycler_view, then title. id holds the current ID, so the exception
     * names the first missing one.
     */
    public static DialogChoiceContractorBinding bind(View view) {
        int id = R.id.description;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.description);
        if (appCompatTextView != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                id = R.id.title;
                AppCompatTextView titleView = (AppCompatTextView) view.findViewById(R.id.title);
                if (titleView != null) {
                    // The root must be a LinearLayout; another root type throws ClassCastException
                    // here.
                    return new DialogChoiceContractorBinding((LinearLayout) view, appCompatTextView, recyclerView, titleView);
                }
            }
        }
        // For example, a layout missing both recycler_view and title reports recycler_view,
        // because the chain stops there.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogChoiceContractorBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false give a detached root with no parent layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflater never attaches. The root is added to viewGroup only when attachToParent is true, and
     * viewGroup must then be non-null.
     */
    public static DialogChoiceContractorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_choice_contractor, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the root bind received.
        return rootView;
    }
}
