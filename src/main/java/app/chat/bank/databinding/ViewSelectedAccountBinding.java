/*
 * Holds typed references to an account summary layout: three icons and four texts under a
 * ConstraintLayout root. inflate creates the layout, optionally attaches it to a parent and calls
 * bind. bind looks up the seven children in a fixed order and builds the holder only when all are
 * present, otherwise throwing with the first missing resource name.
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

public final class ViewSelectedAccountBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView accountArrow;
    public final TextView accountBalance;
    public final ImageView accountIcon;
    public final TextView accountName;
    public final TextView accountNumberMasked;
    public final ImageView accountPaymentSystemIcon;
    public final TextView accountType;

    /**
     * Parameter order matches the argument list in bind; the mix of ImageView and TextView
     * parameters means only same-type swaps would compile unnoticed.
     */
    private ViewSelectedAccountBinding(ConstraintLayout rootView, ImageView accountArrow, TextView accountBalance, ImageView accountIcon, TextView accountName, TextView accountNumberMasked, ImageView accountPaymentSystemIcon, TextView accountType) {
        this.rootView = rootView;
        this.accountArrow = accountArrow;
        this.accountBalance = accountBalance;
        this.accountIcon = accountIcon;
        this.accountName = accountName;
        this.accountNumberMasked = accountNumberMasked;
        this.accountPaymentSystemIcon = accountPaymentSystemIcon;
        this.accountType = accountType;
    }

    public static ViewSelectedAccountBinding bind(View rootView) {
        // missingId follows the lookup in progress, so the throw names the absent view. Example:
        // if accountArrow to accountName are found but accountNumberMasked is not, missingId is
        // R.id.accountNumberMasked at the throw.
        int missingId = R.id.accountArrow;
        ImageView accountArrow = (ImageView) rootView.findViewById(R.id.accountArrow);
        if (accountArrow != null) {
            missingId = R.id.accountBalance;
            TextView accountBalance = (TextView) rootView.findViewById(R.id.accountBalance);
            if (accountBalance != null) {
                missingId = R.id.accountIcon;
                ImageView accountIcon = (ImageView) rootView.findViewById(R.id.accountIcon);
                if (accountIcon != null) {
                    missingId = R.id.accountName;
                    TextView accountName = (TextView) rootView.findViewById(R.id.accountName);
                    if (accountName != null) {
                        missingId = R.id.accountNumberMasked;
                        TextView accountNumberMasked = (TextView) rootView.findViewById(R.id.accountNumberMasked);
                        if (accountNumberMasked != null) {
                            missingId = R.id.accountPaymentSystemIcon;
                            ImageView accountPaymentSystemIcon = (ImageView) rootView.findViewById(R.id.accountPaymentSystemIcon);
                            if (accountPaymentSystemIcon != null) {
                                missingId = R.id.accountType;
                                TextView accountType = (TextView) rootView.findViewById(R.id.accountType);
                                if (accountType != null) {
                                    // Reached only after all seven lookups return views; a root of
                                    // another type fails at the ConstraintLayout cast.
                                    return new ViewSelectedAccountBinding((ConstraintLayout) rootView, accountArrow, accountBalance, accountIcon, accountName, accountNumberMasked, accountPaymentSystemIcon, accountType);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing view, since later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static ViewSelectedAccountBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not resolved against a container
        // and the view is not attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ViewSelectedAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach stays false so inflate returns the layout root for bind; attaching is done
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_selected_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
