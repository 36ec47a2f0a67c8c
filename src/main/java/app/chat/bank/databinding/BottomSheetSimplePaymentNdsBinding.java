/*
 * Gives typed access to the fourteen views of the bottom_sheet_simple_payment_nds layout: a
 * Button, a ChipGroup, seven Chip views, a TextInputEditText, a TextInputLayout, a TextLabelButton
 * and two text views. inflate builds the layout and passes the root to bind, which resolves every
 * view in a fixed order and only then calls the private constructor, so every public field is
 * non-null. Field names do not always match the resource IDs; for example chipNdsSix is found
 * under nds_six and chipNoNds under no_nds.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.views.TextLabelButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class BottomSheetSimplePaymentNdsBinding implements ViewBinding {

  /**
   * Returned by getRoot, which narrows ViewBinding's return type to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button buttonConfirm;

  /**
   * Each of the seven Chip fields is looked up by its own ID anywhere under the root, independent
   * of the ChipGroup ndsPicker; bind does not check how they are nested.
   */
  public final Chip chipNdsCustom;

  public final TextInputEditText ndsCustomValue;

  public final TextInputLayout ndsCustomValueLayout;

  public final Chip chipNdsNotTaxed;

  public final ChipGroup ndsPicker;

  public final Chip chipNdsSix;

  public final Chip chipNdsTen;

  public final Chip chipNdsTwenty;

  public final TextView ndsTypeInclude;

  public final Chip chipNdsZero;

  public final Chip chipNoNds;

  public final TextLabelButton textLabelButtonNdsReason;

  public final TextView title;

  private BottomSheetSimplePaymentNdsBinding(ConstraintLayout rootView, Button buttonConfirm,
      Chip chipNdsCustom, TextInputEditText ndsCustomValue, TextInputLayout ndsCustomValueLayout,
      Chip chipNdsNotTaxed, ChipGroup ndsPicker, Chip chipNdsSix, Chip chipNdsTen,
      Chip chipNdsTwenty, TextView ndsTypeInclude, Chip chipNdsZero, Chip chipNoNds,
      TextLabelButton textLabelButtonNdsReason, TextView title) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.chipNdsCustom = chipNdsCustom;
    this.ndsCustomValue = ndsCustomValue;
    this.ndsCustomValueLayout = ndsCustomValueLayout;
    this.chipNdsNotTaxed = chipNdsNotTaxed;
    this.ndsPicker = ndsPicker;
    this.chipNdsSix = chipNdsSix;
    this.chipNdsTen = chipNdsTen;
    this.chipNdsTwenty = chipNdsTwenty;
    this.ndsTypeInclude = ndsTypeInclude;
    this.chipNdsZero = chipNdsZero;
    this.chipNoNds = chipNoNds;
    this.textLabelButtonNdsReason = textLabelButtonNdsReason;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetSimplePaymentNdsBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups run in field declaration order and the first absent view stops the chain: if nds_ten
    // and title are both missing, seven lookups succeed, the eighth breaks with id set to
    // R.id.nds_ten, and title is never searched.
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.nds_custom;
      Chip chipNdsCustom = rootView.findViewById(id);
      if (chipNdsCustom == null) {
        break missingId;
      }

      id = R.id.nds_custom_value;
      // A view with this ID that is not a TextInputEditText throws ClassCastException at the
      // assignment instead of reaching the missing-view message.
      TextInputEditText ndsCustomValue = rootView.findViewById(id);
      if (ndsCustomValue == null) {
        break missingId;
      }

      id = R.id.nds_custom_value_layout;
      TextInputLayout ndsCustomValueLayout = rootView.findViewById(id);
      if (ndsCustomValueLayout == null) {
        break missingId;
      }

      id = R.id.nds_not_taxed;
      Chip chipNdsNotTaxed = rootView.findViewById(id);
      if (chipNdsNotTaxed == null) {
        break missingId;
      }

      id = R.id.nds_picker;
      ChipGroup ndsPicker = rootView.findViewById(id);
      if (ndsPicker == null) {
        break missingId;
      }

      id = R.id.nds_six;
      Chip chipNdsSix = rootView.findViewById(id);
      if (chipNdsSix == null) {
        break missingId;
      }

      id = R.id.nds_ten;
      Chip chipNdsTen = rootView.findViewById(id);
      if (chipNdsTen == null) {
        break missingId;
      }

      id = R.id.nds_twenty;
      Chip chipNdsTwenty = rootView.findViewById(id);
      if (chipNdsTwenty == null) {
        break missingId;
      }

      id = R.id.nds_type_include;
      TextView ndsTypeInclude = rootView.findViewById(id);
      if (ndsTypeInclude == null) {
        break missingId;
      }

      id = R.id.nds_zero;
      Chip chipNdsZero = rootView.findViewById(id);
      if (chipNdsZero == null) {
        break missingId;
      }

      id = R.id.no_nds;
      Chip chipNoNds = rootView.findViewById(id);
      if (chipNoNds == null) {
        break missingId;
      }

      id = R.id.text_label_button_nds_reason;
      TextLabelButton textLabelButtonNdsReason = rootView.findViewById(id);
      if (textLabelButtonNdsReason == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, so binding a non-ConstraintLayout view fails
      // with ClassCastException.
      return new BottomSheetSimplePaymentNdsBinding((ConstraintLayout) rootView, buttonConfirm,
          chipNdsCustom, ndsCustomValue, ndsCustomValueLayout, chipNdsNotTaxed, ndsPicker,
          chipNdsSix, chipNdsTen, chipNdsTwenty, ndsTypeInclude, chipNdsZero, chipNoNds,
          textLabelButtonNdsReason, title);
    }
    // getResourceName yields the package:type/entry form, so the message shows which ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomSheetSimplePaymentNdsBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied; the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  public static BottomSheetSimplePaymentNdsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; the view is
    // attached by addView below, and passing attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.bottom_sheet_simple_payment_nds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
