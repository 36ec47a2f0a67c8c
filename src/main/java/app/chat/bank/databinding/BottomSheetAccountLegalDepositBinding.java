/*
 * Turns the bottom_sheet_account_legal_deposit layout into a binding that exposes three TextViews
 * and the NestedScrollView root. The one-argument inflate uses a null parent and does not attach.
 * The three-argument inflate inflates the layout and hands the view to bind. bind looks up each
 * required id in turn and throws a NullPointerException naming the first id it cannot find. All
 * fields are set once in the private constructor, so a binding always refers to one inflated view
 * tree.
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

public final class BottomSheetAccountLegalDepositBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView depositOtherBank;

    @NonNull
    public final TextView depositSelf;

    @NonNull
    public final TextView title;

    private BottomSheetAccountLegalDepositBinding(
            @NonNull NestedScrollView rootView,
            @NonNull TextView depositOtherBank,
            @NonNull TextView depositSelf,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.depositOtherBank = depositOtherBank;
        this.depositSelf = depositSelf;
        this.title = title;
    }

    @NonNull
    public static BottomSheetAccountLegalDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAccountLegalDepositBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false, the inflater does not attach the view; a non-null parent only supplies
        // layout parameters. addView below attaches only when asked, and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.bottom_sheet_account_legal_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetAccountLegalDepositBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. The first null breaks out with id still set to that view's
        // resource, so a layout missing both depositSelf and title reports depositSelf.
        missingId: {
            id = R.id.depositOtherBank;
            TextView depositOtherBank = rootView.findViewById(id);
            if (depositOtherBank == null) {
                break missingId;
            }

            id = R.id.depositSelf;
            TextView depositSelf = rootView.findViewById(id);
            if (depositSelf == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all three views were found; the cast requires the root to be a
            // NestedScrollView.
            return new BottomSheetAccountLegalDepositBinding((NestedScrollView) rootView, depositOtherBank, depositSelf, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
