/*
 * Binds the seven children of the item_transfer_payment_mission_pp_draft layout under a
 * TableLayout root: a checkbox and six text views. It uses the same set of IDs as the bank
 * variant, minus the status views. inflate builds the tree and passes the root to bind. bind
 * checks checkbox, date, deposit_amount, mission, number, receiver and receivers_bank in that
 * order, and throws a NullPointerException naming the first one not found. A returned binding
 * therefore has all seven fields set.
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

public final class ItemTransferPaymentMissionPpDraftBinding implements ViewBinding {
  private final TableLayout rootView;

  public final AppCompatCheckBox checkbox;

  public final AppCompatTextView date;

  public final AppCompatTextView depositAmount;

  public final AppCompatTextView mission;

  public final AppCompatTextView number;

  public final AppCompatTextView receiver;

  public final AppCompatTextView receiversBank;

  private ItemTransferPaymentMissionPpDraftBinding(TableLayout rootView,
      AppCompatCheckBox checkbox, AppCompatTextView date, AppCompatTextView depositAmount,
      AppCompatTextView mission, AppCompatTextView number, AppCompatTextView receiver,
      AppCompatTextView receiversBank) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.date = date;
    this.depositAmount = depositAmount;
    this.mission = mission;
    this.number = number;
    this.receiver = receiver;
    this.receiversBank = receiversBank;
  }

  @Override
  public TableLayout getRoot() {
    return rootView;
  }

  public static ItemTransferPaymentMissionPpDraftBinding bind(View view) {
    int id;
    // A break out of this block skips the return and lands on the error path with id still holding
    // the failed lookup. For example, a missing date reports date even if later views are missing
    // too.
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

      // The root is cast only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing ID.
      return new ItemTransferPaymentMissionPpDraftBinding((TableLayout) view, checkbox, date,
          depositAmount, mission, number, receiver, receiversBank);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemTransferPaymentMissionPpDraftBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  public static ItemTransferPaymentMissionPpDraftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so it gets parent-based layout
    // params. When attachToParent is true, addView runs and parent must not be null.
    View root = inflater.inflate(R.layout.item_transfer_payment_mission_pp_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
