/*
 * Collects the transaction list screen's views into one immutable object: a date row (text,
 * clickable area, group, icon), empty and error placeholders, a progress overlay, a recycler and a
 * swipe-refresh container. Two children are included sub-layouts, and bind wraps each in its own
 * binding class instead of exposing the raw view. The inflate overloads build the tree and defer
 * to bind, which checks the ids in field order and throws for the first one it cannot find.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentTransactionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dateClickableArea;

  @NonNull
  public final Group dateGroup;

  @NonNull
  public final ImageView dateIcon;

  /**
   * Holds a nested binding for the included placeholder, not a view; its children are reached
   * through this object.
   */
  @NonNull
  public final ViewTransactionsEmptyPlaceholderBinding emptyPlaceholder;

  @NonNull
  public final TextView errorPlaceholder;

  /**
   * Also a nested binding, for the included progress layout.
   */
  @NonNull
  public final IncludeProgressLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentTransactionListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull View dateClickableArea, @NonNull Group dateGroup, @NonNull ImageView dateIcon,
      @NonNull ViewTransactionsEmptyPlaceholderBinding emptyPlaceholder,
      @NonNull TextView errorPlaceholder, @NonNull IncludeProgressLayoutBinding progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.date = date;
    this.dateClickableArea = dateClickableArea;
    this.dateGroup = dateGroup;
    this.dateIcon = dateIcon;
    this.emptyPlaceholder = emptyPlaceholder;
    this.errorPlaceholder = errorPlaceholder;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so a null parent is only allowed
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in the same order as the fields; with both date and recyclerView
      // missing, only date is reported.
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateClickableArea;
      View dateClickableArea = rootView.findViewById(id);
      if (dateClickableArea == null) {
        break missingId;
      }

      id = R.id.dateGroup;
      Group dateGroup = rootView.findViewById(id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.dateIcon;
      ImageView dateIcon = rootView.findViewById(id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.emptyPlaceholder;
      // Found as a plain View because it is only a container for the include; its typed children
      // come from the nested binding.
      View emptyPlaceholder = rootView.findViewById(id);
      if (emptyPlaceholder == null) {
        break missingId;
      }
      // Wrapped right away, so any exception from the nested bind is thrown before
      // errorPlaceholder and the later ids are checked.
      ViewTransactionsEmptyPlaceholderBinding binding_emptyPlaceholder = ViewTransactionsEmptyPlaceholderBinding.bind(emptyPlaceholder);

      id = R.id.errorPlaceholder;
      TextView errorPlaceholder = rootView.findViewById(id);
      if (errorPlaceholder == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Same two steps as the empty placeholder: null-check the include here, then pass its nested
      // binding on in place of the raw view.
      IncludeProgressLayoutBinding binding_progressLayout = IncludeProgressLayoutBinding.bind(progressLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Receives the two nested bindings rather than the include views, which is why
      // emptyPlaceholder and progressLayout are binding-typed fields.
      return new FragmentTransactionListBinding((ConstraintLayout) rootView, date, dateClickableArea,
          dateGroup, dateIcon, binding_emptyPlaceholder, errorPlaceholder, binding_progressLayout,
          recyclerView, swipeRefresh);
    }
    // Reached only through a break, with id still holding the id of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
