/*
 * Binds the views of the activity_close_deposit layout into one holder with a field per child.
 * inflate builds the tree and hands its root to bind, which resolves all eight children by id.
 * Only when each one is found does bind cast the root to CoordinatorLayout and build the holder
 * through the private constructor. The first missing id aborts the binding with an exception that
 * names it.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.LinkTextView;
import ru.diftechsvc.R;

public final class ActivityCloseDepositBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after its cast to CoordinatorLayout; any other root type
   * makes bind throw ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final AppCompatImageView appCompatImageView;

  public final AppCompatTextView appCompatTextView;

  public final LinkTextView description;

  public final AppCompatTextView editAccountTo;

  public final AccountSelectorLayout selectorAccountFrom;

  public final AccountSelectorLayout selectorAccountTo;

  public final LinearLayout tobank;

  public final AppCompatButton transfer;

  private ActivityCloseDepositBinding(CoordinatorLayout rootView,
      AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView,
      LinkTextView description, AppCompatTextView editAccountTo,
      AccountSelectorLayout selectorAccountFrom, AccountSelectorLayout selectorAccountTo,
      LinearLayout tobank, AppCompatButton transfer) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.description = description;
    this.editAccountTo = editAccountTo;
    this.selectorAccountFrom = selectorAccountFrom;
    this.selectorAccountTo = selectorAccountTo;
    this.tobank = tobank;
    this.transfer = transfer;
  }

  /**
   * Lookups run in a fixed order and stop at the first miss. A null rootView fails at the first
   * findViewById, and a view of another class under a listed id fails at its cast.
   */
  public static ActivityCloseDepositBinding bind(View rootView) {
    int id;
    // Each failed check breaks out of this block while id still holds the failing id, which the
    // message below uses.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = (AppCompatImageView) rootView.findViewById(id);
      if (appCompatImageView == null) break missingId;
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView == null) break missingId;
      id = R.id.description;
      LinkTextView description = (LinkTextView) rootView.findViewById(id);
      if (description == null) break missingId;
      id = R.id.edit_account_to;
      AppCompatTextView editAccountTo = (AppCompatTextView) rootView.findViewById(id);
      if (editAccountTo == null) break missingId;
      id = R.id.selector_account_from;
      // The views under both selector ids must be AccountSelectorLayout instances, since each
      // result is cast to that class.
      AccountSelectorLayout selectorAccountFrom = (AccountSelectorLayout) rootView.findViewById(id);
      if (selectorAccountFrom == null) break missingId;
      id = R.id.selector_account_to;
      AccountSelectorLayout selectorAccountTo = (AccountSelectorLayout) rootView.findViewById(id);
      if (selectorAccountTo == null) break missingId;
      id = R.id.tobank;
      LinearLayout tobank = (LinearLayout) rootView.findViewById(id);
      if (tobank == null) break missingId;
      id = R.id.transfer;
      AppCompatButton transfer = (AppCompatButton) rootView.findViewById(id);
      if (transfer == null) break missingId;
      // Reached only when all eight lookups succeeded.
      return new ActivityCloseDepositBinding((CoordinatorLayout) rootView, appCompatImageView,
          appCompatTextView, description, editAccountTo, selectorAccountFrom, selectorAccountTo,
          tobank, transfer);
    }
    // The numeric id becomes its resource name, so if the transfer button is absent, for example,
    // the error names R.id.transfer rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityCloseDepositBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityCloseDepositBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the returned view is the layout
    // root and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_close_deposit, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
