/*
 * Binds the individual payment-mission form layout to fifteen typed child views under a
 * LinearLayout root. inflate creates the tree from the layout resource and defers to bind. bind
 * finds each required child by ID, nests each lookup inside the previous null check, and builds
 * the binding only when every child is present. The binding keeps the views in public final fields
 * for screen code to read and set, and it cannot be rebound: a new tree needs a new bind call. Any
 * missing child aborts with a NullPointerException.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class ActivityPaymentMissionIndividualBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which is typed as LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Bound by ID only. This binding holds no reference to any child of this FrameLayout.
     */
    @NonNull
    public final FrameLayout containerPaymentMissionAmount;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final AppCompatImageButton paymentMissionContacts;
    /**
     * The account, Bic, name and purpose inputs are TextInputEditText. Each has a matching
     * TextInputLayout field bound from its own ID, so every pair is two independent references.
     */
    @NonNull
    public final TextInputEditText paymentMissionEditAccount;
    @NonNull
    public final TextInputLayout paymentMissionEditAccountLayout;
    @NonNull
    public final TextInputEditText paymentMissionEditBic;
    @NonNull
    public final TextInputLayout paymentMissionEditBicLayout;
    @NonNull
    public final TextInputEditText paymentMissionEditName;
    @NonNull
    public final TextInputLayout paymentMissionEditNameLayout;
    @NonNull
    public final TextInputEditText paymentMissionEditPurpose;
    @NonNull
    public final TextInputLayout paymentMissionEditPurposeLayout;
    /**
     * These fields are only references; this binding sets no listeners or values on any of them.
     */
    @NonNull
    public final AppCompatButton paymentMissionNext;
    @NonNull
    public final AppCompatTextView paymentMissionTextBicName;
    /**
     * Typed as the platform Spinner, not an AppCompat widget. A view of another class under this
     * ID fails with ClassCastException at lookup.
     */
    @NonNull
    public final Spinner purpose;
    /**
     * AccountSelectorLayout is a project class from app.chat.bank.ui.includes. bind finds it by ID
     * and casts it the same way it casts platform views.
     */
    @NonNull
    public final AccountSelectorLayout selectorAccountFrom;

    /**
     * Private. bind supplies all fifteen views, each already checked for null, in the same order
     * as the fields.
     */
    private ActivityPaymentMissionIndividualBinding(@NonNull LinearLayout root, @NonNull FrameLayout containerPaymentMissionAmount, @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatImageButton paymentMissionContacts, @NonNull TextInputEditText paymentMissionEditAccount, @NonNull TextInputLayout paymentMissionEditAccountLayout, @NonNull TextInputEditText paymentMissionEditBic, @NonNull TextInputLayout paymentMissionEditBicLayout, @NonNull TextInputEditText paymentMissionEditName, @NonNull TextInputLayout paymentMissionEditNameLayout, @NonNull TextInputEditText paymentMissionEditPurpose, @NonNull TextInputLayout paymentMissionEditPurposeLayout, @NonNull AppCompatButton paymentMissionNext, @NonNull AppCompatTextView paymentMissionTextBicName, @NonNull Spinner purpose, @NonNull AccountSelectorLayout selectorAccountFrom) {
        this.rootView = root;
        this.containerPaymentMissionAmount = containerPaymentMissionAmount;
        this.nestedScrollView = nestedScrollView;
        this.paymentMissionContacts = paymentMissionContacts;
        this.paymentMissionEditAccount = paymentMissionEditAccount;
        this.paymentMissionEditAccountLayout = paymentMissionEditAccountLayout;
        this.paymentMissionEditBic = paymentMissionEditBic;
        this.paymentMissionEditBicLayout = paymentMissionEditBicLayout;
        this.paymentMissionEditName = paymentMissionEditName;
        this.paymentMissionEditNameLayout = paymentMissionEditNameLayout;
        this.paymentMissionEditPurpose = paymentMissionEditPurpose;
        this.paymentMissionEditPurposeLayout = paymentMissionEditPurposeLayout;
        this.paymentMissionNext = paymentMissionNext;
        this.paymentMissionTextBicName = paymentMissionTextBicName;
        this.purpose = purpose;
        this.selectorAccountFrom = selectorAccountFrom;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, and returns the
     * same stored root on every call.
     */
    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Single-argument form: with no parent, the root gets no layout params from a container and is
     * returned unattached.
     */
    @NonNull
    public static ActivityPaymentMissionIndividualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false even when attaching, then adds the root by hand. Passing
     * parent still lets the inflater create matching layout params. bind then receives the
     * layout's own root rather than the parent, which inflating with attach set to true would
     * return. When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityPaymentMissionIndividualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_payment_mission_individual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentMissionIndividualBinding bind(@NonNull View rootView) {
        // Fifteen lookups run in field order. Their order affects only which ID the exception
        // names when several are missing. A new required view needs its own id assignment before
        // its lookup, or the message names the previous one.
        int id = R.id.container_payment_mission_amount;
        // findViewById is generic, so the assignment fixes the expected type. A view of another
        // class under this ID throws ClassCastException rather than returning null.
        FrameLayout containerPaymentMissionAmount = rootView.findViewById(R.id.container_payment_mission_amount);
        if (containerPaymentMissionAmount != null) {
            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
            if (nestedScrollView != null) {
                id = R.id.payment_mission_contacts;
                AppCompatImageButton paymentMissionContacts = rootView.findViewById(R.id.payment_mission_contacts);
                if (paymentMissionContacts != null) {
                    id = R.id.payment_mission_edit_account;
                    TextInputEditText paymentMissionEditAccount = rootView.findViewById(R.id.payment_mission_edit_account);
                    if (paymentMissionEditAccount != null) {
                        id = R.id.payment_mission_edit_account_layout;
                        TextInputLayout paymentMissionEditAccountLayout = rootView.findViewById(R.id.payment_mission_edit_account_layout);
                        if (paymentMissionEditAccountLayout != null) {
                            id = R.id.payment_mission_edit_bic;
                            TextInputEditText paymentMissionEditBic = rootView.findViewById(R.id.payment_mission_edit_bic);
                            if (paymentMissionEditBic != null) {
                                id = R.id.payment_mission_edit_bic_layout;
                                TextInputLayout paymentMissionEditBicLayout = rootView.findViewById(R.id.payment_mission_edit_bic_layout);
                                if (paymentMissionEditBicLayout != null) {
                                    id = R.id.payment_mission_edit_name;
                                    TextInputEditText paymentMissionEditName = rootView.findViewById(R.id.payment_mission_edit_name);
                                    if (paymentMissionEditName != null) {
                                        id = R.id.payment_mission_edit_name_layout;
                                        TextInputLayout paymentMissionEditNameLayout = rootView.findViewById(R.id.payment_mission_edit_name_layout);
                                        if (paymentMissionEditNameLayout != null) {
                                            id = R.id.payment_mission_edit_purpose;
                                            TextInputEditText paymentMissionEditPurpose = rootView.findViewById(R.id.payment_mission_edit_purpose);
                                            if (paymentMissionEditPurpose != null) {
                                                id = R.id.payment_mission_edit_purpose_layout;
                                                TextInputLayout paymentMissionEditPurposeLayout = rootView.findViewById(R.id.payment_mission_edit_purpose_layout);
                                                if (paymentMissionEditPurposeLayout != null) {
                                                    id = R.id.payment_mission_next;
                                                    AppCompatButton paymentMissionNext = rootView.findViewById(R.id.payment_mission_next);
                                                    if (paymentMissionNext != null) {
                                                        id = R.id.payment_mission_text_bic_name;
                                                        AppCompatTextView paymentMissionTextBicName = rootView.findViewById(R.id.payment_mission_text_bic_name);
                                                        if (paymentMissionTextBicName != null) {
                                                            id = R.id.purpose;
                                                            Spinner purpose = (Spinner) rootView.findViewById(R.id.purpose);
                                                            if (purpose != null) {
                                                                id = R.id.selector_account_from;
                                                                AccountSelectorLayout selectorAccountFrom = (AccountSelectorLayout) rootView.findViewById(R.id.selector_account_from);
                                                                if (selectorAccountFrom != null) {
                                                                    // Built only after all fifteen views are found. The
                                                                    // cast of rootView to LinearLayout runs last, so a
                                                                    // root of another type shows up as
                                                                    // ClassCastException only in a layout that has every
                                                                    // child.
                                                                    return new ActivityPaymentMissionIndividualBinding((LinearLayout) rootView, containerPaymentMissionAmount, nestedScrollView, paymentMissionContacts, paymentMissionEditAccount, paymentMissionEditAccountLayout, paymentMissionEditBic, paymentMissionEditBicLayout, paymentMissionEditName, paymentMissionEditNameLayout, paymentMissionEditPurpose, paymentMissionEditPurposeLayout, paymentMissionNext, paymentMissionTextBicName, purpose, selectorAccountFrom);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if payment_mission_edit_bic_layout is absent, id was set to that ID just before
        // the failed check, so the message carries its resource name. Later views such as
        // payment_mission_next are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
