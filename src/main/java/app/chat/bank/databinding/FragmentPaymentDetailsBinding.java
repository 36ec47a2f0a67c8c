/*
 * Binds the fragment_payment_details layout, a form over a LinearLayout root. It exposes six
 * TextInputEditText and TextInputLayout pairs, a ChipGroup, four Chip fields, a next button, a
 * toolbar, a details text and an included account card. inflate builds the tree and passes its
 * root to bind. bind looks up twenty-one IDs in alphabetical order, wraps the account card view in
 * its own binding and throws on the first one missing. Callers then work only through the final
 * fields of the returned instance.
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

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding of the included account card rather than a view, so its contents are reached through
   * that binding's fields.
   */
  @NonNull
  public final AccountSelectorItemVerticalBinding accountCard;

  @NonNull
  public final Button nextButton;

  /**
   * Each TextInputEditText field here has a matching TextInputLayout field: currency transaction
   * type code, document date, amount, payment priority, payment purpose and payment purpose code.
   * Use the layout for wrapper-level state such as error text, and the edit text for the value.
   */
  @NonNull
  public final TextInputEditText currencyTransactionTypeCode;

  @NonNull
  public final TextInputLayout currencyTransactionTypeCodeLayout;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextInputEditText documentDate;

  @NonNull
  public final TextInputLayout documentDateLayout;

  /**
   * amountEditText is bound from R.id.edit_text_amount and amountLayout from
   * R.id.input_layout_amount. Other layouts use the same IDs with different view types, which
   * works because each lookup is limited to this root.
   */
  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final TextInputLayout amountLayout;

  /**
   * The Chip fields map to the IDs no_nds, other, ten_percent and twenty_percent, and ndsPicker
   * maps to nds_picker. Whether the chips sit inside this ChipGroup is decided by the layout, not
   * by this class.
   */
  @NonNull
  public final ChipGroup ndsPicker;

  @NonNull
  public final Chip noNdsChip;

  @NonNull
  public final Chip otherChip;

  @NonNull
  public final TextInputEditText paymentPriority;

  @NonNull
  public final TextInputLayout paymentPriorityLayout;

  @NonNull
  public final TextInputEditText paymentPurpose;

  @NonNull
  public final TextInputEditText paymentPurposeCode;

  @NonNull
  public final TextInputLayout paymentPurposeCodeLayout;

  @NonNull
  public final TextInputLayout paymentPurposeLayout;

  @NonNull
  public final Chip tenPercentChip;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Chip twentyPercentChip;

  /**
   * Takes twenty-two parameters, several of the same type. bind passes them positionally, so any
   * reordering here must be mirrored there.
   */
  private FragmentPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AccountSelectorItemVerticalBinding accountCard, @NonNull Button nextButton,
      @NonNull TextInputEditText currencyTransactionTypeCode,
      @NonNull TextInputLayout currencyTransactionTypeCodeLayout, @NonNull TextView details,
      @NonNull TextInputEditText documentDate, @NonNull TextInputLayout documentDateLayout,
      @NonNull TextInputEditText amountEditText, @NonNull TextInputLayout amountLayout,
      @NonNull ChipGroup ndsPicker, @NonNull Chip noNdsChip, @NonNull Chip otherChip,
      @NonNull TextInputEditText paymentPriority,
      @NonNull TextInputLayout paymentPriorityLayout, @NonNull TextInputEditText paymentPurpose,
      @NonNull TextInputEditText paymentPurposeCode,
      @NonNull TextInputLayout paymentPurposeCodeLayout,
      @NonNull TextInputLayout paymentPurposeLayout, @NonNull Chip tenPercentChip,
      @NonNull MaterialToolbar toolbar, @NonNull Chip twentyPercentChip) {
    this.rootView = rootView;
    this.accountCard = accountCard;
    this.nextButton = nextButton;
    this.currencyTransactionTypeCode = currencyTransactionTypeCode;
    this.currencyTransactionTypeCodeLayout = currencyTransactionTypeCodeLayout;
    this.details = details;
    this.documentDate = documentDate;
    this.documentDateLayout = documentDateLayout;
    this.amountEditText = amountEditText;
    this.amountLayout = amountLayout;
    this.ndsPicker = ndsPicker;
    this.noNdsChip = noNdsChip;
    this.otherChip = otherChip;
    this.paymentPriority = paymentPriority;
    this.paymentPriorityLayout = paymentPriorityLayout;
    this.paymentPurpose = paymentPurpose;
    this.paymentPurposeCode = paymentPurposeCode;
    this.paymentPurposeCodeLayout = paymentPurposeCodeLayout;
    this.paymentPurposeLayout = paymentPurposeLayout;
    this.tenPercentChip = tenPercentChip;
    this.toolbar = toolbar;
    this.twentyPercentChip = twentyPercentChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, and a non-null parent only
    // shapes its layout params. Passing attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding bind(@NonNull View rootView) {
    // Always the ID of the latest lookup, so the exception names the first absent view in the
    // fixed alphabetical order. A layout lacking several views needs several runs to reveal them
    // all.
    int id;
    missingId: {
      id = R.id.account_card;
      // Looked up as a plain View because it roots an included layout. The nested binding is built
      // only after the null check.
      View accountCard = rootView.findViewById(id);
      if (accountCard == null) {
        break missingId;
      }
      AccountSelectorItemVerticalBinding binding_accountCard = AccountSelectorItemVerticalBinding.bind(accountCard);

      id = R.id.button_next;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.currency_transaction_type_code;
      TextInputEditText currencyTransactionTypeCode = rootView.findViewById(id);
      if (currencyTransactionTypeCode == null) {
        break missingId;
      }

      id = R.id.currency_transaction_type_code_layout;
      TextInputLayout currencyTransactionTypeCodeLayout = rootView.findViewById(id);
      if (currencyTransactionTypeCodeLayout == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.document_date;
      TextInputEditText documentDate = rootView.findViewById(id);
      if (documentDate == null) {
        break missingId;
      }

      id = R.id.document_date_layout;
      TextInputLayout documentDateLayout = rootView.findViewById(id);
      if (documentDateLayout == null) {
        break missingId;
      }

      // Typed as TextInputEditText, so the amount field in this layout must be that type or a
      // subclass. Otherwise the implicit cast from findViewById fails with a ClassCastException.
      id = R.id.edit_text_amount;
      TextInputEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.input_layout_amount;
      TextInputLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.nds_picker;
      ChipGroup ndsPicker = rootView.findViewById(id);
      if (ndsPicker == null) {
        break missingId;
      }

      id = R.id.no_nds;
      Chip noNdsChip = rootView.findViewById(id);
      if (noNdsChip == null) {
        break missingId;
      }

      id = R.id.other;
      Chip otherChip = rootView.findViewById(id);
      if (otherChip == null) {
        break missingId;
      }

      id = R.id.payment_priority;
      TextInputEditText paymentPriority = rootView.findViewById(id);
      if (paymentPriority == null) {
        break missingId;
      }

      id = R.id.payment_priority_layout;
      TextInputLayout paymentPriorityLayout = rootView.findViewById(id);
      if (paymentPriorityLayout == null) {
        break missingId;
      }

      id = R.id.payment_purpose;
      TextInputEditText paymentPurpose = rootView.findViewById(id);
      if (paymentPurpose == null) {
        break missingId;
      }

      id = R.id.payment_purpose_code;
      TextInputEditText paymentPurposeCode = rootView.findViewById(id);
      if (paymentPurposeCode == null) {
        break missingId;
      }

      id = R.id.payment_purpose_code_layout;
      TextInputLayout paymentPurposeCodeLayout = rootView.findViewById(id);
      if (paymentPurposeCodeLayout == null) {
        break missingId;
      }

      id = R.id.payment_purpose_layout;
      TextInputLayout paymentPurposeLayout = rootView.findViewById(id);
      if (paymentPurposeLayout == null) {
        break missingId;
      }

      id = R.id.ten_percent;
      Chip tenPercentChip = rootView.findViewById(id);
      if (tenPercentChip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twenty_percent;
      Chip twentyPercentChip = rootView.findViewById(id);
      if (twentyPercentChip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Arguments follow the constructor order, and
      // same-typed neighbours such as the chips would compile if swapped but bind the wrong
      // widgets.
      return new FragmentPaymentDetailsBinding((LinearLayout) rootView, binding_accountCard,
          nextButton, currencyTransactionTypeCode, currencyTransactionTypeCodeLayout, details,
          documentDate, documentDateLayout, amountEditText, amountLayout, ndsPicker, noNdsChip,
          otherChip, paymentPriority, paymentPriorityLayout, paymentPurpose, paymentPurposeCode,
          paymentPurposeCodeLayout, paymentPurposeLayout, tenPercentChip, toolbar,
          twentyPercentChip);
    }
    // Reached only through a break. The int ID becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
