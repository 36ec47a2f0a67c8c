/*
 * Binds the legal-entity payment-mission form layout to twenty-eight typed child views under a
 * LinearLayout root. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind looks up the children one by one in alphabetical field order, nesting each lookup in
 * the previous null check, and calls the private constructor only once all are found. The result
 * exposes every view through a public final field and the root through getRoot, and none of these
 * references change after construction. A layout missing any child makes bind throw
 * NullPointerException, so no partial binding is ever returned.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class ActivityPaymentMissionLegalEntityBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a LinearLayout. It has the same class as
     * containerPaymentMissionNotify, but it is bound by casting rootView rather than by an ID
     * lookup.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The amount container is a FrameLayout and the notify container a LinearLayout. The binding
     * holds no reference to their children, so any view inside them that code needs must be held
     * by another field bound from its own ID.
     */
    @NonNull
    public final FrameLayout containerPaymentMissionAmount;
    @NonNull
    public final LinearLayout containerPaymentMissionNotify;
    /**
     * ndsIncrease is a text view, separate from the paymentMissionEditNdsPercent input further
     * down; the two are looked up independently.
     */
    @NonNull
    public final AppCompatTextView ndsIncrease;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final AppCompatImageButton paymentMissionContacts;
    /**
     * Inputs here are AppCompatEditText, while the individual-payment binding types its matching
     * inputs as TextInputEditText. Code shared between the two screens cannot assume the narrower
     * type for these fields.
     */
    @NonNull
    public final AppCompatEditText paymentMissionEditAccount;
    /**
     * Account, Bic, Email, Inn, Kpp, Name, Phone and Purpose each have an input field and a
     * TextInputLayout field, bound from separate IDs.
     */
    @NonNull
    public final TextInputLayout paymentMissionEditAccountLayout;
    @NonNull
    public final AppCompatEditText paymentMissionEditBic;
    @NonNull
    public final TextInputLayout paymentMissionEditBicLayout;
    @NonNull
    public final AppCompatEditText paymentMissionEditEmail;
    @NonNull
    public final TextInputLayout paymentMissionEditEmailLayout;
    @NonNull
    public final AppCompatEditText paymentMissionEditInn;
    @NonNull
    public final TextInputLayout paymentMissionEditInnLayout;
    @NonNull
    public final AppCompatEditText paymentMissionEditKpp;
    @NonNull
    public final TextInputLayout paymentMissionEditKppLayout;
    @NonNull
    public final AppCompatEditText paymentMissionEditName;
    @NonNull
    public final TextInputLayout paymentMissionEditNameLayout;
    /**
     * paymentMissionEditNdsPercent is the only input here with no TextInputLayout field, so the
     * binding exposes no layout for it.
     */
    @NonNull
    public final AppCompatEditText paymentMissionEditNdsPercent;
    @NonNull
    public final AppCompatEditText paymentMissionEditPhone;
    @NonNull
    public final TextInputLayout paymentMissionEditPhoneLayout;
    @NonNull
    public final AppCompatEditText paymentMissionEditPurpose;
    @NonNull
    public final TextInputLayout paymentMissionEditPurposeLayout;
    @NonNull
    public final AppCompatButton paymentMissionNext;
    /**
     * Typed as AppCompatSpinner, while purpose below is the platform Spinner. AppCompatSpinner
     * extends Spinner, so code that needs only Spinner methods can treat both alike.
     */
    @NonNull
    public final AppCompatSpinner paymentMissionTaxesSpinner;
    @NonNull
    public final AppCompatTextView paymentMissionTextBicName;
    @NonNull
    public final Spinner purpose;
    /**
     * AccountSelectorLayout is a project class. bind finds it by ID and casts it like any platform
     * widget.
     */
    @NonNull
    public final AccountSelectorLayout selectorAccountFrom;
    /**
     * SwitchCompat is the last field and the last lookup in bind. If every earlier view is
     * present, its absence is what the exception reports.
     */
    @NonNull
    public final SwitchCompat smsNotifySwitch;

    /**
     * Private, and only bind calls it. bind passes all twenty-eight views, each past its null
     * check, in field order. A new field therefore needs a matching parameter, assignment and
     * argument, all in that order.
     */
    private ActivityPaymentMissionLegalEntityBinding(@NonNull LinearLayout root, @NonNull FrameLayout containerPaymentMissionAmount, @NonNull LinearLayout containerPaymentMissionNotify, @NonNull AppCompatTextView ndsIncrease, @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatImageButton paymentMissionContacts, @NonNull AppCompatEditText paymentMissionEditAccount, @NonNull TextInputLayout paymentMissionEditAccountLayout, @NonNull AppCompatEditText paymentMissionEditBic, @NonNull TextInputLayout paymentMissionEditBicLayout, @NonNull AppCompatEditText paymentMissionEditEmail, @NonNull TextInputLayout paymentMissionEditEmailLayout, @NonNull AppCompatEditText paymentMissionEditInn, @NonNull TextInputLayout paymentMissionEditInnLayout, @NonNull AppCompatEditText paymentMissionEditKpp, @NonNull TextInputLayout paymentMissionEditKppLayout, @NonNull AppCompatEditText paymentMissionEditName, @NonNull TextInputLayout paymentMissionEditNameLayout, @NonNull AppCompatEditText paymentMissionEditNdsPercent, @NonNull AppCompatEditText paymentMissionEditPhone, @NonNull TextInputLayout paymentMissionEditPhoneLayout, @NonNull AppCompatEditText paymentMissionEditPurpose, @NonNull TextInputLayout paymentMissionEditPurposeLayout, @NonNull AppCompatButton paymentMissionNext, @NonNull AppCompatSpinner paymentMissionTaxesSpinner, @NonNull AppCompatTextView paymentMissionTextBicName, @NonNull Spinner purpose, @NonNull AccountSelectorLayout selectorAccountFrom, @NonNull SwitchCompat smsNotifySwitch) {
        this.rootView = root;
        this.containerPaymentMissionAmount = containerPaymentMissionAmount;
        this.containerPaymentMissionNotify = containerPaymentMissionNotify;
        this.ndsIncrease = ndsIncrease;
        this.nestedScrollView = nestedScrollView;
        this.paymentMissionContacts = paymentMissionContacts;
        this.paymentMissionEditAccount = paymentMissionEditAccount;
        this.paymentMissionEditAccountLayout = paymentMissionEditAccountLayout;
        this.paymentMissionEditBic = paymentMissionEditBic;
        this.paymentMissionEditBicLayout = paymentMissionEditBicLayout;
        this.paymentMissionEditEmail = paymentMissionEditEmail;
        this.paymentMissionEditEmailLayout = paymentMissionEditEmailLayout;
        this.paymentMissionEditInn = paymentMissionEditInn;
        this.paymentMissionEditInnLayout = paymentMissionEditInnLayout;
        this.paymentMissionEditKpp = paymentMissionEditKpp;
        this.paymentMissionEditKppLayout = paymentMissionEditKppLayout;
        this.paymentMissionEditName = paymentMissionEditName;
        this.paymentMissionEditNameLayout = paymentMissionEditNameLayout;
        this.paymentMissionEditNdsPercent = paymentMissionEditNdsPercent;
        this.paymentMissionEditPhone = paymentMissionEditPhone;
        this.paymentMissionEditPhoneLayout = paymentMissionEditPhoneLayout;
        this.paymentMissionEditPurpose = paymentMissionEditPurpose;
        this.paymentMissionEditPurposeLayout = paymentMissionEditPurposeLayout;
        this.paymentMissionNext = paymentMissionNext;
        this.paymentMissionTaxesSpinner = paymentMissionTaxesSpinner;
        this.paymentMissionTextBicName = paymentMissionTextBicName;
        this.purpose = purpose;
        this.selectorAccountFrom = selectorAccountFrom;
        this.smsNotifySwitch = smsNotifySwitch;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to LinearLayout. Every call returns the same
     * root stored at construction.
     */
    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Single-argument inflate: with no parent and no attaching, the root carries no layout params
     * from a container until the caller places it.
     */
    @NonNull
    public static ActivityPaymentMissionLegalEntityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false, then calls addView if asked. This keeps the
     * returned root as the layout's own LinearLayout, which the cast in bind needs, while the
     * parent still lets the inflater generate layout params. If attachToParent is true and parent
     * is null, addView throws NullPointerException before bind runs.
     */
    @NonNull
    public static ActivityPaymentMissionLegalEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_payment_mission_legal_entity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind checks it. When attachToParent is true and a view is
        // missing, the parent already holds the inflated tree when the exception is thrown.
        return bind(root);
    }

    /**
     * Each lookup sets id first, then tests for null. The exception therefore names the first
     * missing ID in field order, and later views are never examined. findViewById searches the
     * whole subtree and returns the first match. If the layout repeats an ID, for example through
     * an include, the first view found is the one bound.
     */
    @NonNull
    public static ActivityPaymentMissionLegalEntityBinding bind(@NonNull View rootView) {
        // Example: with every view present, 28 lookups run and the constructor is called. If
        // payment_mission_edit_email is absent, ten lookups run, the tenth returning null, and id
        // ends as that ID. The eighteen later views are never searched.
        int id = R.id.container_payment_mission_amount;
        // Generic findViewById infers FrameLayout from the assignment. A view of another class
        // under this ID throws ClassCastException here, which the missing-view message never
        // covers.
        FrameLayout containerPaymentMissionAmount = rootView.findViewById(R.id.container_payment_mission_amount);
        if (containerPaymentMissionAmount != null) {
            id = R.id.container_payment_mission_notify;
            // Looked up by ID like the others. findViewById also checks rootView itself, but the
            // root field is set by the cast at construction, not by any lookup.
            LinearLayout containerPaymentMissionNotify = rootView.findViewById(R.id.container_payment_mission_notify);
            if (containerPaymentMissionNotify != null) {
                id = R.id.nds_increase;
                AppCompatTextView ndsIncrease = rootView.findViewById(R.id.nds_increase);
                if (ndsIncrease != null) {
                    id = R.id.nested_scroll_view;
                    NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
                    if (nestedScrollView != null) {
                        id = R.id.payment_mission_contacts;
                        AppCompatImageButton paymentMissionContacts = rootView.findViewById(R.id.payment_mission_contacts);
                        if (paymentMissionContacts != null) {
                            id = R.id.payment_mission_edit_account;
                            AppCompatEditText paymentMissionEditAccount = rootView.findViewById(R.id.payment_mission_edit_account);
                            if (paymentMissionEditAccount != null) {
                                id = R.id.payment_mission_edit_account_layout;
                                // Each TextInputLayout is looked up right after its input. When a
                                // whole pair is missing, the input's ID is the one reported.
                                TextInputLayout paymentMissionEditAccountLayout = rootView.findViewById(R.id.payment_mission_edit_account_layout);
                                if (paymentMissionEditAccountLayout != null) {
                                    id = R.id.payment_mission_edit_bic;
                                    AppCompatEditText paymentMissionEditBic = rootView.findViewById(R.id.payment_mission_edit_bic);
                                    if (paymentMissionEditBic != null) {
                                        id = R.id.payment_mission_edit_bic_layout;
                                        TextInputLayout paymentMissionEditBicLayout = rootView.findViewById(R.id.payment_mission_edit_bic_layout);
                                        if (paymentMissionEditBicLayout != null) {
                                            id = R.id.payment_mission_edit_email;
                                            // bind treats no view as optional. Email, Phone and
                                            // every other input must be present in each variant of
                                            // this layout, or binding fails.
                                            AppCompatEditText paymentMissionEditEmail = rootView.findViewById(R.id.payment_mission_edit_email);
                                            if (paymentMissionEditEmail != null) {
                                                id = R.id.payment_mission_edit_email_layout;
                                                TextInputLayout paymentMissionEditEmailLayout = rootView.findViewById(R.id.payment_mission_edit_email_layout);
                                                if (paymentMissionEditEmailLayout != null) {
                                                    id = R.id.payment_mission_edit_inn;
                                                    AppCompatEditText paymentMissionEditInn = rootView.findViewById(R.id.payment_mission_edit_inn);
                                                    if (paymentMissionEditInn != null) {
                                                        id = R.id.payment_mission_edit_inn_layout;
                                                        TextInputLayout paymentMissionEditInnLayout = rootView.findViewById(R.id.payment_mission_edit_inn_layout);
                                                        if (paymentMissionEditInnLayout != null) {
                                                            id = R.id.payment_mission_edit_kpp;
                                                            AppCompatEditText paymentMissionEditKpp = rootView.findViewById(R.id.payment_mission_edit_kpp);
                                                            if (paymentMissionEditKpp != null) {
                                                                id = R.id.payment_mission_edit_kpp_layout;
                                                                TextInputLayout paymentMissionEditKppLayout = rootView.findViewById(R.id.payment_mission_edit_kpp_layout);
                                                                if (paymentMissionEditKppLayout != null) {
                                                                    id = R.id.payment_mission_edit_name;
                                                                    // The contacts binding also reads
                                                                    // payment_mission_edit_name as AppCompatEditText,
                                                                    // while the individual binding reads the same ID as
                                                                    // TextInputEditText.
                                                                    AppCompatEditText paymentMissionEditName = rootView.findViewById(R.id.payment_mission_edit_name);
                                                                    if (paymentMissionEditName != null) {
                                                                        id = R.id.payment_mission_edit_name_layout;
                                                                        TextInputLayout paymentMissionEditNameLayout = rootView.findViewById(R.id.payment_mission_edit_name_layout);
                                                                        if (paymentMissionEditNameLayout != null) {
                                                                            id = R.id.payment_mission_edit_nds_percent;
                                                                            // Phone follows the Nds percent input directly, with
                                                                            // no layout lookup between them, matching the
                                                                            // absence of a layout field for that input.
                                                                            AppCompatEditText paymentMissionEditNdsPercent = rootView.findViewById(R.id.payment_mission_edit_nds_percent);
                                                                            if (paymentMissionEditNdsPercent != null) {
                                                                                id = R.id.payment_mission_edit_phone;
                                                                                AppCompatEditText paymentMissionEditPhone = rootView.findViewById(R.id.payment_mission_edit_phone);
                                                                                if (paymentMissionEditPhone != null) {
                                                                                    id = R.id.payment_mission_edit_phone_layout;
                                                                                    TextInputLayout paymentMissionEditPhoneLayout = rootView.findViewById(R.id.payment_mission_edit_phone_layout);
                                                                                    if (paymentMissionEditPhoneLayout != null) {
                                                                                        id = R.id.payment_mission_edit_purpose;
                                                                                        AppCompatEditText paymentMissionEditPurpose = rootView.findViewById(R.id.payment_mission_edit_purpose);
                                                                                        if (paymentMissionEditPurpose != null) {
                                                                                            id = R.id.payment_mission_edit_purpose_layout;
                                                                                            TextInputLayout paymentMissionEditPurposeLayout = rootView.findViewById(R.id.payment_mission_edit_purpose_layout);
                                                                                            if (paymentMissionEditPurposeLayout != null) {
                                                                                                id = R.id.payment_mission_next;
                                                                                                AppCompatButton paymentMissionNext = rootView.findViewById(R.id.payment_mission_next);
                                                                                                if (paymentMissionNext != null) {
                                                                                                // The indentation stays flat from here, but each
                                                                                                // lookup still sits inside the previous null check;
                                                                                                // six closing braces end these levels together
                                                                                                // below.
                                                                                                id = R.id.payment_mission_taxes_spinner;
                                                                                                AppCompatSpinner paymentMissionTaxesSpinner = rootView.findViewById(R.id.payment_mission_taxes_spinner);
                                                                                                if (paymentMissionTaxesSpinner != null) {
                                                                                                id = R.id.payment_mission_text_bic_name;
                                                                                                AppCompatTextView paymentMissionTextBicName = rootView.findViewById(R.id.payment_mission_text_bic_name);
                                                                                                if (paymentMissionTextBicName != null) {
                                                                                                id = R.id.purpose;
                                                                                                // The explicit cast matches the declared type. A
                                                                                                // view of another class fails here with
                                                                                                // ClassCastException, just as with the inferred
                                                                                                // lookups.
                                                                                                Spinner purpose = (Spinner) rootView.findViewById(R.id.purpose);
                                                                                                if (purpose != null) {
                                                                                                id = R.id.selector_account_from;
                                                                                                AccountSelectorLayout selectorAccountFrom = (AccountSelectorLayout) rootView.findViewById(R.id.selector_account_from);
                                                                                                if (selectorAccountFrom != null) {
                                                                                                id = R.id.sms_notify_switch;
                                                                                                SwitchCompat smsNotifySwitch = (SwitchCompat) rootView.findViewById(R.id.sms_notify_switch);
                                                                                                if (smsNotifySwitch != null) {
                                                                                                // Reached only when all twenty-eight lookups
                                                                                                // succeed. The LinearLayout cast of rootView then
                                                                                                // runs, and a root of another class throws
                                                                                                // ClassCastException instead of the missing-view
                                                                                                // exception.
                                                                                                return new ActivityPaymentMissionLegalEntityBinding((LinearLayout) rootView, containerPaymentMissionAmount, containerPaymentMissionNotify, ndsIncrease, nestedScrollView, paymentMissionContacts, paymentMissionEditAccount, paymentMissionEditAccountLayout, paymentMissionEditBic, paymentMissionEditBicLayout, paymentMissionEditEmail, paymentMissionEditEmailLayout, paymentMissionEditInn, paymentMissionEditInnLayout, paymentMissionEditKpp, paymentMissionEditKppLayout, paymentMissionEditName, paymentMissionEditNameLayout, paymentMissionEditNdsPercent, paymentMissionEditPhone, paymentMissionEditPhoneLayout, paymentMissionEditPurpose, paymentMissionEditPurposeLayout, paymentMissionNext, paymentMissionTaxesSpinner, paymentMissionTextBicName, purpose, selectorAccountFrom, smsNotifySwitch);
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
        // id names whichever lookup failed last. getResourceName expands it to the
        // "package:type/entry" form, so the message identifies the missing view by its layout ID,
        // not by its field name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only after the lookup chain falls through. No binding object exists yet, so there
        // is nothing to undo, and the view tree is left as inflated.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
