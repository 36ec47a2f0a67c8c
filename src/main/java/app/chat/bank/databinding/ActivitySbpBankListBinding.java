/*
 * Binds the activity_sbp_bank_list layout: a ConstraintLayout root and one RecyclerView found by
 * id list and exposed as bankList. inflate builds the tree and hands it to bind, which throws if
 * that view is missing.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivitySbpBankListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView bankList;

  private ActivitySbpBankListBinding(ConstraintLayout rootView, RecyclerView bankList) {
    this.rootView = rootView;
    this.bankList = bankList;
  }

  public static ActivitySbpBankListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      // findViewById searches the root and its descendants; a null result here leads to the throw
      // below with the resource name of list.
      RecyclerView bankList = rootView.findViewById(R.id.list);
      if (bankList == null) {
        break missingId;
      }

      return new ActivitySbpBankListBinding((ConstraintLayout) rootView, bankList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivitySbpBankListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySbpBankListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own view; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_sbp_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
