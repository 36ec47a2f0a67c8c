/*
 * Connects the payment confirmation layout to typed view references, so callers can fill and read
 * the screen without doing their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up twenty-two child views in a fixed order and stores them
 * in final public fields. If any lookup comes back empty, bind stops at once and throws with the
 * resource name of that first missing ID, so it never returns a partly built binding. The root is
 * held privately and exposed through getRoot.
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

import app.chat.bank.ui.custom.TextViewWithTitle;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.diftechsvc.R;

public final class FragmentSimplePaymentConfirmBinding implements ViewBinding {
  /**
   * Top of the inflated tree, typed as LinearLayout because bind casts the root to that type
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button buttonDetailsSecondary;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView confirmLabel;

  @NonNull
  public final TextViewWithTitle documentDate;

  @NonNull
  public final TextViewWithTitle documentNumber;

  @NonNull
  public final TextViewWithTitle kbk;

  @NonNull
  public final TextView ndsInfo;

  @NonNull
  public final TextViewWithTitle oktmo;

  @NonNull
  public final TextViewWithTitle payer;

  @NonNull
  public final TextViewWithTitle payerStatus;

  @NonNull
  public final TextViewWithTitle paymentDate;

  @NonNull
  public final TextViewWithTitle paymentIdName;

  @NonNull
  public final TextViewWithTitle paymentIdType;

  @NonNull
  public final TextViewWithTitle paymentPurpose;

  @NonNull
  public final TextViewWithTitle recipient;

  /**
   * The switch state is read from the widget itself each time, because the binding keeps only the
   * reference and caches no values.
   */
  @NonNull
  public final SwitchMaterial sendAddress;

  @NonNull
  public final TextViewWithTitle taxAge;

  /**
   * A ConstraintLayout Group sets one visibility on all the views it references, so changing this
   * group shows or hides that whole set together rather than a single widget.
   */
  @NonNull
  public final Group taxBaseGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwitchMaterial urgentPayment;

  @NonNull
  public final TextViewWithTitle whoPaysFor;

  private FragmentSimplePaymentConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull Button buttonDetailsSecondary, @NonNull Button buttonSave,
      @NonNull TextView confirmLabel, @NonNull TextViewWithTitle documentDate,
      @NonNull TextViewWithTitle documentNumber, @NonNull TextViewWithTitle kbk,
      @NonNull TextView ndsInfo, @NonNull TextViewWithTitle oktmo,
      @NonNull TextViewWithTitle payer, @NonNull TextViewWithTitle payerStatus,
      @NonNull TextViewWithTitle paymentDate, @NonNull TextViewWithTitle paymentIdName,
      @NonNull TextViewWithTitle paymentIdType, @NonNull TextViewWithTitle paymentPurpose,
      @NonNull TextViewWithTitle recipient, @NonNull SwitchMaterial sendAddress,
      @NonNull TextViewWithTitle taxAge, @NonNull Group taxBaseGroup,
      @NonNull MaterialToolbar toolbar, @NonNull SwitchMaterial urgentPayment,
      @NonNull TextViewWithTitle whoPaysFor) {
    this.rootView = rootView;
    this.amount = amount;
    this.buttonDetailsSecondary = buttonDetailsSecondary;
    this.buttonSave = buttonSave;
    this.confirmLabel = confirmLabel;
    this.documentDate = documentDate;
    this.documentNumber = documentNumber;
    this.kbk = kbk;
    this.ndsInfo = ndsInfo;
    this.oktmo = oktmo;
    this.payer = payer;
    this.payerStatus = payerStatus;
    this.paymentDate = paymentDate;
    this.paymentIdName = paymentIdName;
    this.paymentIdType = paymentIdType;
    this.paymentPurpose = paymentPurpose;
    this.recipient = recipient;
    this.sendAddress = sendAddress;
    this.taxAge = taxAge;
    this.taxBaseGroup = taxBaseGroup;
    this.toolbar = toolbar;
    this.urgentPayment = urgentPayment;
    this.whoPaysFor = whoPaysFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view handed to bind, which is the layout's own top view even when inflate
    // also attached it to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentSimplePaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params during
    // inflation, so the caller must supply params when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplePaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and
    // inflate returns the layout root; attaching inside inflate would return the parent instead,
    // and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_simple_payment_confirm, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a failed lookup throws while the root is already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSimplePaymentConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the ID that failed.
    int id;
    // The labeled block gives every missing view one exit: any break skips the constructor call
    // and falls through to the error code below.
    missingId: {
      id = R.id.amount;
      // findViewById checks the root itself and then its descendants and returns the first match,
      // so a view with this ID nested anywhere in the tree passes the check.
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button_details_secondary;
      Button buttonDetailsSecondary = rootView.findViewById(id);
      if (buttonDetailsSecondary == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.confirm_label;
      TextView confirmLabel = rootView.findViewById(id);
      if (confirmLabel == null) {
        break missingId;
      }

      id = R.id.document_date;
      TextViewWithTitle documentDate = rootView.findViewById(id);
      if (documentDate == null) {
        break missingId;
      }

      id = R.id.document_number;
      TextViewWithTitle documentNumber = rootView.findViewById(id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.kbk;
      TextViewWithTitle kbk = rootView.findViewById(id);
      if (kbk == null) {
        break missingId;
      }

      id = R.id.nds_info;
      TextView ndsInfo = rootView.findViewById(id);
      if (ndsInfo == null) {
        break missingId;
      }

      id = R.id.oktmo;
      TextViewWithTitle oktmo = rootView.findViewById(id);
      if (oktmo == null) {
        break missingId;
      }

      id = R.id.payer;
      TextViewWithTitle payer = rootView.findViewById(id);
      if (payer == null) {
        break missingId;
      }

      id = R.id.payer_status;
      TextViewWithTitle payerStatus = rootView.findViewById(id);
      if (payerStatus == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextViewWithTitle paymentDate = rootView.findViewById(id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_id_name;
      TextViewWithTitle paymentIdName = rootView.findViewById(id);
      if (paymentIdName == null) {
        break missingId;
      }

      id = R.id.payment_id_type;
      TextViewWithTitle paymentIdType = rootView.findViewById(id);
      if (paymentIdType == null) {
        break missingId;
      }

      id = R.id.payment_purpose;
      TextViewWithTitle paymentPurpose = rootView.findViewById(id);
      if (paymentPurpose == null) {
        break missingId;
      }

      id = R.id.recipient;
      TextViewWithTitle recipient = rootView.findViewById(id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.send_address;
      SwitchMaterial sendAddress = rootView.findViewById(id);
      if (sendAddress == null) {
        break missingId;
      }

      id = R.id.tax_age;
      TextViewWithTitle taxAge = rootView.findViewById(id);
      if (taxAge == null) {
        break missingId;
      }

      id = R.id.tax_base_group;
      Group taxBaseGroup = rootView.findViewById(id);
      if (taxBaseGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.urgent_payment;
      SwitchMaterial urgentPayment = rootView.findViewById(id);
      if (urgentPayment == null) {
        break missingId;
      }

      id = R.id.who_pays_for;
      TextViewWithTitle whoPaysFor = rootView.findViewById(id);
      if (whoPaysFor == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a layout with another root type passes every lookup
      // and then fails here with ClassCastException.
      return new FragmentSimplePaymentConfirmBinding((LinearLayout) rootView, amount,
          buttonDetailsSecondary, buttonSave, confirmLabel, documentDate, documentNumber, kbk,
          ndsInfo, oktmo, payer, payerStatus, paymentDate, paymentIdName, paymentIdType,
          paymentPurpose, recipient, sendAddress, taxAge, taxBaseGroup, toolbar, urgentPayment,
          whoPaysFor);
    }
    // Example: for a layout missing only R.id.kbk, the first six lookups pass, the seventh breaks
    // with id equal to R.id.kbk, and getResourceName turns that into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; if several are absent, each one appears in turn on
    // later runs, following the lookup order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
