/*
 * Binds a layout whose whole tree is one AmountTextView. bind casts the given view and stores it
 * in both fields, with no id lookups.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

/**
 * The layout is a single AmountTextView, so the root and tvAmount are the same view.
 */
public final class ItemMyFinanceTextBinding implements ViewBinding {

  private final AmountTextView rootView;

  public final AmountTextView tvAmount;

  private ItemMyFinanceTextBinding(
      AmountTextView rootView,
      AmountTextView tvAmount) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
  }

  @Override
  public AmountTextView getRoot() {
    return rootView;
  }

  public static ItemMyFinanceTextBinding bind(View rootView) {
    // No findViewById call runs here that would fail first on null, so a null view is rejected
    // explicitly with the message rootView. A view of any other type fails with ClassCastException
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AmountTextView tvAmount = (AmountTextView) rootView;

    return new ItemMyFinanceTextBinding((AmountTextView) rootView, tvAmount);
  }

  public static ItemMyFinanceTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyFinanceTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_finance_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
