/*
 * Binds the views of the activity_transfer_out layout to typed fields, so callers reach each child
 * without looking it up. Either inflate overload creates the view tree and hands its root to bind.
 * bind looks up ten children by id, stops at the first one that is absent, and otherwise builds
 * the holder. getRoot returns the root as a CoordinatorLayout. All fields are final and set once
 * in the private constructor, so a binding always refers to a single view tree.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityTransferOutBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot, which returns it typed as CoordinatorLayout rather
     * than plain View.
     */
    private final CoordinatorLayout rootView;

    public final AppCompatEditText accountEdit;

    public final AppCompatEditText editAmount;

    public final AppCompatEditText editBic;

    public final AppCompatEditText editInn;

    public final AppCompatEditText editKpp;

    public final AppCompatEditText editName;

    public final AppCompatEditText editPurpose;

    public final NestedScrollView nestedScrollView;

    public final AccountSelectorLayout selectorAccountFrom;

    public final AppCompatButton transfer;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityTransferOutBinding(CoordinatorLayout rootView, AppCompatEditText accountEdit,
            AppCompatEditText editAmount, AppCompatEditText editBic, AppCompatEditText editInn,
            AppCompatEditText editKpp, AppCompatEditText editName, AppCompatEditText editPurpose,
            NestedScrollView nestedScrollView, AccountSelectorLayout selectorAccountFrom,
            AppCompatButton transfer) {
        this.rootView = rootView;
        this.accountEdit = accountEdit;
        this.editAmount = editAmount;
        this.editBic = editBic;
        this.editInn = editInn;
        this.editKpp = editKpp;
        this.editName = editName;
        this.editPurpose = editPurpose;
        this.nestedScrollView = nestedScrollView;
        this.selectorAccountFrom = selectorAccountFrom;
        this.transfer = transfer;
    }

    /**
     * Passes a null parent, so the inflater builds no layout params from a parent and the root
     * stays detached.
     */
    public static ActivityTransferOutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTransferOutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach; attachment happens below through addView.
        // Passing parent still lets it build layout params suited to that parent. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_transfer_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTransferOutBinding bind(View rootView) {
        int id;
        // Each step stores its id in id before searching, so a break leaves id holding the first
        // id not found. For example, if account_edit is present but edit_amount is missing, id
        // ends as the edit_amount id and the later lookups never run.
        missingId: {
            id = R.id.account_edit;
            AppCompatEditText accountEdit = rootView.findViewById(id);
            if (accountEdit == null) {
                break missingId;
            }

            id = R.id.edit_amount;
            AppCompatEditText editAmount = rootView.findViewById(id);
            if (editAmount == null) {
                break missingId;
            }

            id = R.id.edit_bic;
            AppCompatEditText editBic = rootView.findViewById(id);
            if (editBic == null) {
                break missingId;
            }

            id = R.id.edit_inn;
            AppCompatEditText editInn = rootView.findViewById(id);
            if (editInn == null) {
                break missingId;
            }

            id = R.id.edit_kpp;
            AppCompatEditText editKpp = rootView.findViewById(id);
            if (editKpp == null) {
                break missingId;
            }

            id = R.id.edit_name;
            AppCompatEditText editName = rootView.findViewById(id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.edit_purpose;
            AppCompatEditText editPurpose = rootView.findViewById(id);
            if (editPurpose == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.selector_account_from;
            AccountSelectorLayout selectorAccountFrom = rootView.findViewById(id);
            if (selectorAccountFrom == null) {
                break missingId;
            }

            id = R.id.transfer;
            AppCompatButton transfer = rootView.findViewById(id);
            if (transfer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CoordinatorLayout, even when all ten
            // children were found.
            return new ActivityTransferOutBinding((CoordinatorLayout) rootView, accountEdit,
                    editAmount, editBic, editInn, editKpp, editName, editPurpose, nestedScrollView,
                    selectorAccountFrom, transfer);
        }
        // Reached only by a break. getResourceName turns the numeric id into its full resource
        // name, so the message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
