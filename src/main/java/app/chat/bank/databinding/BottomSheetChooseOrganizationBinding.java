/*
 * Binds the bottom_sheet_choose_organization layout: a RecyclerView and a title TextView in a
 * ConstraintLayout root. Both inflate overloads funnel into bind. bind verifies each id in turn
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * absent view.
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

public final class BottomSheetChooseOrganizationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    private BottomSheetChooseOrganizationBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static BottomSheetChooseOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetChooseOrganizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only shapes the layout parameters at this point. addView below
        // attaches only when asked, and then requires parent to be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_choose_organization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetChooseOrganizationBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it identifies the failing view,
        // for example the title when only the title is absent.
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

            // Reached only when both lookups succeeded; the cast fails if the layout root is not a
            // ConstraintLayout.
            return new BottomSheetChooseOrganizationBinding((ConstraintLayout) rootView, recyclerView, title);
        }
        // The resource name, not the raw integer, goes into the exception message so that the
        // missing view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
