/*
 * Holds the icon and three text views of an account-expiry row rooted in a ConstraintLayout.
 * inflate produces the tree, and bind checks the four required IDs in order: icon, name, number,
 * expiry date. A missing view aborts with a NullPointerException naming that ID, so callers never
 * receive a partly filled binding.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemAccountExpiryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvAccountName;

    public final TextView tvAccountNumber;

    /**
     * Backed by R.id.ivAccountType; the field name differs from the ID.
     */
    public final ImageView accountTypeIcon;

    public final TextView tvExpiryDate;

    /**
     * Parameter order differs from field declaration order: the icon comes first, matching the
     * lookup order in bind.
     */
    private ItemAccountExpiryBinding(ConstraintLayout rootView, ImageView accountTypeIcon, TextView accountName,
            TextView accountNumber, TextView expiryDate) {
        this.rootView = rootView;
        this.accountTypeIcon = accountTypeIcon;
        this.tvAccountName = accountName;
        this.tvAccountNumber = accountNumber;
        this.tvExpiryDate = expiryDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAccountExpiryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only; attaching happens through the explicit addView,
     * which needs a non-null parent.
     */
    public static ItemAccountExpiryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_account_expiry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAccountExpiryBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves the offending ID; for instance, a
        // missing tvExpiryDate after three successful lookups reports tvExpiryDate.
        missingId: {
            id = R.id.ivAccountType;
            ImageView accountTypeIcon = rootView.findViewById(id);
            if (accountTypeIcon == null) {
                break missingId;
            }

            id = R.id.tvAccountName;
            TextView accountName = rootView.findViewById(id);
            if (accountName == null) {
                break missingId;
            }

            id = R.id.tvAccountNumber;
            TextView accountNumber = rootView.findViewById(id);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.tvExpiryDate;
            TextView expiryDate = rootView.findViewById(id);
            if (expiryDate == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemAccountExpiryBinding((ConstraintLayout) rootView, accountTypeIcon, accountName,
                    accountNumber, expiryDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
