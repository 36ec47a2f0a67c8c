/*
 * Binds a layout with a FrameLayout root that holds a recycler, a swipe-refresh container and a
 * loading text view. Several field names differ from their layout ids (swipeRefresher comes from
 * swipe_refresher_layout, uploadingText from transaction_uploading_text), so search the layout by
 * id, not by field name. inflate hands the new tree to bind, which performs the three lookups in
 * order.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentTransactionsOldBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns it without any cast by the caller.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresher;

  @NonNull
  public final AppCompatTextView uploadingText;

  private FragmentTransactionsOldBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresher,
      @NonNull AppCompatTextView uploadingText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresher = swipeRefresher;
    this.uploadingText = uploadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent; when attachToParent is true, the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transactions_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids use underscores, unlike the camelCase field names, so renaming one side does not
      // rename the other.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresher_layout;
      SwipeRefreshLayout swipeRefresher = rootView.findViewById(id);
      if (swipeRefresher == null) {
        break missingId;
      }

      id = R.id.transaction_uploading_text;
      AppCompatTextView uploadingText = rootView.findViewById(id);
      if (uploadingText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTransactionsOldBinding((FrameLayout) rootView, recyclerView,
          swipeRefresher, uploadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
