/*
 * Inflates or binds bottom_sheet_jkh_payment_identification_type, a LinearLayout root with a
 * required RecyclerView and a title TextView. inflate builds the tree and calls bind. bind
 * resolves both children by id in a fixed order and throws on the first one that is absent. The
 * private constructor stores the found views in final fields, and getRoot returns the root.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetJkhPaymentIdentificationTypeBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Bound from the id recycler_view_identification_type.
     */
    public final RecyclerView recyclerViewIdentificationType;
    public final TextView title;

    /**
     * recyclerView is stored in recyclerViewIdentificationType, and the argument order matches
     * bind's call.
     */
    private BottomSheetJkhPaymentIdentificationTypeBinding(LinearLayout linearLayout,
            RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.recyclerViewIdentificationType = recyclerView;
        this.title = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks recycler_view_identification_type, then title. id tracks the current id, so the
     * exception names the first missing one. The root must be a LinearLayout.
     */
    public static BottomSheetJkhPaymentIdentificationTypeBinding bind(View view) {
        int id = R.id.recycler_view_identification_type;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_identification_type);
        if (recyclerView != null) {
            id = R.id.title;
            TextView textView = (TextView) view.findViewById(R.id.title);
            if (textView != null) {
                // The root is cast only here, after both children are found, so an absent child is
                // reported before a wrong root class.
                return new BottomSheetJkhPaymentIdentificationTypeBinding((LinearLayout) view, recyclerView,
                        textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BottomSheetJkhPaymentIdentificationTypeBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false mean no layout params from a parent and no attach; the caller
        // adds the root.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated without attaching, so viewGroup only supplies layout params. When attachToParent is true the
     * view is added, which needs a non-null viewGroup.
     */
    public static BottomSheetJkhPaymentIdentificationTypeBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_jkh_payment_identification_type, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
