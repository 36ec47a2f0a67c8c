/*
 * Holds typed references to the parts of an account picker layout: three icons, an amount view and
 * five texts under a ConstraintLayout root. The inflate overloads inflate the layout, optionally
 * attach it, and pass it to bind. bind looks up the nine children in a fixed order, building the
 * holder only when every one is found and otherwise throwing with the first missing ID.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public final class ViewSelectAccountButtonBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivAccountType;
    public final ImageView ivArrow;
    public final ImageView ivPaymentSystemLogo;
    /**
     * The amount field uses the custom AmountTextView type, so the view under R.id.tvAccountAmount
     * must be that class or the cast in bind throws ClassCastException.
     */
    public final AmountTextView tvAccountAmount;
    public final TextView tvAccountName;
    public final TextView tvAccountNumber;
    public final TextView tvAccountType;
    public final TextView tvTip;
    public final TextView tvTitle;

    /**
     * Parameter order follows the argument list in bind; several parameters share a type, so a
     * swap would compile and bind views to the wrong fields.
     */
    private ViewSelectAccountButtonBinding(ConstraintLayout rootView, ImageView ivAccountType, ImageView ivArrow, ImageView ivPaymentSystemLogo, AmountTextView tvAccountAmount, TextView tvAccountName, TextView tvAccountNumber, TextView tvAccountType, TextView tvTip, TextView tvTitle) {
        this.rootView = rootView;
        this.ivAccountType = ivAccountType;
        this.ivArrow = ivArrow;
        this.ivPaymentSystemLogo = ivPaymentSystemLogo;
        this.tvAccountAmount = tvAccountAmount;
        this.tvAccountName = tvAccountName;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAccountType = tvAccountType;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    public static ViewSelectAccountButtonBinding bind(View rootView) {
        // missingId is set before each lookup so the throw names the failing view. Example: if the
        // three icons are found but tvAccountAmount is not, missingId is R.id.tvAccountAmount at
        // the throw.
        int missingId = R.id.ivAccountType;
        ImageView ivAccountType = (ImageView) rootView.findViewById(R.id.ivAccountType);
        if (ivAccountType != null) {
            missingId = R.id.ivArrow;
            ImageView ivArrow = (ImageView) rootView.findViewById(R.id.ivArrow);
            if (ivArrow != null) {
                missingId = R.id.ivPaymentSystemLogo;
                ImageView ivPaymentSystemLogo = (ImageView) rootView.findViewById(R.id.ivPaymentSystemLogo);
                if (ivPaymentSystemLogo != null) {
                    missingId = R.id.tvAccountAmount;
                    // findViewById only returns null for an absent ID; a view of the wrong type
                    // fails at this cast rather than reaching the missing-view throw.
                    AmountTextView tvAccountAmount = (AmountTextView) rootView.findViewById(R.id.tvAccountAmount);
                    if (tvAccountAmount != null) {
                        missingId = R.id.tvAccountName;
                        TextView tvAccountName = (TextView) rootView.findViewById(R.id.tvAccountName);
                        if (tvAccountName != null) {
                            missingId = R.id.tvAccountNumber;
                            TextView tvAccountNumber = (TextView) rootView.findViewById(R.id.tvAccountNumber);
                            if (tvAccountNumber != null) {
                                missingId = R.id.tvAccountType;
                                TextView tvAccountType = (TextView) rootView.findViewById(R.id.tvAccountType);
                                if (tvAccountType != null) {
                                    missingId = R.id.tvTip;
                                    TextView tvTip = (TextView) rootView.findViewById(R.id.tvTip);
                                    if (tvTip != null) {
                                        missingId = R.id.tvTitle;
                                        TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
                                        if (tvTitle != null) {
                                            // Reached only after all nine lookups succeed; the
                                            // root must be a ConstraintLayout.
                                            return new ViewSelectAccountButtonBinding((ConstraintLayout) rootView, ivAccountType, ivArrow, ivPaymentSystemLogo, tvAccountAmount, tvAccountName, tvAccountNumber, tvAccountType, tvTip, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is named; later lookups are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static ViewSelectAccountButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ViewSelectAccountButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_select_account_button, parent, false);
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
