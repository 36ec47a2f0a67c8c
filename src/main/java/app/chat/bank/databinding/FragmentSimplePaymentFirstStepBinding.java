/*
 * Binds the first step of the payment form: text inputs with their TextInputLayout wrappers, a
 * notify switch and group, a toolbar, a next button, and three nested bindings for contractor
 * suggestions. The inflate overloads build the tree and pass its root to bind, which resolves
 * twenty-five references in a fixed order. Plain views are checked for null and stored directly.
 * Each included suggestion view is first found as a generic View and then handed to its own
 * binding's bind. The first missing ID ends the lookup and is reported by resource name in a
 * NullPointerException, and no partial binding is returned.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentSimplePaymentFirstStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText accountNumber;

  /**
   * Each input is exposed twice, as the edit field and as its TextInputLayout wrapper. In the
   * Material library the wrapper, not the field, displays the hint and error text, so callers need
   * both references.
   */
  @NonNull
  public final TextInputLayout accountNumberLayout;

  @NonNull
  public final TextInputEditText bic;

  @NonNull
  public final TextInputLayout bicLayout;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextInputEditText contractorName;

  @NonNull
  public final TextInputLayout contractorNameLayout;

  @NonNull
  public final TextView contractorStatus;

  /**
   * Holds a binding object built from the included view rather than the view itself.
   */
  @NonNull
  public final ViewContractorSuggestionFoundBinding contractorSuggestionFound;

  @NonNull
  public final ViewContractorSuggestionInProgressBinding contractorSuggestionInProgress;

  @NonNull
  public final ViewContractorSuggestionNotFoundBinding contractorSuggestionNotFound;

  @NonNull
  public final TextInputEditText correspondentAccountNumber;

  @NonNull
  public final TextInputLayout correspondentAccountNumberLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText inn;

  @NonNull
  public final TextInputLayout innLayout;

  @NonNull
  public final TextInputEditText kpp;

  @NonNull
  public final TextInputLayout kppLayout;

  /**
   * A ConstraintLayout Group applies one visibility to every view it references.
   */
  @NonNull
  public final Group notifyGroup;

  @NonNull
  public final SwitchMaterial notifyRecipient;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * A plain TextView here, unlike the titled recipient view on the confirmation screen.
   */
  @NonNull
  public final TextView recipient;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind after all twenty-five references have been
   * resolved.
   */
  private FragmentSimplePaymentFirstStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText accountNumber, @NonNull TextInputLayout accountNumberLayout,
      @NonNull TextInputEditText bic, @NonNull TextInputLayout bicLayout,
      @NonNull Button buttonNext, @NonNull TextInputEditText contractorName,
      @NonNull TextInputLayout contractorNameLayout, @NonNull TextView contractorStatus,
      @NonNull ViewContractorSuggestionFoundBinding contractorSuggestionFound,
      @NonNull ViewContractorSuggestionInProgressBinding contractorSuggestionInProgress,
      @NonNull ViewContractorSuggestionNotFoundBinding contractorSuggestionNotFound,
      @NonNull TextInputEditText correspondentAccountNumber,
      @NonNull TextInputLayout correspondentAccountNumberLayout, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText inn,
      @NonNull TextInputLayout innLayout, @NonNull TextInputEditText kpp,
      @NonNull TextInputLayout kppLayout, @NonNull Group notifyGroup,
      @NonNull SwitchMaterial notifyRecipient, @NonNull TextInputEditText phone,
      @NonNull TextInputLayout phoneLayout, @NonNull TextView recipient,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberLayout = accountNumberLayout;
    this.bic = bic;
    this.bicLayout = bicLayout;
    this.buttonNext = buttonNext;
    this.contractorName = contractorName;
    this.contractorNameLayout = contractorNameLayout;
    this.contractorStatus = contractorStatus;
    this.contractorSuggestionFound = contractorSuggestionFound;
    this.contractorSuggestionInProgress = contractorSuggestionInProgress;
    this.contractorSuggestionNotFound = contractorSuggestionNotFound;
    this.correspondentAccountNumber = correspondentAccountNumber;
    this.correspondentAccountNumberLayout = correspondentAccountNumberLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.inn = inn;
    this.innLayout = innLayout;
    this.kpp = kpp;
    this.kppLayout = kppLayout;
    this.notifyGroup = notifyGroup;
    this.notifyRecipient = notifyRecipient;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.recipient = recipient;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimplePaymentFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied during inflation, so the
    // caller sets params when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplePaymentFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; attaching inside inflate
    // would return the parent instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_simple_payment_first_step, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplePaymentFirstStepBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when the block is left early it still names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.account_number;
      // findViewById searches the root and all its descendants, so inputs nested inside their
      // TextInputLayout wrappers are still found from the root.
      TextInputEditText accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_number_layout;
      TextInputLayout accountNumberLayout = rootView.findViewById(id);
      if (accountNumberLayout == null) {
        break missingId;
      }

      id = R.id.bic;
      TextInputEditText bic = rootView.findViewById(id);
      if (bic == null) {
        break missingId;
      }

      id = R.id.bic_layout;
      TextInputLayout bicLayout = rootView.findViewById(id);
      if (bicLayout == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.contractor_name;
      TextInputEditText contractorName = rootView.findViewById(id);
      if (contractorName == null) {
        break missingId;
      }

      id = R.id.contractor_name_layout;
      TextInputLayout contractorNameLayout = rootView.findViewById(id);
      if (contractorNameLayout == null) {
        break missingId;
      }

      id = R.id.contractor_status;
      TextView contractorStatus = rootView.findViewById(id);
      if (contractorStatus == null) {
        break missingId;
      }

      id = R.id.contractor_suggestion_found;
      // Found as a plain View because the include is wrapped by its own binding class below; only
      // its presence is checked here.
      View contractorSuggestionFound = rootView.findViewById(id);
      if (contractorSuggestionFound == null) {
        break missingId;
      }
      // Nothing here catches what the nested bind throws, so any exception from it reaches the
      // caller directly.
      ViewContractorSuggestionFoundBinding binding_contractorSuggestionFound = ViewContractorSuggestionFoundBinding.bind(contractorSuggestionFound);

      // All three suggestion layouts are resolved together, so each must exist in the layout; this
      // binding does not decide which one is shown.
      id = R.id.contractor_suggestion_in_progress;
      View contractorSuggestionInProgress = rootView.findViewById(id);
      if (contractorSuggestionInProgress == null) {
        break missingId;
      }
      ViewContractorSuggestionInProgressBinding binding_contractorSuggestionInProgress = ViewContractorSuggestionInProgressBinding.bind(contractorSuggestionInProgress);

      id = R.id.contractor_suggestion_not_found;
      View contractorSuggestionNotFound = rootView.findViewById(id);
      if (contractorSuggestionNotFound == null) {
        break missingId;
      }
      ViewContractorSuggestionNotFoundBinding binding_contractorSuggestionNotFound = ViewContractorSuggestionNotFoundBinding.bind(contractorSuggestionNotFound);

      id = R.id.correspondent_account_number;
      TextInputEditText correspondentAccountNumber = rootView.findViewById(id);
      if (correspondentAccountNumber == null) {
        break missingId;
      }

      id = R.id.correspondent_account_number_layout;
      TextInputLayout correspondentAccountNumberLayout = rootView.findViewById(id);
      if (correspondentAccountNumberLayout == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.inn;
      TextInputEditText inn = rootView.findViewById(id);
      if (inn == null) {
        break missingId;
      }

      id = R.id.inn_layout;
      TextInputLayout innLayout = rootView.findViewById(id);
      if (innLayout == null) {
        break missingId;
      }

      id = R.id.kpp;
      TextInputEditText kpp = rootView.findViewById(id);
      if (kpp == null) {
        break missingId;
      }

      id = R.id.kpp_layout;
      TextInputLayout kppLayout = rootView.findViewById(id);
      if (kppLayout == null) {
        break missingId;
      }

      id = R.id.notify_group;
      Group notifyGroup = rootView.findViewById(id);
      if (notifyGroup == null) {
        break missingId;
      }

      id = R.id.notify_recipient;
      SwitchMaterial notifyRecipient = rootView.findViewById(id);
      if (notifyRecipient == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.recipient;
      TextView recipient = rootView.findViewById(id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // after every lookup succeeds.
      return new FragmentSimplePaymentFirstStepBinding((LinearLayout) rootView, accountNumber,
          accountNumberLayout, bic, bicLayout, buttonNext, contractorName, contractorNameLayout,
          contractorStatus, binding_contractorSuggestionFound,
          binding_contractorSuggestionInProgress, binding_contractorSuggestionNotFound,
          correspondentAccountNumber, correspondentAccountNumberLayout, email, emailLayout, inn,
          innLayout, kpp, kppLayout, notifyGroup, notifyRecipient, phone, phoneLayout, recipient,
          toolbar);
    }
    // Example: if the layout has every view up to kpp but lacks kpp_layout, the eighteen earlier
    // lookups pass, id equals R.id.kpp_layout, and the message ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID in the lookup order above is reported, even if later ones are
    // missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
