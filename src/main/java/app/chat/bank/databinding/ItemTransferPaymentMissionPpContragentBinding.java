/*
 * Gives typed access to the five children of the item_transfer_payment_mission_pp_contragent
 * layout under a TableLayout root: account, contractor, inn and mission text views plus a
 * checkbox. inflate produces the root and calls bind. bind resolves the children by ID in a fixed
 * order and throws a NullPointerException naming the first absent ID. Only a fully resolved set
 * reaches the constructor, so a binding never carries a null child.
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

public final class ItemTransferPaymentMissionPpContragentBinding implements ViewBinding {
  private final TableLayout rootView;

  public final AppCompatTextView account;

  public final AppCompatCheckBox checkbox;

  public final AppCompatTextView contractor;

  public final AppCompatTextView inn;

  public final AppCompatTextView mission;

  private ItemTransferPaymentMissionPpContragentBinding(TableLayout rootView,
      AppCompatTextView account, AppCompatCheckBox checkbox, AppCompatTextView contractor,
      AppCompatTextView inn, AppCompatTextView mission) {
    this.rootView = rootView;
    this.account = account;
    this.checkbox = checkbox;
    this.contractor = contractor;
    this.inn = inn;
    this.mission = mission;
  }

  @Override
  public TableLayout getRoot() {
    return rootView;
  }

  public static ItemTransferPaymentMissionPpContragentBinding bind(View view) {
    int id;
    // The search order is account, checkbox, contractor, inn, mission. If both inn and mission are
    // missing, the error names inn, because the break happens at the first null.
    missingId: {
      id = R.id.account;
      AppCompatTextView account = (AppCompatTextView) view.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = (AppCompatCheckBox) view.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contractor;
      AppCompatTextView contractor = (AppCompatTextView) view.findViewById(id);
      if (contractor == null) {
        break missingId;
      }

      id = R.id.inn;
      AppCompatTextView inn = (AppCompatTextView) view.findViewById(id);
      if (inn == null) {
        break missingId;
      }

      id = R.id.mission;
      AppCompatTextView mission = (AppCompatTextView) view.findViewById(id);
      if (mission == null) {
        break missingId;
      }

      // This cast requires the bound view to be the TableLayout root of this layout. Passing a
      // child or a wrapper view fails here or during the lookups.
      return new ItemTransferPaymentMissionPpContragentBinding((TableLayout) view, account,
          checkbox, contractor, inn, mission);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemTransferPaymentMissionPpContragentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTransferPaymentMissionPpContragentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so that a true attachToParent adds the view exactly once, via addView below.
    // The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_transfer_payment_mission_pp_contragent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
