/*
 * Binds a close button and two text views of the fragment_fast_payment_unavailable_operation
 * layout. inflate creates the tree, and bind checks each required id, then either builds the
 * holder or throws naming the first absent id. getRoot returns the ConstraintLayout root. Fields
 * are final and set only by the private constructor.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentFastPaymentUnavailableOperationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final TextView successContent;

    @NonNull
    public final TextView successTitle;

    /**
     * Arguments are taken in the order bind finds them: closeButton, success_content, then
     * successTitle.
     */
    private FragmentFastPaymentUnavailableOperationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose, @NonNull TextView successContent, @NonNull TextView successTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.successContent = successContent;
        this.successTitle = successTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFastPaymentUnavailableOperationBinding bind(@NonNull View view) {
        // Field names differ from the layout ids here: btnClose is found by R.id.closeButton and
        // successContent by R.id.success_content. Renaming an id in the layout has to be matched
        // in these lookups, not in the field names.
        int id = R.id.closeButton;
        Button button = (Button) view.findViewById(R.id.closeButton);
        if (button != null) {
            id = R.id.success_content;
            TextView textView = (TextView) view.findViewById(R.id.success_content);
            if (textView != null) {
                id = R.id.successTitle;
                TextView textView2 = (TextView) view.findViewById(R.id.successTitle);
                if (textView2 != null) {
                    // Reached only when all three lookups are non-null. The root cast then throws
                    // ClassCastException if the layout root is not a ConstraintLayout.
                    return new FragmentFastPaymentUnavailableOperationBinding((ConstraintLayout) view, button, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentFastPaymentUnavailableOperationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentFastPaymentUnavailableOperationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout root. With attachToParent
        // true, the root is added to viewGroup afterwards.
        View inflate = layoutInflater.inflate(R.layout.fragment_fast_payment_unavailable_operation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
