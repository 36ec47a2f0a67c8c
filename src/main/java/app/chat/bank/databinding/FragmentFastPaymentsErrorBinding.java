/*
 * Binds two buttons and two text views of the fragment_fast_payments_error layout. inflate builds
 * the tree and passes its root to bind. bind looks up four ids in order and throws a
 * NullPointerException naming the first missing one. getRoot returns the ConstraintLayout root.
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

public final class FragmentFastPaymentsErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.btnFinish rather than by an id named btnClose, so the field name and the
     * layout id differ.
     */
    @NonNull
    public final Button btnClose;

    /**
     * Found by R.id.btnRetry. The field name btnEdit does not match the id, so search the layout
     * for btnRetry.
     */
    @NonNull
    public final Button btnEdit;

    @NonNull
    public final TextView errorDescription;

    @NonNull
    public final TextView errorTitle;

    private FragmentFastPaymentsErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose, @NonNull Button btnEdit, @NonNull TextView errorDescription, @NonNull TextView errorTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnEdit = btnEdit;
        this.errorDescription = errorDescription;
        this.errorTitle = errorTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFastPaymentsErrorBinding bind(@NonNull View view) {
        // id starts as btnFinish and is overwritten before each later lookup, so the exception
        // names btnFinish, btnRetry, errorDescription or errorTitle, whichever is missing first.
        // For example, a layout without btnRetry reports btnRetry even though the field is
        // btnEdit.
        int id = R.id.btnFinish;
        Button button = (Button) view.findViewById(R.id.btnFinish);
        if (button != null) {
            id = R.id.btnRetry;
            Button button2 = (Button) view.findViewById(R.id.btnRetry);
            if (button2 != null) {
                id = R.id.errorDescription;
                TextView textView = (TextView) view.findViewById(R.id.errorDescription);
                if (textView != null) {
                    id = R.id.errorTitle;
                    TextView textView2 = (TextView) view.findViewById(R.id.errorTitle);
                    if (textView2 != null) {
                        return new FragmentFastPaymentsErrorBinding((ConstraintLayout) view, button, button2, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentFastPaymentsErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentFastPaymentsErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false gives back the layout root for bind. Attaching, if asked for, is done
        // next with addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_fast_payments_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
