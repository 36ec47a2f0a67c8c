/*
 * Binds the nine children of the item_transfer_payment_mission_pp_bank layout under a TableLayout
 * root: a checkbox, seven text views, and a status image view. inflate creates the view tree and
 * hands the root to bind. bind looks up the children one by one in declaration order and throws a
 * NullPointerException naming the first ID it cannot find. Because construction happens only after
 * all nine lookups succeed, every public field of a returned binding is non-null. The same IDs
 * (checkbox, date, deposit_amount, mission, number, receiver, receivers_bank) recur in the draft
 * and sign item layouts, each bound by its own class.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemTransferPaymentMissionPpBankBinding implements ViewBinding {
  private final TableLayout rootView;

  public final AppCompatCheckBox checkbox;

  public final AppCompatTextView date;

  public final AppCompatTextView depositAmount;

  public final AppCompatTextView mission;

  public final AppCompatTextView number;

  public final AppCompatTextView receiver;

  public final AppCompatTextView receiversBank;

  public final AppCompatImageView status;

  public final AppCompatTextView statusDescription;

  private ItemTransferPaymentMissionPpBankBinding(TableLayout rootView, AppCompatCheckBox checkbox,
      AppCompatTextView date, AppCompatTextView depositAmount, AppCompatTextView mission,
      AppCompatTextView number, AppCompatTextView receiver, AppCompatTextView receiversBank,
      AppCompatImageView status, AppCompatTextView statusDescription) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.date = date;
    this.depositAmount = depositAmount;
    this.mission = mission;
    this.number = number;
    this.receiver = receiver;
    this.receiversBank = receiversBank;
    this.status = status;
    this.statusDescription = statusDescription;
  }

  @Override
  public TableLayout getRoot() {
    return rootView;
  }

  public static ItemTransferPaymentMissionPpBankBinding bind(View view) {
    int id;
    // id is updated before each search, so after a break it names the view that failed. For
    // example, if the first six views are found but receivers_bank is not, the message reports
    // receivers_bank.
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

      // status is bound as an image view while statusDescription is a text view. Swapping widget
      // types under these IDs in the layout would cause a ClassCastException at these casts.
      id = R.id.status;
      AppCompatImageView status = (AppCompatImageView) view.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_description;
      AppCompatTextView statusDescription = (AppCompatTextView) view.findViewById(id);
      if (statusDescription == null) {
        break missingId;
      }

      // The root cast to TableLayout runs last, after all nine children are found.
      return new ItemTransferPaymentMissionPpBankBinding((TableLayout) view, checkbox, date,
          depositAmount, mission, number, receiver, receiversBank, status, statusDescription);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemTransferPaymentMissionPpBankBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and its layout params are
    // not derived from any parent.
    return inflate(inflater, null, false);
  }

  public static ItemTransferPaymentMissionPpBankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Adding to parent happens below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_transfer_payment_mission_pp_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
