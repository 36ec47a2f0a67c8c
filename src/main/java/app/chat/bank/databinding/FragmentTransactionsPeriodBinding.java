/*
 * Binds the period layout: a FrameLayout root with a LinearLayout container and a text view for
 * transaction dates. The inflate overloads pass the new tree to bind, which needs both views and
 * throws for the first one it cannot find.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentTransactionsPeriodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the id container; findViewById searches the whole tree including the root, so the
   * first view with that id in the traversal is used.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView transactionDates;

  private FragmentTransactionsPeriodBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView transactionDates) {
    this.rootView = rootView;
    this.container = container;
    this.transactionDates = transactionDates;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below attaches the root only on request, so a null parent must go with
    // attachToParent false.
    View root = inflater.inflate(R.layout.fragment_transactions_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsPeriodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // container is checked before transaction_dates, so if both are absent the error names only
      // container.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.transaction_dates;
      AppCompatTextView transactionDates = rootView.findViewById(id);
      if (transactionDates == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed.
      return new FragmentTransactionsPeriodBinding((FrameLayout) rootView, container,
          transactionDates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
