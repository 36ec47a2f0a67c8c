/*
 * Gives typed, non-null access to the views of the activity_payment_mission_municipal layout, so
 * callers need not look each one up by ID. A binding can only be built through inflate or bind.
 * Inflate builds the view tree from the layout and hands its root to bind. Bind looks up every
 * required view under that root and passes them all to the private constructor. Every field is
 * final and set once there, and getRoot returns the LinearLayout at the top of the tree. If any
 * lookup fails, no binding is made and bind throws instead.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * The constructor is private, so instances come only from bind, directly or through inflate.
 */
public final class ActivityPaymentMissionMunicipalBinding implements ViewBinding {
   /**
    * The top of the bound tree, kept private and reached through getRoot. Bind casts it to
    * LinearLayout, so the layout's root element must be a LinearLayout.
    */
   @NonNull
   private final LinearLayout rootView;

   /**
    * Each public field below is final and never null once the constructor returns, because bind
    * refuses to build a binding when any lookup returns null.
    */
   @NonNull
   public final LinearLayout containerPaymentIdentifier;

   @NonNull
   public final FrameLayout containerPaymentMissionAmount;

   @NonNull
   public final LinearLayout containerPaymentMissionNotify;

   @NonNull
   public final AppCompatTextView ndsIncrease;

   @NonNull
   public final NestedScrollView nestedScrollView;

   @NonNull
   public final AppCompatImageButton paymentMissionContacts;

   @NonNull
   public final AppCompatImageView paymentMissionDate;

   /**
    * Text inputs come in pairs: each TextInputEditText field has a TextInputLayout field with the
    * same name plus Layout, and each is looked up from its own ID. Bind only checks that each view
    * exists, not that one sits inside the other.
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
   public final TextInputEditText paymentMissionEditEmail;

   @NonNull
   public final TextInputLayout paymentMissionEditEmailLayout;

   @NonNull
   public final TextInputEditText paymentMissionEditIdentifierValue;

   @NonNull
   public final TextInputLayout paymentMissionEditIdentifierValueLayout;

   @NonNull
   public final TextInputEditText paymentMissionEditInn;

   @NonNull
   public final TextInputLayout paymentMissionEditInnLayout;

   @NonNull
   public final TextInputEditText paymentMissionEditKpp;

   @NonNull
   public final TextInputLayout paymentMissionEditKppLayout;

   @NonNull
   public final TextInputEditText paymentMissionEditName;

   @NonNull
   public final TextInputLayout paymentMissionEditNameLayout;

   /**
    * Unlike the other text inputs, this is typed as a plain AppCompatEditText and has no matching
    * Layout field, so the binding offers no TextInputLayout wrapper for it.
    */
   @NonNull
   public final AppCompatEditText paymentMissionEditNdsPercent;

   @NonNull
   public final TextInputEditText paymentMissionEditPaymentAge;

   @NonNull
   public final TextInputLayout paymentMissionEditPaymentAgeLayout;

   @NonNull
   public final TextInputEditText paymentMissionEditPhone;

   @NonNull
   public final TextInputLayout paymentMissionEditPhoneLayout;

   @NonNull
   public final TextInputEditText paymentMissionEditPurpose;

   @NonNull
   public final TextInputLayout paymentMissionEditPurposeLayout;

   @NonNull
   public final TextInputEditText paymentMissionEditUin;

   @NonNull
   public final TextInputLayout paymentMissionEditUinLayout;

   /**
    * Typed as AppCompatSpinner, like paymentMissionTaxesSpinner, while purposeSpinner below is a
    * plain Spinner.
    */
   @NonNull
   public final AppCompatSpinner paymentMissionIdentifierSpinner;

   @NonNull
   public final AppCompatButton paymentMissionNext;

   @NonNull
   public final AppCompatSpinner paymentMissionTaxesSpinner;

   @NonNull
   public final AppCompatTextView paymentMissionTextBicName;

   /**
    * Named purposeSpinner but bound from R.id.purpose, so searching the layout for a
    * purpose_spinner ID finds nothing.
    */
   @NonNull
   public final Spinner purposeSpinner;

   /**
    * Project view type from the ui.includes package; bind only checks that a view of this type
    * exists at R.id.selector_account_from.
    */
   @NonNull
   public final AccountSelectorLayout selectorAccountFrom;

   @NonNull
   public final SwitchCompat smsNotifySwitch;

   private ActivityPaymentMissionMunicipalBinding(@NonNull LinearLayout rootView,
       @NonNull LinearLayout containerPaymentIdentifier,
       @NonNull FrameLayout containerPaymentMissionAmount,
       @NonNull LinearLayout containerPaymentMissionNotify,
       @NonNull AppCompatTextView ndsIncrease, @NonNull NestedScrollView nestedScrollView,
       @NonNull AppCompatImageButton paymentMissionContacts,
       @NonNull AppCompatImageView paymentMissionDate,
       @NonNull TextInputEditText paymentMissionEditAccount,
       @NonNull TextInputLayout paymentMissionEditAccountLayout,
       @NonNull TextInputEditText paymentMissionEditBic,
       @NonNull TextInputLayout paymentMissionEditBicLayout,
       @NonNull TextInputEditText paymentMissionEditEmail,
       @NonNull TextInputLayout paymentMissionEditEmailLayout,
       @NonNull TextInputEditText paymentMissionEditIdentifierValue,
       @NonNull TextInputLayout paymentMissionEditIdentifierValueLayout,
       @NonNull TextInputEditText paymentMissionEditInn,
       @NonNull TextInputLayout paymentMissionEditInnLayout,
       @NonNull TextInputEditText paymentMissionEditKpp,
       @NonNull TextInputLayout paymentMissionEditKppLayout,
       @NonNull TextInputEditText paymentMissionEditName,
       @NonNull TextInputLayout paymentMissionEditNameLayout,
       @NonNull AppCompatEditText paymentMissionEditNdsPercent,
       @NonNull TextInputEditText paymentMissionEditPaymentAge,
       @NonNull TextInputLayout paymentMissionEditPaymentAgeLayout,
       @NonNull TextInputEditText paymentMissionEditPhone,
       @NonNull TextInputLayout paymentMissionEditPhoneLayout,
       @NonNull TextInputEditText paymentMissionEditPurpose,
       @NonNull TextInputLayout paymentMissionEditPurposeLayout,
       @NonNull TextInputEditText paymentMissionEditUin,
       @NonNull TextInputLayout paymentMissionEditUinLayout,
       @NonNull AppCompatSpinner paymentMissionIdentifierSpinner,
       @NonNull AppCompatButton paymentMissionNext,
       @NonNull AppCompatSpinner paymentMissionTaxesSpinner,
       @NonNull AppCompatTextView paymentMissionTextBicName, @NonNull Spinner purposeSpinner,
       @NonNull AccountSelectorLayout selectorAccountFrom,
       @NonNull SwitchCompat smsNotifySwitch) {
    this.rootView = rootView;
    this.containerPaymentIdentifier = containerPaymentIdentifier;
    this.containerPaymentMissionAmount = containerPaymentMissionAmount;
    this.containerPaymentMissionNotify = containerPaymentMissionNotify;
    this.ndsIncrease = ndsIncrease;
    this.nestedScrollView = nestedScrollView;
    this.paymentMissionContacts = paymentMissionContacts;
    this.paymentMissionDate = paymentMissionDate;
    this.paymentMissionEditAccount = paymentMissionEditAccount;
    this.paymentMissionEditAccountLayout = paymentMissionEditAccountLayout;
    this.paymentMissionEditBic = paymentMissionEditBic;
    this.paymentMissionEditBicLayout = paymentMissionEditBicLayout;
    this.paymentMissionEditEmail = paymentMissionEditEmail;
    this.paymentMissionEditEmailLayout = paymentMissionEditEmailLayout;
    this.paymentMissionEditIdentifierValue = paymentMissionEditIdentifierValue;
    this.paymentMissionEditIdentifierValueLayout = paymentMissionEditIdentifierValueLayout;
    this.paymentMissionEditInn = paymentMissionEditInn;
    this.paymentMissionEditInnLayout = paymentMissionEditInnLayout;
    this.paymentMissionEditKpp = paymentMissionEditKpp;
    this.paymentMissionEditKppLayout = paymentMissionEditKppLayout;
    this.paymentMissionEditName = paymentMissionEditName;
    this.paymentMissionEditNameLayout = paymentMissionEditNameLayout;
    this.paymentMissionEditNdsPercent = paymentMissionEditNdsPercent;
    this.paymentMissionEditPaymentAge = paymentMissionEditPaymentAge;
    this.paymentMissionEditPaymentAgeLayout = paymentMissionEditPaymentAgeLayout;
    this.paymentMissionEditPhone = paymentMissionEditPhone;
    this.paymentMissionEditPhoneLayout = paymentMissionEditPhoneLayout;
    this.paymentMissionEditPurpose = paymentMissionEditPurpose;
    this.paymentMissionEditPurposeLayout = paymentMissionEditPurposeLayout;
    this.paymentMissionEditUin = paymentMissionEditUin;
    this.paymentMissionEditUinLayout = paymentMissionEditUinLayout;
    this.paymentMissionIdentifierSpinner = paymentMissionIdentifierSpinner;
    this.paymentMissionNext = paymentMissionNext;
    this.paymentMissionTaxesSpinner = paymentMissionTaxesSpinner;
    this.paymentMissionTextBicName = paymentMissionTextBicName;
    this.purposeSpinner = purposeSpinner;
    this.selectorAccountFrom = selectorAccountFrom;
    this.smsNotifySwitch = smsNotifySwitch;
  }

  /**
   * The return type is narrowed from View in the interface to LinearLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. Without a parent, the inflater has nothing to
   * build LayoutParams from, so the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityPaymentMissionMunicipalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then adds the root to the parent itself when asked.
   * Passing parent still lets the inflater build LayoutParams that suit it. Inflating with attach
   * true would make the inflater return the parent instead of the layout's own root, and bind
   * needs the layout's root.
   */
  @NonNull
  public static ActivityPaymentMissionMunicipalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_mission_municipal, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any view inflated elsewhere, as long as its tree holds every required ID. Each lookup
   * uses findViewById on rootView, which checks rootView itself and then its descendants.
   */
  @NonNull
  public static ActivityPaymentMissionMunicipalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error reporting its ID.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // Lookups run in a fixed order and stop at the first miss. For example, if
    // payment_mission_edit_bic and sms_notify_switch are both absent, the break happens with id
    // set to R.id.payment_mission_edit_bic, and sms_notify_switch is never looked up.
    missingId: {
      id = R.id.container_payment_identifier;
      // Assigning the result of findViewById to a typed local casts it. A view that exists but has
      // a different class throws ClassCastException here, not the missing-view error.
      LinearLayout containerPaymentIdentifier = rootView.findViewById(id);
      if (containerPaymentIdentifier == null) {
        break missingId;
      }

      id = R.id.container_payment_mission_amount;
      FrameLayout containerPaymentMissionAmount = rootView.findViewById(id);
      if (containerPaymentMissionAmount == null) {
        break missingId;
      }

      id = R.id.container_payment_mission_notify;
      LinearLayout containerPaymentMissionNotify = rootView.findViewById(id);
      if (containerPaymentMissionNotify == null) {
        break missingId;
      }

      id = R.id.nds_increase;
      AppCompatTextView ndsIncrease = rootView.findViewById(id);
      if (ndsIncrease == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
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

      id = R.id.payment_mission_edit_account;
      TextInputEditText paymentMissionEditAccount = rootView.findViewById(id);
      if (paymentMissionEditAccount == null) {
        break missingId;
      }

      id = R.id.payment_mission_edit_account_layout;
      // Looked up separately from its paired edit field. A layout that keeps the field but drops
      // this wrapper ID still fails the whole bind.
      TextInputLayout paymentMissionEditAccountLayout = rootView.findViewById(id);
      if (paymentMissionEditAccountLayout == null) {
        break missingId;
      }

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

      id = R.id.payment_mission_edit_identifier_value;
      TextInputEditText paymentMissionEditIdentifierValue = rootView.findViewById(id);
      if (paymentMissionEditIdentifierValue == null) {
        break missingId;
      }

      id = R.id.payment_mission_edit_identifier_value_layout;
      TextInputLayout paymentMissionEditIdentifierValueLayout = rootView.findViewById(id);
      if (paymentMissionEditIdentifierValueLayout == null) {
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

      id = R.id.payment_mission_edit_nds_percent;
      // The local is AppCompatEditText, so a TextInputEditText placed at this ID would also pass,
      // since it extends AppCompatEditText.
      AppCompatEditText paymentMissionEditNdsPercent = rootView.findViewById(id);
      if (paymentMissionEditNdsPercent == null) {
        break missingId;
      }

      id = R.id.payment_mission_edit_payment_age;
      TextInputEditText paymentMissionEditPaymentAge = rootView.findViewById(id);
      if (paymentMissionEditPaymentAge == null) {
        break missingId;
      }

      id = R.id.payment_mission_edit_payment_age_layout;
      TextInputLayout paymentMissionEditPaymentAgeLayout = rootView.findViewById(id);
      if (paymentMissionEditPaymentAgeLayout == null) {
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

      // Both AppCompatSpinner lookups, this one and payment_mission_taxes_spinner, need views
      // whose class is AppCompatSpinner or a subclass.
      id = R.id.payment_mission_identifier_spinner;
      AppCompatSpinner paymentMissionIdentifierSpinner = rootView.findViewById(id);
      if (paymentMissionIdentifierSpinner == null) {
        break missingId;
      }

      id = R.id.payment_mission_next;
      AppCompatButton paymentMissionNext = rootView.findViewById(id);
      if (paymentMissionNext == null) {
        break missingId;
      }

      id = R.id.payment_mission_taxes_spinner;
      AppCompatSpinner paymentMissionTaxesSpinner = rootView.findViewById(id);
      if (paymentMissionTaxesSpinner == null) {
        break missingId;
      }

      id = R.id.payment_mission_text_bic_name;
      AppCompatTextView paymentMissionTextBicName = rootView.findViewById(id);
      if (paymentMissionTextBicName == null) {
        break missingId;
      }

      // If this ID is renamed in the layout, only this lookup changes; the field keeps the name
      // purposeSpinner.
      id = R.id.purpose;
      Spinner purposeSpinner = rootView.findViewById(id);
      if (purposeSpinner == null) {
        break missingId;
      }

      id = R.id.selector_account_from;
      // Needs the view at this ID to be an AccountSelectorLayout or a subclass, or the assignment
      // throws ClassCastException.
      AccountSelectorLayout selectorAccountFrom = rootView.findViewById(id);
      if (selectorAccountFrom == null) {
        break missingId;
      }

      id = R.id.sms_notify_switch;
      SwitchCompat smsNotifySwitch = rootView.findViewById(id);
      if (smsNotifySwitch == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order. Many neighbours share a type, such as the TextInputEditText and
      // TextInputLayout pairs, so swapping two would still compile but bind the wrong views. The
      // cast of rootView is checked only here, after all lookups.
      return new ActivityPaymentMissionMunicipalBinding((LinearLayout) rootView,
          containerPaymentIdentifier, containerPaymentMissionAmount, containerPaymentMissionNotify,
          ndsIncrease, nestedScrollView, paymentMissionContacts, paymentMissionDate,
          paymentMissionEditAccount, paymentMissionEditAccountLayout, paymentMissionEditBic,
          paymentMissionEditBicLayout, paymentMissionEditEmail, paymentMissionEditEmailLayout,
          paymentMissionEditIdentifierValue, paymentMissionEditIdentifierValueLayout,
          paymentMissionEditInn, paymentMissionEditInnLayout, paymentMissionEditKpp,
          paymentMissionEditKppLayout, paymentMissionEditName, paymentMissionEditNameLayout,
          paymentMissionEditNdsPercent, paymentMissionEditPaymentAge,
          paymentMissionEditPaymentAgeLayout, paymentMissionEditPhone, paymentMissionEditPhoneLayout,
          paymentMissionEditPurpose, paymentMissionEditPurposeLayout, paymentMissionEditUin,
          paymentMissionEditUinLayout, paymentMissionIdentifierSpinner, paymentMissionNext,
          paymentMissionTaxesSpinner, paymentMissionTextBicName, purposeSpinner,
          selectorAccountFrom, smsNotifySwitch);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the view by its layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. No partly built binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
