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

/**
 * A view binding class for the layout file named fragment_fast_payments_success.xml.
 */
public final class FragmentFastPaymentsSuccessBinding implements ViewBinding {

    /**
     * Root of fragment_fast_payments_success.xml. bind casts the passed view to ConstraintLayout,
     * so the layout's top element must stay one.
     */
    private final ConstraintLayout rootView;

    public final Button closeButton;

    /**
     * A view that is used to display information about operation success.
     */
    public final TextView successDescription;

    /**
     * A view that is used to display title of fast payments success operation.
     */
    public final TextView successTitle;

    /**
     * Reached only from bind after all three views were found, so every field is non-null.
     */
    private FragmentFastPaymentsSuccessBinding(final ConstraintLayout rootView,
                                               final Button closeButton,
                                               final TextView successDescription,
                                               final TextView successTitle) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.successDescription = successDescription;
        this.successTitle = successTitle;
    }

    /**
     * Create a binding with fragment_fast_payments_success.xml. Views will be found in the layout
     * hierarchy under view.
     *
     * @param view The root view of fragment_fast_payments_success.xml.
     * @return A {@link FragmentFastPaymentsSuccessBinding} instance.
     * @throws NullPointerException     If any non-null view in fragment_fast_payments_success.xml fails to find
     *                                  with an ID.
     */
    @NonNull
    public static FragmentFastPaymentsSuccessBinding bind(@NonNull final View view) {
        // id holds the first required view that could not be found.
        int id;
        // id is updated before every lookup, so after a failed lookup it holds the ID of the first
        // missing view. Lookups run close, successDescription, successTitle. Once one is missing,
        // later views are not checked.
        missingId:
        {
            // The close button is looked up under R.id.doneButton, not under an ID matching the field
            // name, so renaming the field leaves the layout ID unchanged.
            id = R.id.doneButton;
            final Button closeButton = view.findViewById(id);
            if (closeButton != null) {
                id = R.id.successDescription;
                final TextView successDescription = view.findViewById(id);
                if (successDescription != null) {
                    id = R.id.successTitle;
                    final TextView successTitle = view.findViewById(id);
                    if (successTitle != null) {
                        return new FragmentFastPaymentsSuccessBinding(
                                (ConstraintLayout) view,
                                closeButton,
                                successDescription,
                                successTitle
                        );
                    }
                }
            }
            // Only reached when a lookup fails. The success path returns inside the nested checks.
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the ID has no resource name.
        final String missingViewName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }

    /**
     * Inflate and create new instance of {@link FragmentFastPaymentsSuccessBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @return New instance of {@link FragmentFastPaymentsSuccessBinding}.
     */
    @NonNull
    public static FragmentFastPaymentsSuccessBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and create new instance of {@link FragmentFastPaymentsSuccessBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @param parent         The parent the inflated view is added to when attachToParent is true.
     * @param attachToParent Whether to add the inflated view to ``parent``.
     * @return New instance of {@link FragmentFastPaymentsSuccessBinding}.
     */
    @NonNull
    public static FragmentFastPaymentsSuccessBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                             @Nullable final ViewGroup parent,
                                                             final boolean attachToParent) {
        // false keeps the returned view the inflated root instead of parent, which bind needs.
        // parent still supplies the root's layout params.
        final View root = layoutInflater.inflate(R.layout.fragment_fast_payments_success, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
