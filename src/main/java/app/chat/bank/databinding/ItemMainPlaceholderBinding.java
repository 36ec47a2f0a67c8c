/*
 * Binds the item_main_placeholder layout, a ConstraintLayout with four placeholder text views, a
 * barrier, a currency icon and a separator. Both inflate overloads build the layout and pass it to
 * bind, which resolves the seven children in sequence. The first missing child stops the chain, so
 * a returned binding never holds a null field. getRoot returns the ConstraintLayout that was
 * passed to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemMainPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView balancePlaceholder;

    @NonNull
    public final TextView numberPlaceholder;

    @NonNull
    public final TextView organizationPlaceholder;

    @NonNull
    public final TextView typePlaceholder;

    /**
     * A constraint helper found under the balance barrier placeholder ID. It positions its
     * constraint from the edge of the views it references and draws nothing itself.
     */
    @NonNull
    public final Barrier balanceBarrier;

    @NonNull
    public final ImageView currencyIcon;

    /**
     * Kept as a plain View, so any view class under the separator ID is accepted.
     */
    @NonNull
    public final View separatorView;

    private ItemMainPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balancePlaceholder,
                                       @NonNull TextView numberPlaceholder,
                                       @NonNull TextView organizationPlaceholder, @NonNull TextView typePlaceholder,
                                       @NonNull Barrier balanceBarrier, @NonNull ImageView currencyIcon,
                                       @NonNull View separatorView) {
        this.rootView = rootView;
        this.balancePlaceholder = balancePlaceholder;
        this.numberPlaceholder = numberPlaceholder;
        this.organizationPlaceholder = organizationPlaceholder;
        this.typePlaceholder = typePlaceholder;
        this.balanceBarrier = balanceBarrier;
        this.currencyIcon = currencyIcon;
        this.separatorView = separatorView;
    }

    @NonNull
    public static ItemMainPlaceholderBinding bind(@NonNull View view) {
        // There are seven lookups in a fixed order, with id set before each, so the message names
        // the first missing ID even if later ones are also absent.
        int id = R.id.operations_card_account_balance_placeholder;
        TextView balancePlaceholder = (TextView) view.findViewById(R.id.operations_card_account_balance_placeholder);
        if (balancePlaceholder != null) {
            id = R.id.operations_card_account_number_placeholder;
            TextView numberPlaceholder = (TextView) view.findViewById(R.id.operations_card_account_number_placeholder);
            if (numberPlaceholder != null) {
                id = R.id.operations_card_account_organization_placeholder;
                TextView organizationPlaceholder = (TextView) view.findViewById(R.id.operations_card_account_organization_placeholder);
                if (organizationPlaceholder != null) {
                    id = R.id.operations_card_account_type_placeholder;
                    TextView typePlaceholder = (TextView) view.findViewById(R.id.operations_card_account_type_placeholder);
                    if (typePlaceholder != null) {
                        id = R.id.operations_card_balance_barrier_placeholder;
                        Barrier balanceBarrier = (Barrier) view.findViewById(R.id.operations_card_balance_barrier_placeholder);
                        if (balanceBarrier != null) {
                            id = R.id.operations_card_currency_icon_placeholder;
                            ImageView currencyIcon = (ImageView) view.findViewById(R.id.operations_card_currency_icon_placeholder);
                            if (currencyIcon != null) {
                                id = R.id.operations_card_separator_placeholder;
                                // No cast is made here, so the separator lookup can only fail by
                                // returning null, never by a type mismatch.
                                View separatorView = view.findViewById(R.id.operations_card_separator_placeholder);
                                if (separatorView != null) {
                                    // All seven lookups succeeded, so every field gets a non-null
                                    // reference. The root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    return new ItemMainPlaceholderBinding((ConstraintLayout) view, balancePlaceholder,
                                            numberPlaceholder, organizationPlaceholder, typePlaceholder,
                                            balanceBarrier, currencyIcon, separatorView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMainPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent, when given, only supplies layout params. The explicit addView below is the
        // single place where the root is attached.
        View root = inflater.inflate(R.layout.item_main_placeholder, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind, so anything the caller adds or changes on it also
        // appears in the layout the parent displays.
        return rootView;
    }
}
