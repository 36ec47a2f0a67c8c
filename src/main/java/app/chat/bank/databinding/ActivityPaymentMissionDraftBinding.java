/*
 * Binds the views of the payment-mission draft layout to typed, final fields so callers can reach
 * every input, spinner, button and container without looking each one up again. The static inflate
 * methods build the view tree from the layout resource and hand its root to bind. bind looks up
 * each required view by id, in sorted order of resource name, and calls the private constructor
 * only if all of them are found. If any lookup returns null, bind stops at that view and throws an
 * exception naming its id, so a finished instance never holds a null field.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

/**
 * Every instance is created through bind, because the constructor is private; the fields are
 * final, so a binding always describes one fixed view tree.
 */
public final class ActivityPaymentMissionDraftBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LinearLayout, so the layout's top-level
   * element must be a LinearLayout; it is exposed only through getRoot.
   */
  private final LinearLayout rootLayout;

  /**
   * Each public field is assigned once in the constructor from a non-null lookup, so code that
   * uses the binding needs no null checks on these views.
   */
  public final AppCompatSpinner basicPaymentSpinner;

  public final AppCompatButton checkButton;

  public final AppCompatButton choiceButton;

  public final AppCompatSpinner choicePersonSpinner;

  public final AppCompatButton clearButton;

  public final AppCompatButton countNdsButton;

  public final AppCompatSpinner currencySpinner;

  public final AppCompatButton dateButton;

  public final AppCompatSpinner documentNumberSpinner;

  public final AppCompatEditText editAccountBank;

  /**
   * Wrapper layouts are bound as separate fields and looked up separately, so removing a wrapper
   * from the layout makes bind fail even if the input inside it is still present.
   */
  public final TextInputLayout editAccountBankLayout;

  /**
   * Some inputs are typed TextInputEditText and others AppCompatEditText; each field type has to
   * match the class of the view in the layout, or the lookup's implicit cast throws
   * ClassCastException during bind.
   */
  public final TextInputEditText editAccountFrom;

  public final TextInputLayout editAccountFromLayout;

  public final AppCompatEditText editAccountTo;

  public final TextInputLayout editAccountToLayout;

  public final TextInputEditText editAddressReceiver;

  public final TextInputLayout editAddressReceiverLayout;

  public final TextInputEditText editAddressSender;

  public final TextInputLayout editAddressSenderLayout;

  public final AppCompatEditText editAmount;

  public final TextInputLayout editAmountLayout;

  public final AppCompatEditText editBankReceiver;

  public final TextInputLayout editBankReceiverLayout;

  public final TextInputEditText editBic;

  public final TextInputLayout editBicLayout;

  public final AppCompatEditText editDocumentDate;

  public final TextInputLayout editDocumentDateLayout;

  /**
   * Unlike most edit fields, editDocumentNumber has no matching layout field here, so any wrapper
   * it sits in is not reachable through this binding.
   */
  public final AppCompatEditText editDocumentNumber;

  public final TextInputEditText editInnReceiver;

  public final TextInputLayout editInnReceiverLayout;

  public final TextInputEditText editInnSender;

  public final TextInputLayout editInnSenderLayout;

  public final AppCompatEditText editKbk;

  public final TextInputLayout editKbkLayout;

  public final TextInputEditText editKppReceiver;

  public final TextInputLayout editKppReceiverLayout;

  public final TextInputEditText editKppSender;

  public final TextInputLayout editKppSenderLayout;

  public final AppCompatEditText editMonth;

  public final TextInputLayout editMonthLayout;

  public final TextInputEditText editNameReceiver;

  public final TextInputLayout editNameReceiverLayout;

  public final TextInputEditText editNameSender;

  public final TextInputLayout editNameSenderLayout;

  public final AppCompatEditText editNds;

  public final TextInputLayout editNdsLayout;

  public final AppCompatEditText editOktmo;

  public final TextInputLayout editOktmoLayout;

  public final AppCompatEditText editPurpose;

  public final TextInputLayout editPurposeLayout;

  public final AppCompatEditText editTaxAge;

  public final TextInputLayout editTaxAgeLayout;

  public final AppCompatEditText editUin;

  public final TextInputLayout editUinLayout;

  public final AppCompatEditText editValueIdentifier;

  public final TextInputLayout editValueIdentifierLayout;

  public final AppCompatEditText editYear;

  public final TextInputLayout editYearLayout;

  public final AppCompatSpinner folderSpinner;

  /**
   * Containers are bound alongside the spinners they hold, which lets callers show or hide a whole
   * group through one field.
   */
  public final LinearLayout folderSpinnerContainer;

  public final LinearLayout linearLayout;

  public final LinearLayout ndsContainer;

  public final AppCompatTextView ndsIncrease;

  public final LinearLayout ndsModeContainer;

  public final AppCompatSpinner ndsSpinner;

  public final NestedScrollView nestedScrollView;

  public final AppCompatButton notifyButton;

  public final AppCompatButton payButton;

  /**
   * paymentMissionNumber is an input reached directly, with no wrapper field bound next to it.
   */
  public final AppCompatEditText paymentMissionNumber;

  public final AppCompatSpinner paymentPrioritySpinner;

  public final AppCompatSpinner paymentTypeSpinner;

  /**
   * purposeSpinner is declared as a plain Spinner rather than AppCompatSpinner, so only the
   * Spinner API is available through this field without a cast.
   */
  public final Spinner purposeSpinner;

  public final AppCompatButton saveButton;

  public final AppCompatSpinner statusSpinner;

  public final LinearLayout statusSpinnerContainer;

  public final AppCompatSpinner typeIdentifierSpinner;

  public final LinearLayout typePaymentSpinnerContainer;

  public final AppCompatSpinner typeSpinner;

  public final LinearLayout typeSpinnerContainer;

  public final LinearLayout usualContainer;

  /**
   * Takes the root first, then one argument per view in the same order as the fields; several
   * neighbouring parameters share a type, so swapping two of them would still compile but bind the
   * wrong views.
   */
  private ActivityPaymentMissionDraftBinding(LinearLayout rootLayout,
      AppCompatSpinner basicPaymentSpinner, AppCompatButton checkButton,
      AppCompatButton choiceButton, AppCompatSpinner choicePersonSpinner,
      AppCompatButton clearButton, AppCompatButton countNdsButton,
      AppCompatSpinner currencySpinner, AppCompatButton dateButton,
      AppCompatSpinner documentNumberSpinner, AppCompatEditText editAccountBank,
      TextInputLayout editAccountBankLayout, TextInputEditText editAccountFrom,
      TextInputLayout editAccountFromLayout, AppCompatEditText editAccountTo,
      TextInputLayout editAccountToLayout, TextInputEditText editAddressReceiver,
      TextInputLayout editAddressReceiverLayout, TextInputEditText editAddressSender,
      TextInputLayout editAddressSenderLayout, AppCompatEditText editAmount,
      TextInputLayout editAmountLayout, AppCompatEditText editBankReceiver,
      TextInputLayout editBankReceiverLayout, TextInputEditText editBic,
      TextInputLayout editBicLayout, AppCompatEditText editDocumentDate,
      TextInputLayout editDocumentDateLayout, AppCompatEditText editDocumentNumber,
      TextInputEditText editInnReceiver, TextInputLayout editInnReceiverLayout,
      TextInputEditText editInnSender, TextInputLayout editInnSenderLayout, AppCompatEditText editKbk,
      TextInputLayout editKbkLayout, TextInputEditText editKppReceiver,
      TextInputLayout editKppReceiverLayout, TextInputEditText editKppSender,
      TextInputLayout editKppSenderLayout, AppCompatEditText editMonth,
      TextInputLayout editMonthLayout, TextInputEditText editNameReceiver,
      TextInputLayout editNameReceiverLayout, TextInputEditText editNameSender,
      TextInputLayout editNameSenderLayout, AppCompatEditText editNds, TextInputLayout editNdsLayout,
      AppCompatEditText editOktmo, TextInputLayout editOktmoLayout, AppCompatEditText editPurpose,
      TextInputLayout editPurposeLayout, AppCompatEditText editTaxAge,
      TextInputLayout editTaxAgeLayout, AppCompatEditText editUin, TextInputLayout editUinLayout,
      AppCompatEditText editValueIdentifier, TextInputLayout editValueIdentifierLayout,
      AppCompatEditText editYear, TextInputLayout editYearLayout, AppCompatSpinner folderSpinner,
      LinearLayout folderSpinnerContainer, LinearLayout linearLayout, LinearLayout ndsContainer,
      AppCompatTextView ndsIncrease, LinearLayout ndsModeContainer, AppCompatSpinner ndsSpinner,
      NestedScrollView nestedScrollView, AppCompatButton notifyButton, AppCompatButton payButton,
      AppCompatEditText paymentMissionNumber, AppCompatSpinner paymentPrioritySpinner,
      AppCompatSpinner paymentTypeSpinner, Spinner purposeSpinner, AppCompatButton saveButton,
      AppCompatSpinner statusSpinner, LinearLayout statusSpinnerContainer,
      AppCompatSpinner typeIdentifierSpinner, LinearLayout typePaymentSpinnerContainer,
      AppCompatSpinner typeSpinner, LinearLayout typeSpinnerContainer,
      LinearLayout usualContainer) {
    // Plain assignments with no checks, since bind has already rejected any null view before it
    // calls this constructor.
    this.rootLayout = rootLayout;
    this.basicPaymentSpinner = basicPaymentSpinner;
    this.checkButton = checkButton;
    this.choiceButton = choiceButton;
    this.choicePersonSpinner = choicePersonSpinner;
    this.clearButton = clearButton;
    this.countNdsButton = countNdsButton;
    this.currencySpinner = currencySpinner;
    this.dateButton = dateButton;
    this.documentNumberSpinner = documentNumberSpinner;
    this.editAccountBank = editAccountBank;
    this.editAccountBankLayout = editAccountBankLayout;
    this.editAccountFrom = editAccountFrom;
    this.editAccountFromLayout = editAccountFromLayout;
    this.editAccountTo = editAccountTo;
    this.editAccountToLayout = editAccountToLayout;
    this.editAddressReceiver = editAddressReceiver;
    this.editAddressReceiverLayout = editAddressReceiverLayout;
    this.editAddressSender = editAddressSender;
    this.editAddressSenderLayout = editAddressSenderLayout;
    this.editAmount = editAmount;
    this.editAmountLayout = editAmountLayout;
    this.editBankReceiver = editBankReceiver;
    this.editBankReceiverLayout = editBankReceiverLayout;
    this.editBic = editBic;
    this.editBicLayout = editBicLayout;
    this.editDocumentDate = editDocumentDate;
    this.editDocumentDateLayout = editDocumentDateLayout;
    this.editDocumentNumber = editDocumentNumber;
    this.editInnReceiver = editInnReceiver;
    this.editInnReceiverLayout = editInnReceiverLayout;
    this.editInnSender = editInnSender;
    this.editInnSenderLayout = editInnSenderLayout;
    this.editKbk = editKbk;
    this.editKbkLayout = editKbkLayout;
    this.editKppReceiver = editKppReceiver;
    this.editKppReceiverLayout = editKppReceiverLayout;
    this.editKppSender = editKppSender;
    this.editKppSenderLayout = editKppSenderLayout;
    this.editMonth = editMonth;
    this.editMonthLayout = editMonthLayout;
    this.editNameReceiver = editNameReceiver;
    this.editNameReceiverLayout = editNameReceiverLayout;
    this.editNameSender = editNameSender;
    this.editNameSenderLayout = editNameSenderLayout;
    this.editNds = editNds;
    this.editNdsLayout = editNdsLayout;
    this.editOktmo = editOktmo;
    this.editOktmoLayout = editOktmoLayout;
    this.editPurpose = editPurpose;
    this.editPurposeLayout = editPurposeLayout;
    this.editTaxAge = editTaxAge;
    this.editTaxAgeLayout = editTaxAgeLayout;
    this.editUin = editUin;
    this.editUinLayout = editUinLayout;
    this.editValueIdentifier = editValueIdentifier;
    this.editValueIdentifierLayout = editValueIdentifierLayout;
    this.editYear = editYear;
    this.editYearLayout = editYearLayout;
    this.folderSpinner = folderSpinner;
    this.folderSpinnerContainer = folderSpinnerContainer;
    this.linearLayout = linearLayout;
    this.ndsContainer = ndsContainer;
    this.ndsIncrease = ndsIncrease;
    this.ndsModeContainer = ndsModeContainer;
    this.ndsSpinner = ndsSpinner;
    this.nestedScrollView = nestedScrollView;
    this.notifyButton = notifyButton;
    this.payButton = payButton;
    this.paymentMissionNumber = paymentMissionNumber;
    this.paymentPrioritySpinner = paymentPrioritySpinner;
    this.paymentTypeSpinner = paymentTypeSpinner;
    this.purposeSpinner = purposeSpinner;
    this.saveButton = saveButton;
    this.statusSpinner = statusSpinner;
    this.statusSpinnerContainer = statusSpinnerContainer;
    this.typeIdentifierSpinner = typeIdentifierSpinner;
    this.typePaymentSpinnerContainer = typePaymentSpinnerContainer;
    this.typeSpinner = typeSpinner;
    this.typeSpinnerContainer = typeSpinnerContainer;
    this.usualContainer = usualContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attaching, for callers such as an activity that set the
   * returned root as their content themselves.
   */
  public static ActivityPaymentMissionDraftBinding inflate(LayoutInflater inflater) {
    // Delegates to the three-argument form, so both entry points share the same inflation and
    // binding path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is then added to it
   * with addView.
   */
  public static ActivityPaymentMissionDraftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given; LayoutInflater still
    // uses the parent to build layout parameters, and the return value stays the layout's own root
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_payment_mission_draft, parent, false);
    // Attaching is done here by hand so that the root passed to bind is always the inflated layout
    // root, which is what the LinearLayout cast in bind depends on.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding all the ids below, whether it came
   * from inflate or was inflated elsewhere; findViewById searches the root and all its
   * descendants.
   */
  public static ActivityPaymentMissionDraftBinding bind(View rootView) {
    // Declared outside the labelled block so its last value is still readable after a break, where
    // it names the view that was not found.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // The id is stored before each lookup; this order is what lets the code after the block
      // report the exact view that failed rather than the last one tried.
      id = R.id.basic_payment_spinner;
      // findViewById is generic, so the result is cast to the declared local type at this
      // assignment; a view of another class under this id throws ClassCastException here, not
      // NullPointerException.
      AppCompatSpinner basicPaymentSpinner = rootView.findViewById(id);
      if (basicPaymentSpinner == null) {
        break missingId;
      }

      // Lookups follow the resource names in sorted order; for example, if both the check and save
      // views are missing, the exception names check, because its lookup runs and fails first.
      id = R.id.check;
      AppCompatButton checkButton = rootView.findViewById(id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.choice;
      AppCompatButton choiceButton = rootView.findViewById(id);
      if (choiceButton == null) {
        break missingId;
      }

      id = R.id.choice_person_spinner;
      AppCompatSpinner choicePersonSpinner = rootView.findViewById(id);
      if (choicePersonSpinner == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatButton clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.count_nds;
      AppCompatButton countNdsButton = rootView.findViewById(id);
      if (countNdsButton == null) {
        break missingId;
      }

      id = R.id.currency_spinner;
      AppCompatSpinner currencySpinner = rootView.findViewById(id);
      if (currencySpinner == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatButton dateButton = rootView.findViewById(id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.document_number_spinner;
      AppCompatSpinner documentNumberSpinner = rootView.findViewById(id);
      if (documentNumberSpinner == null) {
        break missingId;
      }

      // editAccountBank is declared AppCompatEditText while editAccountFrom below is
      // TextInputEditText; both types are accepted only if the layout uses a matching or
      // subclassed view for each id.
      id = R.id.edit_account_bank;
      AppCompatEditText editAccountBank = rootView.findViewById(id);
      if (editAccountBank == null) {
        break missingId;
      }

      // The wrapper lookup is independent of its input's lookup, so a layout that keeps the input
      // but drops its wrapper still fails here.
      id = R.id.edit_account_bank_layout;
      TextInputLayout editAccountBankLayout = rootView.findViewById(id);
      if (editAccountBankLayout == null) {
        break missingId;
      }

      id = R.id.edit_account_from;
      TextInputEditText editAccountFrom = rootView.findViewById(id);
      if (editAccountFrom == null) {
        break missingId;
      }

      id = R.id.edit_account_from_layout;
      TextInputLayout editAccountFromLayout = rootView.findViewById(id);
      if (editAccountFromLayout == null) {
        break missingId;
      }

      id = R.id.edit_account_to;
      AppCompatEditText editAccountTo = rootView.findViewById(id);
      if (editAccountTo == null) {
        break missingId;
      }

      id = R.id.edit_account_to_layout;
      TextInputLayout editAccountToLayout = rootView.findViewById(id);
      if (editAccountToLayout == null) {
        break missingId;
      }

      id = R.id.edit_address_receiver;
      TextInputEditText editAddressReceiver = rootView.findViewById(id);
      if (editAddressReceiver == null) {
        break missingId;
      }

      id = R.id.edit_address_receiver_layout;
      TextInputLayout editAddressReceiverLayout = rootView.findViewById(id);
      if (editAddressReceiverLayout == null) {
        break missingId;
      }

      id = R.id.edit_address_sender;
      TextInputEditText editAddressSender = rootView.findViewById(id);
      if (editAddressSender == null) {
        break missingId;
      }

      id = R.id.edit_address_sender_layout;
      TextInputLayout editAddressSenderLayout = rootView.findViewById(id);
      if (editAddressSenderLayout == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      AppCompatEditText editAmount = rootView.findViewById(id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_amount_layout;
      TextInputLayout editAmountLayout = rootView.findViewById(id);
      if (editAmountLayout == null) {
        break missingId;
      }

      id = R.id.edit_bank_receiver;
      AppCompatEditText editBankReceiver = rootView.findViewById(id);
      if (editBankReceiver == null) {
        break missingId;
      }

      id = R.id.edit_bank_receiver_layout;
      TextInputLayout editBankReceiverLayout = rootView.findViewById(id);
      if (editBankReceiverLayout == null) {
        break missingId;
      }

      id = R.id.edit_bic;
      TextInputEditText editBic = rootView.findViewById(id);
      if (editBic == null) {
        break missingId;
      }

      id = R.id.edit_bic_layout;
      TextInputLayout editBicLayout = rootView.findViewById(id);
      if (editBicLayout == null) {
        break missingId;
      }

      id = R.id.edit_document_date;
      AppCompatEditText editDocumentDate = rootView.findViewById(id);
      if (editDocumentDate == null) {
        break missingId;
      }

      id = R.id.edit_document_date_layout;
      TextInputLayout editDocumentDateLayout = rootView.findViewById(id);
      if (editDocumentDateLayout == null) {
        break missingId;
      }

      // The document number input is looked up with no wrapper lookup after it, matching the
      // missing layout field for it.
      id = R.id.edit_document_number;
      AppCompatEditText editDocumentNumber = rootView.findViewById(id);
      if (editDocumentNumber == null) {
        break missingId;
      }

      id = R.id.edit_inn_receiver;
      TextInputEditText editInnReceiver = rootView.findViewById(id);
      if (editInnReceiver == null) {
        break missingId;
      }

      id = R.id.edit_inn_receiver_layout;
      TextInputLayout editInnReceiverLayout = rootView.findViewById(id);
      if (editInnReceiverLayout == null) {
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

      id = R.id.edit_kbk;
      AppCompatEditText editKbk = rootView.findViewById(id);
      if (editKbk == null) {
        break missingId;
      }

      id = R.id.edit_kbk_layout;
      TextInputLayout editKbkLayout = rootView.findViewById(id);
      if (editKbkLayout == null) {
        break missingId;
      }

      id = R.id.edit_kpp_receiver;
      TextInputEditText editKppReceiver = rootView.findViewById(id);
      if (editKppReceiver == null) {
        break missingId;
      }

      id = R.id.edit_kpp_receiver_layout;
      TextInputLayout editKppReceiverLayout = rootView.findViewById(id);
      if (editKppReceiverLayout == null) {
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

      id = R.id.edit_month;
      AppCompatEditText editMonth = rootView.findViewById(id);
      if (editMonth == null) {
        break missingId;
      }

      id = R.id.edit_month_layout;
      TextInputLayout editMonthLayout = rootView.findViewById(id);
      if (editMonthLayout == null) {
        break missingId;
      }

      id = R.id.edit_name_receiver;
      TextInputEditText editNameReceiver = rootView.findViewById(id);
      if (editNameReceiver == null) {
        break missingId;
      }

      id = R.id.edit_name_receiver_layout;
      TextInputLayout editNameReceiverLayout = rootView.findViewById(id);
      if (editNameReceiverLayout == null) {
        break missingId;
      }

      id = R.id.edit_name_sender;
      TextInputEditText editNameSender = rootView.findViewById(id);
      if (editNameSender == null) {
        break missingId;
      }

      id = R.id.edit_name_sender_layout;
      TextInputLayout editNameSenderLayout = rootView.findViewById(id);
      if (editNameSenderLayout == null) {
        break missingId;
      }

      id = R.id.edit_nds;
      AppCompatEditText editNds = rootView.findViewById(id);
      if (editNds == null) {
        break missingId;
      }

      id = R.id.edit_nds_layout;
      TextInputLayout editNdsLayout = rootView.findViewById(id);
      if (editNdsLayout == null) {
        break missingId;
      }

      id = R.id.edit_oktmo;
      AppCompatEditText editOktmo = rootView.findViewById(id);
      if (editOktmo == null) {
        break missingId;
      }

      id = R.id.edit_oktmo_layout;
      TextInputLayout editOktmoLayout = rootView.findViewById(id);
      if (editOktmoLayout == null) {
        break missingId;
      }

      id = R.id.edit_purpose;
      AppCompatEditText editPurpose = rootView.findViewById(id);
      if (editPurpose == null) {
        break missingId;
      }

      id = R.id.edit_purpose_layout;
      TextInputLayout editPurposeLayout = rootView.findViewById(id);
      if (editPurposeLayout == null) {
        break missingId;
      }

      id = R.id.edit_tax_age;
      AppCompatEditText editTaxAge = rootView.findViewById(id);
      if (editTaxAge == null) {
        break missingId;
      }

      id = R.id.edit_tax_age_layout;
      TextInputLayout editTaxAgeLayout = rootView.findViewById(id);
      if (editTaxAgeLayout == null) {
        break missingId;
      }

      id = R.id.edit_uin;
      AppCompatEditText editUin = rootView.findViewById(id);
      if (editUin == null) {
        break missingId;
      }

      id = R.id.edit_uin_layout;
      TextInputLayout editUinLayout = rootView.findViewById(id);
      if (editUinLayout == null) {
        break missingId;
      }

      id = R.id.edit_value_identifier;
      AppCompatEditText editValueIdentifier = rootView.findViewById(id);
      if (editValueIdentifier == null) {
        break missingId;
      }

      id = R.id.edit_value_identifier_layout;
      TextInputLayout editValueIdentifierLayout = rootView.findViewById(id);
      if (editValueIdentifierLayout == null) {
        break missingId;
      }

      id = R.id.edit_year;
      AppCompatEditText editYear = rootView.findViewById(id);
      if (editYear == null) {
        break missingId;
      }

      id = R.id.edit_year_layout;
      TextInputLayout editYearLayout = rootView.findViewById(id);
      if (editYearLayout == null) {
        break missingId;
      }

      id = R.id.folder_spinner;
      AppCompatSpinner folderSpinner = rootView.findViewById(id);
      if (folderSpinner == null) {
        break missingId;
      }

      id = R.id.folder_spinner_container;
      LinearLayout folderSpinnerContainer = rootView.findViewById(id);
      if (folderSpinnerContainer == null) {
        break missingId;
      }

      // This id is written as linearLayout rather than in the underscore style of the others, and
      // the lookup uses it exactly as it stands.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nds_container;
      LinearLayout ndsContainer = rootView.findViewById(id);
      if (ndsContainer == null) {
        break missingId;
      }

      id = R.id.nds_increase;
      AppCompatTextView ndsIncrease = rootView.findViewById(id);
      if (ndsIncrease == null) {
        break missingId;
      }

      id = R.id.nds_mode_container;
      LinearLayout ndsModeContainer = rootView.findViewById(id);
      if (ndsModeContainer == null) {
        break missingId;
      }

      id = R.id.nds_spinner;
      AppCompatSpinner ndsSpinner = rootView.findViewById(id);
      if (ndsSpinner == null) {
        break missingId;
      }

      // The scroll view is looked up by id like the other views, so it must carry this id
      // somewhere inside the root for bind to succeed.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notify;
      AppCompatButton notifyButton = rootView.findViewById(id);
      if (notifyButton == null) {
        break missingId;
      }

      id = R.id.pay;
      AppCompatButton payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payment_mission_number;
      AppCompatEditText paymentMissionNumber = rootView.findViewById(id);
      if (paymentMissionNumber == null) {
        break missingId;
      }

      id = R.id.payment_priority_spinner;
      AppCompatSpinner paymentPrioritySpinner = rootView.findViewById(id);
      if (paymentPrioritySpinner == null) {
        break missingId;
      }

      id = R.id.payment_type_spinner;
      AppCompatSpinner paymentTypeSpinner = rootView.findViewById(id);
      if (paymentTypeSpinner == null) {
        break missingId;
      }

      // The purpose lookup is typed as plain Spinner, so an AppCompatSpinner in the layout is also
      // accepted, since it is a subclass.
      id = R.id.purpose;
      Spinner purposeSpinner = rootView.findViewById(id);
      if (purposeSpinner == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.status_spinner;
      AppCompatSpinner statusSpinner = rootView.findViewById(id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.status_spinner_container;
      LinearLayout statusSpinnerContainer = rootView.findViewById(id);
      if (statusSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.type_identifier_spinner;
      AppCompatSpinner typeIdentifierSpinner = rootView.findViewById(id);
      if (typeIdentifierSpinner == null) {
        break missingId;
      }

      id = R.id.type_payment_spinner_container;
      LinearLayout typePaymentSpinnerContainer = rootView.findViewById(id);
      if (typePaymentSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.type_spinner;
      AppCompatSpinner typeSpinner = rootView.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.type_spinner_container;
      LinearLayout typeSpinnerContainer = rootView.findViewById(id);
      if (typeSpinnerContainer == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every local above holds a
      // non-null view.
      id = R.id.usual_container;
      LinearLayout usualContainer = rootView.findViewById(id);
      if (usualContainer == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here; the arguments are positional and must stay in the
      // constructor's parameter order.
      return new ActivityPaymentMissionDraftBinding((LinearLayout) rootView, basicPaymentSpinner,
          checkButton, choiceButton, choicePersonSpinner, clearButton, countNdsButton, currencySpinner,
          dateButton, documentNumberSpinner, editAccountBank, editAccountBankLayout, editAccountFrom,
          editAccountFromLayout, editAccountTo, editAccountToLayout, editAddressReceiver,
          editAddressReceiverLayout, editAddressSender, editAddressSenderLayout, editAmount,
          editAmountLayout, editBankReceiver, editBankReceiverLayout, editBic, editBicLayout,
          editDocumentDate, editDocumentDateLayout, editDocumentNumber, editInnReceiver,
          editInnReceiverLayout, editInnSender, editInnSenderLayout, editKbk, editKbkLayout,
          editKppReceiver, editKppReceiverLayout, editKppSender, editKppSenderLayout, editMonth,
          editMonthLayout, editNameReceiver, editNameReceiverLayout, editNameSender, editNameSenderLayout,
          editNds, editNdsLayout, editOktmo, editOktmoLayout, editPurpose, editPurposeLayout, editTaxAge,
          editTaxAgeLayout, editUin, editUinLayout, editValueIdentifier, editValueIdentifierLayout,
          editYear, editYearLayout, folderSpinner, folderSpinnerContainer, linearLayout, ndsContainer,
          ndsIncrease, ndsModeContainer, ndsSpinner, nestedScrollView, notifyButton, payButton,
          paymentMissionNumber, paymentPrioritySpinner, paymentTypeSpinner, purposeSpinner, saveButton,
          statusSpinner, statusSpinnerContainer, typeIdentifierSpinner, typePaymentSpinnerContainer,
          typeSpinner, typeSpinnerContainer, usualContainer);
    }
    // Reached only through a break, with id holding the failing lookup's id; getResourceName
    // returns the full package:type/entry name, which is clearer in the message than the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with a name such as one in the form package:id/check, so the missing id can
    // be searched for directly in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
