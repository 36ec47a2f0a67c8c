/*
 * Binds the views of the activity_payment_mission_taxes layout to typed fields, so callers can
 * reach them without doing their own lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind finds each required child by id and stops at the first one that is
 * absent, reporting that id's resource name. Otherwise it passes every view to the private
 * constructor, which only stores references. Each public field and getRoot therefore refer to
 * views inside the one tree that bind was given, and an instance holds no other state.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class ActivityPaymentMissionTaxesBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it is
     * given to LinearLayout, so the layout's top-level element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and set once in the constructor from a view that bind has
     * already null-checked, which is what lets them carry NonNull. None can be reassigned, so a
     * field points at the same view for as long as the binding exists.
     */
    @NonNull
    public final FrameLayout containerPaymentMissionAmount;

    /**
     * The containers are looked up by their own ids, just like their children. bind does not reach
     * a child through its container, so each id must exist on its own in the layout.
     */
    @NonNull
    public final RelativeLayout containerPaymentMissionDocumentNumberType;

    @NonNull
    public final LinearLayout containerPaymentMissionNotify;

    @NonNull
    public final RelativeLayout containerPaymentMissionPayerStatus;

    @NonNull
    public final RelativeLayout containerPaymentMissionPaymentBase;

    /**
     * An edit text and its TextInputLayout wrapper are separate fields found under separate ids.
     * bind does not derive one from the other, so both ids must be present; the same pairing
     * repeats for each edit field below.
     */
    @NonNull
    public final TextInputEditText editInnSender;

    @NonNull
    public final TextInputLayout editInnSenderLayout;

    @NonNull
    public final TextInputEditText editKppSender;

    @NonNull
    public final TextInputLayout editKppSenderLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final SwitchCompat paymentForThirdPersonSwitch;

    @NonNull
    public final AppCompatImageButton paymentMissionContacts;

    /**
     * Typed as AppCompatImageView, while paymentMissionContacts just above is an
     * AppCompatImageButton. The view with each id must match its field's type, or the cast in bind
     * fails.
     */
    @NonNull
    public final AppCompatImageView paymentMissionDate;

    @NonNull
    public final AppCompatTextView paymentMissionDocumentNumberType;

    @NonNull
    public final TextInputEditText paymentMissionEditAccount;

    @NonNull
    public final TextInputLayout paymentMissionEditAccountLayout;

    @NonNull
    public final TextInputEditText paymentMissionEditBic;

    @NonNull
    public final TextInputLayout paymentMissionEditBicLayout;

    @NonNull
    public final TextInputEditText paymentMissionEditDocumentDate;

    @NonNull
    public final TextInputLayout paymentMissionEditDocumentDateLayout;

    @NonNull
    public final TextInputEditText paymentMissionEditDocumentNumber;

    @NonNull
    public final TextInputLayout paymentMissionEditDocumentNumberLayout;

    @NonNull
    public final TextInputEditText paymentMissionEditEmail;

    @NonNull
    public final TextInputLayout paymentMissionEditEmailLayout;

    @NonNull
    public final TextInputEditText paymentMissionEditInn;

    @NonNull
    public final TextInputLayout paymentMissionEditInnLayout;

    @NonNull
    public final TextInputEditText paymentMissionEditKbk;

    @NonNull
    public final TextInputLayout paymentMissionEditKbkLayout;

    @NonNull
    public final TextInputEditText paymentMissionEditKpp;

    @NonNull
    public final TextInputLayout paymentMissionEditKppLayout;

    @NonNull
    public final TextInputEditText paymentMissionEditName;

    @NonNull
    public final TextInputLayout paymentMissionEditNameLayout;

    @NonNull
    public final TextInputEditText paymentMissionEditOktmo;

    @NonNull
    public final TextInputLayout paymentMissionEditOktmoLayout;

    @NonNull
    public final TextInputEditText paymentMissionEditPhone;

    @NonNull
    public final TextInputLayout paymentMissionEditPhoneLayout;

    @NonNull
    public final TextInputEditText paymentMissionEditPurpose;

    @NonNull
    public final TextInputLayout paymentMissionEditPurposeLayout;

    /**
     * Like every other edit pair, this one has no default or fallback: if either id is absent from
     * the layout, bind throws and no binding is built.
     */
    @NonNull
    public final TextInputEditText paymentMissionEditTaxesAge;

    @NonNull
    public final TextInputLayout paymentMissionEditTaxesAgeLayout;

    @NonNull
    public final TextInputEditText paymentMissionEditUin;

    @NonNull
    public final TextInputLayout paymentMissionEditUinLayout;

    /**
     * The five help image views are plain fields. This class does not connect any of them to an
     * edit field, a listener or another view.
     */
    @NonNull
    public final AppCompatImageView paymentMissionHelpDocumentNumber;

    @NonNull
    public final AppCompatImageView paymentMissionHelpKbk;

    @NonNull
    public final AppCompatImageView paymentMissionHelpOktmo;

    @NonNull
    public final AppCompatImageView paymentMissionHelpTaxesAge;

    @NonNull
    public final AppCompatImageView paymentMissionHelpUin;

    @NonNull
    public final AppCompatButton paymentMissionNext;

    @NonNull
    public final AppCompatTextView paymentMissionPayerStatus;

    @NonNull
    public final AppCompatTextView paymentMissionPaymentBase;

    @NonNull
    public final AppCompatTextView paymentMissionTextBicName;

    /**
     * Named purposeSpinner, but bind looks it up under R.id.purpose, not under an id that follows
     * this field's name the way the other fields do. Renaming the field leaves the lookup
     * unchanged, whereas renaming the layout id means editing bind.
     */
    @NonNull
    public final Spinner purposeSpinner;

    /**
     * Custom view type from the app's ui.includes package. The result of findViewById is cast to
     * it, so the layout element with this id must be that class or a subclass.
     */
    @NonNull
    public final AccountSelectorLayout selectorAccountFrom;

    /**
     * smsNotifySwitch and paymentForThirdPersonSwitch share the SwitchCompat type. The constructor
     * tells same-typed views apart only by their position in the argument list.
     */
    @NonNull
    public final SwitchCompat smsNotifySwitch;

    @NonNull
    public final AppCompatTextView textViewThirdPerson;

    /**
     * Only bind calls this constructor, after each argument has been found and null-checked. It
     * does no lookups itself, so its parameter order must stay in step with the argument list in
     * bind.
     */
    private ActivityPaymentMissionTaxesBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout containerPaymentMissionAmount,
            @NonNull RelativeLayout containerPaymentMissionDocumentNumberType,
            @NonNull LinearLayout containerPaymentMissionNotify,
            @NonNull RelativeLayout containerPaymentMissionPayerStatus,
            @NonNull RelativeLayout containerPaymentMissionPaymentBase,
            @NonNull TextInputEditText editInnSender, @NonNull TextInputLayout editInnSenderLayout,
            @NonNull TextInputEditText editKppSender,
            @NonNull TextInputLayout editKppSenderLayout,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull SwitchCompat paymentForThirdPersonSwitch,
            @NonNull AppCompatImageButton paymentMissionContacts,
            @NonNull AppCompatImageView paymentMissionDate,
            @NonNull AppCompatTextView paymentMissionDocumentNumberType,
            @NonNull TextInputEditText paymentMissionEditAccount,
            @NonNull TextInputLayout paymentMissionEditAccountLayout,
            @NonNull TextInputEditText paymentMissionEditBic,
            @NonNull TextInputLayout paymentMissionEditBicLayout,
            @NonNull TextInputEditText paymentMissionEditDocumentDate,
            @NonNull TextInputLayout paymentMissionEditDocumentDateLayout,
            @NonNull TextInputEditText paymentMissionEditDocumentNumber,
            @NonNull TextInputLayout paymentMissionEditDocumentNumberLayout,
            @NonNull TextInputEditText paymentMissionEditEmail,
            @NonNull TextInputLayout paymentMissionEditEmailLayout,
            @NonNull TextInputEditText paymentMissionEditInn,
            @NonNull TextInputLayout paymentMissionEditInnLayout,
            @NonNull TextInputEditText paymentMissionEditKbk,
            @NonNull TextInputLayout paymentMissionEditKbkLayout,
            @NonNull TextInputEditText paymentMissionEditKpp,
            @NonNull TextInputLayout paymentMissionEditKppLayout,
            @NonNull TextInputEditText paymentMissionEditName,
            @NonNull TextInputLayout paymentMissionEditNameLayout,
            @NonNull TextInputEditText paymentMissionEditOktmo,
            @NonNull TextInputLayout paymentMissionEditOktmoLayout,
            @NonNull TextInputEditText paymentMissionEditPhone,
            @NonNull TextInputLayout paymentMissionEditPhoneLayout,
            @NonNull TextInputEditText paymentMissionEditPurpose,
            @NonNull TextInputLayout paymentMissionEditPurposeLayout,
            @NonNull TextInputEditText paymentMissionEditTaxesAge,
            @NonNull TextInputLayout paymentMissionEditTaxesAgeLayout,
            @NonNull TextInputEditText paymentMissionEditUin,
            @NonNull TextInputLayout paymentMissionEditUinLayout,
            @NonNull AppCompatImageView paymentMissionHelpDocumentNumber,
            @NonNull AppCompatImageView paymentMissionHelpKbk,
            @NonNull AppCompatImageView paymentMissionHelpOktmo,
            @NonNull AppCompatImageView paymentMissionHelpTaxesAge,
            @NonNull AppCompatImageView paymentMissionHelpUin,
            @NonNull AppCompatButton paymentMissionNext,
            @NonNull AppCompatTextView paymentMissionPayerStatus,
            @NonNull AppCompatTextView paymentMissionPaymentBase,
            @NonNull AppCompatTextView paymentMissionTextBicName,
            @NonNull Spinner purposeSpinner, @NonNull AccountSelectorLayout selectorAccountFrom,
            @NonNull SwitchCompat smsNotifySwitch,
            @NonNull AppCompatTextView textViewThirdPerson) {
        // Stores the references as given, without checks, because bind has already ruled out null
        // for each of them.
        this.rootView = rootView;
        this.containerPaymentMissionAmount = containerPaymentMissionAmount;
        this.containerPaymentMissionDocumentNumberType = containerPaymentMissionDocumentNumberType;
        this.containerPaymentMissionNotify = containerPaymentMissionNotify;
        this.containerPaymentMissionPayerStatus = containerPaymentMissionPayerStatus;
        this.containerPaymentMissionPaymentBase = containerPaymentMissionPaymentBase;
        this.editInnSender = editInnSender;
        this.editInnSenderLayout = editInnSenderLayout;
        this.editKppSender = editKppSender;
        this.editKppSenderLayout = editKppSenderLayout;
        this.nestedScrollView = nestedScrollView;
        this.paymentForThirdPersonSwitch = paymentForThirdPersonSwitch;
        this.paymentMissionContacts = paymentMissionContacts;
        this.paymentMissionDate = paymentMissionDate;
        this.paymentMissionDocumentNumberType = paymentMissionDocumentNumberType;
        this.paymentMissionEditAccount = paymentMissionEditAccount;
        this.paymentMissionEditAccountLayout = paymentMissionEditAccountLayout;
        this.paymentMissionEditBic = paymentMissionEditBic;
        this.paymentMissionEditBicLayout = paymentMissionEditBicLayout;
        this.paymentMissionEditDocumentDate = paymentMissionEditDocumentDate;
        this.paymentMissionEditDocumentDateLayout = paymentMissionEditDocumentDateLayout;
        this.paymentMissionEditDocumentNumber = paymentMissionEditDocumentNumber;
        this.paymentMissionEditDocumentNumberLayout = paymentMissionEditDocumentNumberLayout;
        this.paymentMissionEditEmail = paymentMissionEditEmail;
        this.paymentMissionEditEmailLayout = paymentMissionEditEmailLayout;
        this.paymentMissionEditInn = paymentMissionEditInn;
        this.paymentMissionEditInnLayout = paymentMissionEditInnLayout;
        this.paymentMissionEditKbk = paymentMissionEditKbk;
        this.paymentMissionEditKbkLayout = paymentMissionEditKbkLayout;
        this.paymentMissionEditKpp = paymentMissionEditKpp;
        this.paymentMissionEditKppLayout = paymentMissionEditKppLayout;
        this.paymentMissionEditName = paymentMissionEditName;
        this.paymentMissionEditNameLayout = paymentMissionEditNameLayout;
        this.paymentMissionEditOktmo = paymentMissionEditOktmo;
        this.paymentMissionEditOktmoLayout = paymentMissionEditOktmoLayout;
        this.paymentMissionEditPhone = paymentMissionEditPhone;
        this.paymentMissionEditPhoneLayout = paymentMissionEditPhoneLayout;
        this.paymentMissionEditPurpose = paymentMissionEditPurpose;
        this.paymentMissionEditPurposeLayout = paymentMissionEditPurposeLayout;
        this.paymentMissionEditTaxesAge = paymentMissionEditTaxesAge;
        this.paymentMissionEditTaxesAgeLayout = paymentMissionEditTaxesAgeLayout;
        this.paymentMissionEditUin = paymentMissionEditUin;
        this.paymentMissionEditUinLayout = paymentMissionEditUinLayout;
        this.paymentMissionHelpDocumentNumber = paymentMissionHelpDocumentNumber;
        this.paymentMissionHelpKbk = paymentMissionHelpKbk;
        this.paymentMissionHelpOktmo = paymentMissionHelpOktmo;
        this.paymentMissionHelpTaxesAge = paymentMissionHelpTaxesAge;
        this.paymentMissionHelpUin = paymentMissionHelpUin;
        this.paymentMissionNext = paymentMissionNext;
        this.paymentMissionPayerStatus = paymentMissionPayerStatus;
        this.paymentMissionPaymentBase = paymentMissionPaymentBase;
        this.paymentMissionTextBicName = paymentMissionTextBicName;
        this.purposeSpinner = purposeSpinner;
        this.selectorAccountFrom = selectorAccountFrom;
        this.smsNotifySwitch = smsNotifySwitch;
        // After this assignment the binding is complete, and this class has no further setup step.
        this.textViewThirdPerson = textViewThirdPerson;
    }

    /**
     * Passes a null parent and false. With no container to generate layout params, the root's own
     * layout_ attributes have nothing to apply to, and the root is left detached until something
     * adds getRoot() to a parent.
     */
    @NonNull
    public static ActivityPaymentMissionTaxesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
     * root. When attachToParent is false, parent may be null and is used only to build the root's
     * layout params during inflation.
     */
    @NonNull
    public static ActivityPaymentMissionTaxesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root
        // rather than parent. If attachToParent were passed through, inflate would return parent
        // when attaching, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_payment_mission_taxes, parent, false);
        // Attaching is done by hand after inflation. The end result is the same as attachToRoot
        // true, but root keeps pointing at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a required view is missing, the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    /**
     * Accepts any view inflated from this layout, not only one created by inflate. It checks every
     * required id in a fixed order, and the first absent view decides the exception message.
     */
    @NonNull
    public static ActivityPaymentMissionTaxesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each failed lookup does break missingId, which skips the return and falls through to the
        // throw below with id still holding the failed id. Only a pass in which every lookup
        // succeeds reaches the return inside the block.
        missingId: {
            // id is reassigned before each lookup, so at any break it names the view that was just
            // tried. For example, if this first lookup fails, the message names
            // container_payment_mission_amount and no later id is tried.
            id = R.id.container_payment_mission_amount;
            // findViewById searches rootView and all of its descendants and returns null when
            // nothing matches. Its generic result is cast to FrameLayout here, so a matching view
            // of some other type throws ClassCastException instead of reaching the null check.
            FrameLayout containerPaymentMissionAmount = rootView.findViewById(id);
            if (containerPaymentMissionAmount == null) {
                break missingId;
            }

            // The checks are independent of one another. Their order only decides which id is
            // reported when several views are absent at once.
            id = R.id.container_payment_mission_document_number_type;
            RelativeLayout containerPaymentMissionDocumentNumberType = rootView.findViewById(id);
            if (containerPaymentMissionDocumentNumberType == null) {
                break missingId;
            }

            id = R.id.container_payment_mission_notify;
            LinearLayout containerPaymentMissionNotify = rootView.findViewById(id);
            if (containerPaymentMissionNotify == null) {
                break missingId;
            }

            id = R.id.container_payment_mission_payer_status;
            RelativeLayout containerPaymentMissionPayerStatus = rootView.findViewById(id);
            if (containerPaymentMissionPayerStatus == null) {
                break missingId;
            }

            id = R.id.container_payment_mission_payment_base;
            RelativeLayout containerPaymentMissionPaymentBase = rootView.findViewById(id);
            if (containerPaymentMissionPaymentBase == null) {
                break missingId;
            }

            id = R.id.edit_inn_sender;
            TextInputEditText editInnSender = rootView.findViewById(id);
            if (editInnSender == null) {
                break missingId;
            }

            id = R.id.edit_inn_sender_layout;
            TextInputLayout editInnSenderLayout = rootView.findViewById(id);
            if (editInnSenderLayout == null) {
                break missingId;
            }

            id = R.id.edit_kpp_sender;
            TextInputEditText editKppSender = rootView.findViewById(id);
            if (editKppSender == null) {
                break missingId;
            }

            id = R.id.edit_kpp_sender_layout;
            TextInputLayout editKppSenderLayout = rootView.findViewById(id);
            if (editKppSenderLayout == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.payment_for_third_person_switch;
            SwitchCompat paymentForThirdPersonSwitch = rootView.findViewById(id);
            if (paymentForThirdPersonSwitch == null) {
                break missingId;
            }

            id = R.id.payment_mission_contacts;
            AppCompatImageButton paymentMissionContacts = rootView.findViewById(id);
            if (paymentMissionContacts == null) {
                break missingId;
            }

            id = R.id.payment_mission_date;
            AppCompatImageView paymentMissionDate = rootView.findViewById(id);
            if (paymentMissionDate == null) {
                break missingId;
            }

            id = R.id.payment_mission_document_number_type;
            AppCompatTextView paymentMissionDocumentNumberType = rootView.findViewById(id);
            if (paymentMissionDocumentNumberType == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_account;
            TextInputEditText paymentMissionEditAccount = rootView.findViewById(id);
            if (paymentMissionEditAccount == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_account_layout;
            TextInputLayout paymentMissionEditAccountLayout = rootView.findViewById(id);
            if (paymentMissionEditAccountLayout == null) {
                break missingId;
            }

            // Worked case: every view up to payment_mission_edit_account_layout exists and this
            // one is absent. At the break, id equals R.id.payment_mission_edit_bic, the remaining
            // checks are skipped, and the thrown message ends with that id's resource name.
            id = R.id.payment_mission_edit_bic;
            TextInputEditText paymentMissionEditBic = rootView.findViewById(id);
            if (paymentMissionEditBic == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_bic_layout;
            TextInputLayout paymentMissionEditBicLayout = rootView.findViewById(id);
            if (paymentMissionEditBicLayout == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_document_date;
            TextInputEditText paymentMissionEditDocumentDate = rootView.findViewById(id);
            if (paymentMissionEditDocumentDate == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_document_date_layout;
            TextInputLayout paymentMissionEditDocumentDateLayout = rootView.findViewById(id);
            if (paymentMissionEditDocumentDateLayout == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_document_number;
            TextInputEditText paymentMissionEditDocumentNumber = rootView.findViewById(id);
            if (paymentMissionEditDocumentNumber == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_document_number_layout;
            TextInputLayout paymentMissionEditDocumentNumberLayout = rootView.findViewById(id);
            if (paymentMissionEditDocumentNumberLayout == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_email;
            TextInputEditText paymentMissionEditEmail = rootView.findViewById(id);
            if (paymentMissionEditEmail == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_email_layout;
            TextInputLayout paymentMissionEditEmailLayout = rootView.findViewById(id);
            if (paymentMissionEditEmailLayout == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_inn;
            TextInputEditText paymentMissionEditInn = rootView.findViewById(id);
            if (paymentMissionEditInn == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_inn_layout;
            TextInputLayout paymentMissionEditInnLayout = rootView.findViewById(id);
            if (paymentMissionEditInnLayout == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_kbk;
            TextInputEditText paymentMissionEditKbk = rootView.findViewById(id);
            if (paymentMissionEditKbk == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_kbk_layout;
            TextInputLayout paymentMissionEditKbkLayout = rootView.findViewById(id);
            if (paymentMissionEditKbkLayout == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_kpp;
            TextInputEditText paymentMissionEditKpp = rootView.findViewById(id);
            if (paymentMissionEditKpp == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_kpp_layout;
            TextInputLayout paymentMissionEditKppLayout = rootView.findViewById(id);
            if (paymentMissionEditKppLayout == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_name;
            TextInputEditText paymentMissionEditName = rootView.findViewById(id);
            if (paymentMissionEditName == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_name_layout;
            TextInputLayout paymentMissionEditNameLayout = rootView.findViewById(id);
            if (paymentMissionEditNameLayout == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_oktmo;
            TextInputEditText paymentMissionEditOktmo = rootView.findViewById(id);
            if (paymentMissionEditOktmo == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_oktmo_layout;
            TextInputLayout paymentMissionEditOktmoLayout = rootView.findViewById(id);
            if (paymentMissionEditOktmoLayout == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_phone;
            TextInputEditText paymentMissionEditPhone = rootView.findViewById(id);
            if (paymentMissionEditPhone == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_phone_layout;
            TextInputLayout paymentMissionEditPhoneLayout = rootView.findViewById(id);
            if (paymentMissionEditPhoneLayout == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_purpose;
            TextInputEditText paymentMissionEditPurpose = rootView.findViewById(id);
            if (paymentMissionEditPurpose == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_purpose_layout;
            TextInputLayout paymentMissionEditPurposeLayout = rootView.findViewById(id);
            if (paymentMissionEditPurposeLayout == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_taxes_age;
            TextInputEditText paymentMissionEditTaxesAge = rootView.findViewById(id);
            if (paymentMissionEditTaxesAge == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_taxes_age_layout;
            TextInputLayout paymentMissionEditTaxesAgeLayout = rootView.findViewById(id);
            if (paymentMissionEditTaxesAgeLayout == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_uin;
            TextInputEditText paymentMissionEditUin = rootView.findViewById(id);
            if (paymentMissionEditUin == null) {
                break missingId;
            }

            id = R.id.payment_mission_edit_uin_layout;
            TextInputLayout paymentMissionEditUinLayout = rootView.findViewById(id);
            if (paymentMissionEditUinLayout == null) {
                break missingId;
            }

            // The help icons are required like the edit fields. A layout without one of them makes
            // bind throw rather than leave that field unset.
            id = R.id.payment_mission_help_document_number;
            AppCompatImageView paymentMissionHelpDocumentNumber = rootView.findViewById(id);
            if (paymentMissionHelpDocumentNumber == null) {
                break missingId;
            }

            id = R.id.payment_mission_help_kbk;
            AppCompatImageView paymentMissionHelpKbk = rootView.findViewById(id);
            if (paymentMissionHelpKbk == null) {
                break missingId;
            }

            id = R.id.payment_mission_help_oktmo;
            AppCompatImageView paymentMissionHelpOktmo = rootView.findViewById(id);
            if (paymentMissionHelpOktmo == null) {
                break missingId;
            }

            id = R.id.payment_mission_help_taxes_age;
            AppCompatImageView paymentMissionHelpTaxesAge = rootView.findViewById(id);
            if (paymentMissionHelpTaxesAge == null) {
                break missingId;
            }

            id = R.id.payment_mission_help_uin;
            AppCompatImageView paymentMissionHelpUin = rootView.findViewById(id);
            if (paymentMissionHelpUin == null) {
                break missingId;
            }

            // The button is required too. bind has no optional views, so every id must be present
            // in each resource variant of this layout.
            id = R.id.payment_mission_next;
            AppCompatButton paymentMissionNext = rootView.findViewById(id);
            if (paymentMissionNext == null) {
                break missingId;
            }

            id = R.id.payment_mission_payer_status;
            AppCompatTextView paymentMissionPayerStatus = rootView.findViewById(id);
            if (paymentMissionPayerStatus == null) {
                break missingId;
            }

            id = R.id.payment_mission_payment_base;
            AppCompatTextView paymentMissionPaymentBase = rootView.findViewById(id);
            if (paymentMissionPaymentBase == null) {
                break missingId;
            }

            id = R.id.payment_mission_text_bic_name;
            AppCompatTextView paymentMissionTextBicName = rootView.findViewById(id);
            if (paymentMissionTextBicName == null) {
                break missingId;
            }

            // This lookup uses R.id.purpose, the one id that does not follow the pattern of its
            // field name.
            id = R.id.purpose;
            Spinner purposeSpinner = rootView.findViewById(id);
            if (purposeSpinner == null) {
                break missingId;
            }

            // The cast to the custom class happens at this assignment. A view of another type
            // under this id throws ClassCastException here rather than being reported as missing.
            id = R.id.selector_account_from;
            AccountSelectorLayout selectorAccountFrom = rootView.findViewById(id);
            if (selectorAccountFrom == null) {
                break missingId;
            }

            id = R.id.sms_notify_switch;
            SwitchCompat smsNotifySwitch = rootView.findViewById(id);
            if (smsNotifySwitch == null) {
                break missingId;
            }

            // Last required view. Passing this check means all the ids were found, so the
            // constructor below receives no null.
            id = R.id.textView_third_person;
            AppCompatTextView textViewThirdPerson = rootView.findViewById(id);
            if (textViewThirdPerson == null) {
                break missingId;
            }

            // The cast relies on rootView being the LinearLayout at the top of this layout.
            // Arguments must follow the constructor's parameter order exactly: many of them share
            // a type (TextInputEditText, TextInputLayout, AppCompatImageView, AppCompatTextView),
            // so swapping two would still compile and bind the wrong view to a field.
            return new ActivityPaymentMissionTaxesBinding((LinearLayout) rootView,
                    containerPaymentMissionAmount, containerPaymentMissionDocumentNumberType,
                    containerPaymentMissionNotify, containerPaymentMissionPayerStatus,
                    containerPaymentMissionPaymentBase, editInnSender, editInnSenderLayout,
                    editKppSender, editKppSenderLayout, nestedScrollView, paymentForThirdPersonSwitch,
                    paymentMissionContacts, paymentMissionDate, paymentMissionDocumentNumberType,
                    paymentMissionEditAccount, paymentMissionEditAccountLayout, paymentMissionEditBic,
                    paymentMissionEditBicLayout, paymentMissionEditDocumentDate,
                    paymentMissionEditDocumentDateLayout, paymentMissionEditDocumentNumber,
                    paymentMissionEditDocumentNumberLayout, paymentMissionEditEmail,
                    paymentMissionEditEmailLayout, paymentMissionEditInn, paymentMissionEditInnLayout,
                    paymentMissionEditKbk, paymentMissionEditKbkLayout, paymentMissionEditKpp,
                    paymentMissionEditKppLayout, paymentMissionEditName, paymentMissionEditNameLayout,
                    paymentMissionEditOktmo, paymentMissionEditOktmoLayout, paymentMissionEditPhone,
                    paymentMissionEditPhoneLayout, paymentMissionEditPurpose,
                    paymentMissionEditPurposeLayout, paymentMissionEditTaxesAge,
                    paymentMissionEditTaxesAgeLayout, paymentMissionEditUin,
                    paymentMissionEditUinLayout, paymentMissionHelpDocumentNumber,
                    paymentMissionHelpKbk, paymentMissionHelpOktmo, paymentMissionHelpTaxesAge,
                    paymentMissionHelpUin, paymentMissionNext, paymentMissionPayerStatus,
                    paymentMissionPaymentBase, paymentMissionTextBicName, purposeSpinner,
                    selectorAccountFrom, smsNotifySwitch, textViewThirdPerson);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name
        // (package, type and entry), so the message names the view instead of giving a bare
        // number. The local variable may share the label's name because Java keeps labels and
        // variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, in line with the NonNull fields: an instance is never
        // built with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, which Java allows for
     * an overriding method.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same instance on every call, because rootView is final and never replaced.
        return rootView;
    }
}
