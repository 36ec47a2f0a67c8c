/*
 * Holds typed references to the views of the fragment_transfer_in_bank layout: a send button, a
 * banner card, two divider views, source and destination AccountSelectButtons, an amount field
 * with its TextInputLayout and validation view, two description texts, a toolbar and a nested
 * progress layout. Callers either inflate the layout through one of the inflate overloads, which
 * then call bind, or pass an already inflated root to bind directly. bind looks up each required
 * view by id and throws on the first one it cannot find. A returned instance therefore has every
 * field set, and all fields are final.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.views.AccountSelectButton;
import app.chat.bank.ui.views.CurrencyInputEditText;
import app.chat.bank.ui.views.RegistrationValidationResultView;

import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentTransferInBankBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to ConstraintLayout there; it is reached only through getRoot,
   * not as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CardView cardViewBanner;

  @NonNull
  public final View dividerAccountFrom;

  @NonNull
  public final View dividerAccountTo;

  /**
   * Looked up under the id amountInput, not etAmount, so the field name does not follow the layout
   * id.
   */
  @NonNull
  public final CurrencyInputEditText etAmount;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  /**
   * Not a raw view: the view found under progress_layout is wrapped by
   * IncludeProgressLayoutBinding.bind, so its children are reached through this nested binding.
   */
  @NonNull
  public final IncludeProgressLayoutBinding progressLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AccountSelectButton tvAccountFrom;

  @NonNull
  public final AccountSelectButton tvAccountTo;

  @NonNull
  public final TextView tvDescriptionMessage;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final RegistrationValidationResultView validationResultAmount;

  private FragmentTransferInBankBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull CardView cardViewBanner, @NonNull View dividerAccountFrom,
      @NonNull View dividerAccountTo, @NonNull CurrencyInputEditText etAmount,
      @NonNull TextInputLayout inputLayoutAmount, @NonNull IncludeProgressLayoutBinding progressLayout,
      @NonNull Toolbar toolbar, @NonNull AccountSelectButton tvAccountFrom,
      @NonNull AccountSelectButton tvAccountTo, @NonNull TextView tvDescriptionMessage,
      @NonNull TextView tvDescriptionTitle,
      @NonNull RegistrationValidationResultView validationResultAmount) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cardViewBanner = cardViewBanner;
    this.dividerAccountFrom = dividerAccountFrom;
    this.dividerAccountTo = dividerAccountTo;
    this.etAmount = etAmount;
    this.inputLayoutAmount = inputLayoutAmount;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
    this.tvAccountFrom = tvAccountFrom;
    this.tvAccountTo = tvAccountTo;
    this.tvDescriptionMessage = tvDescriptionMessage;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.validationResultAmount = validationResultAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferInBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferInBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, which is what bind expects. The parent is still passed so the inflater can
    // build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_transfer_in_bank, parent, false);
    // Precondition: passing true for attachToParent requires a non-null parent, otherwise addView
    // is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferInBankBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves the id of the
    // first missing view for the error below. Lookups run in this order and stop at the first
    // miss.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cardViewBanner;
      CardView cardViewBanner = (CardView) rootView.findViewById(id);
      if (cardViewBanner == null) {
        break missingId;
      }

      id = R.id.dividerAccountFrom;
      View dividerAccountFrom = rootView.findViewById(id);
      if (dividerAccountFrom == null) {
        break missingId;
      }

      id = R.id.dividerAccountTo;
      View dividerAccountTo = rootView.findViewById(id);
      if (dividerAccountTo == null) {
        break missingId;
      }

      id = R.id.amountInput;
      CurrencyInputEditText etAmount = (CurrencyInputEditText) rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.inputLayoutAmount;
      TextInputLayout inputLayoutAmount = (TextInputLayout) rootView.findViewById(id);
      if (inputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind leaves this method directly, before the
      // remaining views are checked.
      IncludeProgressLayoutBinding binding_progressLayout = IncludeProgressLayoutBinding.bind(progressLayout);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccountFrom;
      AccountSelectButton tvAccountFrom = (AccountSelectButton) rootView.findViewById(id);
      if (tvAccountFrom == null) {
        break missingId;
      }

      id = R.id.tvAccountTo;
      AccountSelectButton tvAccountTo = (AccountSelectButton) rootView.findViewById(id);
      if (tvAccountTo == null) {
        break missingId;
      }

      id = R.id.tvDescriptionMessage;
      TextView tvDescriptionMessage = (TextView) rootView.findViewById(id);
      if (tvDescriptionMessage == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      TextView tvDescriptionTitle = (TextView) rootView.findViewById(id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.validationResultAmount;
      RegistrationValidationResultView validationResultAmount = (RegistrationValidationResultView) rootView.findViewById(id);
      if (validationResultAmount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentTransferInBankBinding((ConstraintLayout) rootView, btnSend, cardViewBanner,
          dividerAccountFrom, dividerAccountTo, etAmount, inputLayoutAmount,
          binding_progressLayout, toolbar, tvAccountFrom, tvAccountTo, tvDescriptionMessage,
          tvDescriptionTitle, validationResultAmount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // send button yields a message ending in id/btnSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
