/*
 * Holds typed references to the eight children of the item_transfer_payment_mission_pp_sign layout
 * under a TableLayout root: a checkbox and seven text views. These are the draft variant's views
 * plus left_signs. inflate creates the tree and delegates to bind. bind looks the views up by ID
 * one at a time and throws a NullPointerException naming the first ID that is absent. Only when
 * all eight are found does it construct the binding, so no public field is null.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemTransferPaymentMissionPpSignBinding implements ViewBinding {
  private final TableLayout rootView;

  public final AppCompatCheckBox checkbox;

  public final AppCompatTextView date;

  public final AppCompatTextView depositAmount;

  public final AppCompatTextView leftSigns;

  public final AppCompatTextView mission;

  public final AppCompatTextView number;

  public final AppCompatTextView receiver;

  public final AppCompatTextView receiversBank;

  private ItemTransferPaymentMissionPpSignBinding(TableLayout rootView,
      AppCompatCheckBox checkbox, AppCompatTextView date, AppCompatTextView depositAmount,
      AppCompatTextView leftSigns, AppCompatTextView mission, AppCompatTextView number,
      AppCompatTextView receiver, AppCompatTextView receiversBank) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.date = date;
    this.depositAmount = depositAmount;
    this.leftSigns = leftSigns;
    this.mission = mission;
    this.number = number;
    this.receiver = receiver;
    this.receiversBank = receiversBank;
  }

  @Override
  public TableLayout getRoot() {
    return rootView;
  }

  public static ItemTransferPaymentMissionPpSignBinding bind(View view) {
    int id;
    // Each step records its ID in id before calling findViewById. The error path can then name the
    // exact view, such as left_signs when checkbox, date and deposit_amount were found but it was
    // not.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = (AppCompatCheckBox) view.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = (AppCompatTextView) view.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deposit_amount;
      AppCompatTextView depositAmount = (AppCompatTextView) view.findViewById(id);
      if (depositAmount == null) {
        break missingId;
      }

      // left_signs is required, so the draft or bank layouts, which lack this ID, cannot be bound
      // with this class.
      id = R.id.left_signs;
      AppCompatTextView leftSigns = (AppCompatTextView) view.findViewById(id);
      if (leftSigns == null) {
        break missingId;
      }

      id = R.id.mission;
      AppCompatTextView mission = (AppCompatTextView) view.findViewById(id);
      if (mission == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = (AppCompatTextView) view.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.receiver;
      AppCompatTextView receiver = (AppCompatTextView) view.findViewById(id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.receivers_bank;
      AppCompatTextView receiversBank = (AppCompatTextView) view.findViewById(id);
      if (receiversBank == null) {
        break missingId;
      }

      // Casting the bound view to TableLayout assumes it is this layout's root.
      return new ItemTransferPaymentMissionPpSignBinding((TableLayout) view, checkbox, date,
          depositAmount, leftSigns, mission, number, receiver, receiversBank);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemTransferPaymentMissionPpSignBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ItemTransferPaymentMissionPpSignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still using parent for layout params.
    // The branch below attaches the view once and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_transfer_payment_mission_pp_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
