/*
 * Binds the bottom_sheet_choose_attachments layout, giving typed access to a RecyclerView and a
 * title TextView inside a ConstraintLayout root. The binding is created by inflate, then bind,
 * where each view is looked up by id and the construction is skipped in favour of a
 * NullPointerException if one is absent. Fields are final and set only in the private constructor.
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

public final class BottomSheetChooseAttachmentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    private BottomSheetChooseAttachmentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static BottomSheetChooseAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetChooseAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that attaching happens only through the explicit addView
        // below, which needs a non-null parent when requested; a non-null parent here only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.bottom_sheet_choose_attachments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetChooseAttachmentsBinding bind(@NonNull View rootView) {
        int id;
        // The RecyclerView is looked up first, then the title. Whichever fails first leaves its id
        // for the error message after the block.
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

            // Built only after both views are found; the root must be a ConstraintLayout for this
            // cast to succeed.
            return new BottomSheetChooseAttachmentsBinding((ConstraintLayout) rootView, recyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
