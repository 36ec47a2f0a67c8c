/*
 * Holds typed references to the views of the item_payment_order_draft layout: a ConstraintLayout
 * root with a BankStatusButton, a CheckBox and six TextViews. Callers either use one of the
 * inflate overloads, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks up each view by ID in a fixed order. It then either builds the binding or throws a
 * NullPointerException naming the first ID it could not find, so a returned binding never holds a
 * null view.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.views.BankStatusButton;

import ru.diftechsvc.R;

public final class ItemPaymentOrderDraftBinding implements ViewBinding {
    /**
     * The inflated layout root, kept private and exposed only through getRoot as a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final BankStatusButton bankStatusButton;

    public final CheckBox checkBox;

    public final TextView textViewCompany;

    public final TextView textViewCompanyName;

    public final TextView textViewCreated;

    public final TextView textViewSignCount;

    public final TextView textViewSignCountTitle;

    public final TextView textViewSumm;

    private ItemPaymentOrderDraftBinding(ConstraintLayout rootView, BankStatusButton bankStatusButton, CheckBox checkBox, TextView textViewCompany, TextView textViewCompanyName, TextView textViewCreated, TextView textViewSignCount, TextView textViewSignCountTitle, TextView textViewSumm) {
        this.rootView = rootView;
        this.bankStatusButton = bankStatusButton;
        this.checkBox = checkBox;
        this.textViewCompany = textViewCompany;
        this.textViewCompanyName = textViewCompanyName;
        this.textViewCreated = textViewCreated;
        this.textViewSignCount = textViewSignCount;
        this.textViewSignCountTitle = textViewSignCountTitle;
        this.textViewSumm = textViewSumm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    public static ItemPaymentOrderDraftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because the root is then added to
     * it with addView.
     */
    public static ItemPaymentOrderDraftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters suited
        // to parent without attaching. The returned view stays the layout root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.item_payment_order_draft, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Works on any view whose tree contains these IDs, but rootView itself must be a
     * ConstraintLayout, or the cast at construction throws ClassCastException.
     */
    public static ItemPaymentOrderDraftBinding bind(View rootView) {
        String missingId;
        // id always holds the ID about to be looked up, so when a lookup returns null the chain
        // falls through with id still naming that view. For example, if bankStatusButton and
        // checkBox are found but textViewCompany is not, id equals R.id.textViewCompany when the
        // throw is reached.
        int id = R.id.bankStatusButton;
        BankStatusButton bankStatusButton = rootView.findViewById(R.id.bankStatusButton);
        if (bankStatusButton != null) {
            id = R.id.checkBox;
            CheckBox checkBox = rootView.findViewById(R.id.checkBox);
            if (checkBox != null) {
                id = R.id.textViewCompany;
                TextView textViewCompany = rootView.findViewById(R.id.textViewCompany);
                if (textViewCompany != null) {
                    id = R.id.textViewCompanyName;
                    TextView textViewCompanyName = rootView.findViewById(R.id.textViewCompanyName);
                    if (textViewCompanyName != null) {
                        id = R.id.textViewCreated;
                        TextView textViewCreated = rootView.findViewById(R.id.textViewCreated);
                        if (textViewCreated != null) {
                            id = R.id.textViewSignCount;
                            TextView textViewSignCount = rootView.findViewById(R.id.textViewSignCount);
                            if (textViewSignCount != null) {
                                id = R.id.textViewSignCountTitle;
                                TextView textViewSignCountTitle = rootView.findViewById(R.id.textViewSignCountTitle);
                                if (textViewSignCountTitle != null) {
                                    id = R.id.textViewSumm;
                                    TextView textViewSumm = rootView.findViewById(R.id.textViewSumm);
                                    if (textViewSumm != null)
                                        return new ItemPaymentOrderDraftBinding((ConstraintLayout)rootView, bankStatusButton, checkBox, textViewCompany, textViewCompanyName, textViewCreated, textViewSignCount, textViewSignCountTitle, textViewSumm);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the integer ID into
        // its package:type/entry name for the exception message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
