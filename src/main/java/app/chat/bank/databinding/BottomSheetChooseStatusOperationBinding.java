/*
 * Binds the bottom_sheet_choose_status_operation layout, holding a RecyclerView and a title
 * TextView under a ConstraintLayout root. inflate builds the view tree and passes it to bind. bind
 * checks the recycler view and then the title, and only when both exist does it call the private
 * constructor that fixes the three final fields. Otherwise the first missing id is reported by
 * name in a NullPointerException.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetChooseStatusOperationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    private BottomSheetChooseStatusOperationBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static BottomSheetChooseStatusOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the inflated root is neither attached nor
        // given parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetChooseStatusOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching is the separate addView step below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_choose_status_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetChooseStatusOperationBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block gives both lookups a single exit to the error path, with id naming
        // whichever view was not found.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with a different root type throws
            // ClassCastException here.
            return new BottomSheetChooseStatusOperationBinding((ConstraintLayout) rootView, recyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root view that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
