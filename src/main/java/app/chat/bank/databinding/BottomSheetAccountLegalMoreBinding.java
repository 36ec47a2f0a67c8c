/*
 * Binds the bottom_sheet_account_legal_more layout to five TextViews (edit, requisites, two
 * section titles and tariff) under a NestedScrollView root. inflate produces the view and passes
 * it to bind. bind resolves every id before it calls the private constructor, so a returned
 * binding never holds a null view. A missing id stops the lookup at once with a
 * NullPointerException that carries the resource name, not the numeric id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetAccountLegalMoreBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView edit;

    @NonNull
    public final TextView requisites;

    @NonNull
    public final TextView sectionAccountActionsTitle;

    @NonNull
    public final TextView sectionAccountInfoTitle;

    @NonNull
    public final TextView tariff;

    private BottomSheetAccountLegalMoreBinding(
            @NonNull NestedScrollView rootView,
            @NonNull TextView edit,
            @NonNull TextView requisites,
            @NonNull TextView sectionAccountActionsTitle,
            @NonNull TextView sectionAccountInfoTitle,
            @NonNull TextView tariff) {
        this.rootView = rootView;
        this.edit = edit;
        this.requisites = requisites;
        this.sectionAccountActionsTitle = sectionAccountActionsTitle;
        this.sectionAccountInfoTitle = sectionAccountInfoTitle;
        this.tariff = tariff;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters and
     * stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static BottomSheetAccountLegalMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAccountLegalMoreBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached. Attaching is done only by the explicit addView
        // below, which fails if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.bottom_sheet_account_legal_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetAccountLegalMoreBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to one shared error path. id records
        // which of the five lookups failed, so the message names the exact view.
        missingId: {
            id = R.id.edit;
            TextView edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.requisites;
            TextView requisites = rootView.findViewById(id);
            if (requisites == null) {
                break missingId;
            }

            id = R.id.sectionAccountActionsTitle;
            TextView sectionAccountActionsTitle = rootView.findViewById(id);
            if (sectionAccountActionsTitle == null) {
                break missingId;
            }

            id = R.id.sectionAccountInfoTitle;
            TextView sectionAccountInfoTitle = rootView.findViewById(id);
            if (sectionAccountInfoTitle == null) {
                break missingId;
            }

            id = R.id.tariff;
            TextView tariff = rootView.findViewById(id);
            if (tariff == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. A root that is not a NestedScrollView
            // makes this cast throw ClassCastException instead of the missing-view exception.
            return new BottomSheetAccountLegalMoreBinding((NestedScrollView) rootView, edit, requisites, sectionAccountActionsTitle, sectionAccountInfoTitle, tariff);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the NestedScrollView that bind received, which is the root of the inflated layout.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
