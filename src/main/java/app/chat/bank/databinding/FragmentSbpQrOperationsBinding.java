/*
 * Binds the views of a searchable, refreshable list screen: a toolbar, a search field with a clear
 * icon and a filter button, a RecyclerView inside a SwipeRefreshLayout, a progress bar, an
 * empty-data group with its title and description, and an included error-loading view. inflate
 * builds the layout and passes its root to bind, which looks up each view by id in field order.
 * The private constructor runs only when all of them were found, and otherwise a
 * NullPointerException names the first missing id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentSbpQrOperationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearQuery;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageButton filter;

  /**
   * A ConstraintLayout Group, which sets visibility on the views it references, so the empty-data
   * views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupEmptyData;

  /**
   * Holds a nested binding around the included error-loading view rather than the view itself.
   */
  @NonNull
  public final ItemErrorLoadingBinding itemErrorLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerOperation;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textViewDescriptionEmptyData;

  @NonNull
  public final TextView textViewTitleEmptyData;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSbpQrOperationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearQuery, @NonNull EditText editTextSearch, @NonNull ImageButton filter,
      @NonNull Group groupEmptyData, @NonNull ItemErrorLoadingBinding itemErrorLoading,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerOperation,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textViewDescriptionEmptyData,
      @NonNull TextView textViewTitleEmptyData, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearQuery = clearQuery;
    this.editTextSearch = editTextSearch;
    this.filter = filter;
    this.groupEmptyData = groupEmptyData;
    this.itemErrorLoading = itemErrorLoading;
    this.progressBar = progressBar;
    this.recyclerOperation = recyclerOperation;
    this.swipeRefresh = swipeRefresh;
    this.textViewDescriptionEmptyData = textViewDescriptionEmptyData;
    this.textViewTitleEmptyData = textViewTitleEmptyData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbpQrOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentSbpQrOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that the inflater returns the inflated root and not
    // the parent; the parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_sbp_qr_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first null, so with several missing views
   * only the earliest is reported. A view of the wrong type under a matching id fails its cast
   * with ClassCastException rather than reaching the error path.
   */
  @NonNull
  public static FragmentSbpQrOperationsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clearQuery;
      ImageView clearQuery = (ImageView) rootView.findViewById(id);
      if (clearQuery == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = (EditText) rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageButton filter = (ImageButton) rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.groupEmptyData;
      Group groupEmptyData = (Group) rootView.findViewById(id);
      if (groupEmptyData == null) {
        break missingId;
      }

      id = R.id.itemErrorLoading;
      // Found without a cast because only the wrapping binding is kept; the null check has to
      // happen before the view is handed to ItemErrorLoadingBinding.bind.
      View itemErrorLoading = rootView.findViewById(id);
      if (itemErrorLoading == null) {
        break missingId;
      }
      ItemErrorLoadingBinding binditemErrorLoading = ItemErrorLoadingBinding.bind(itemErrorLoading);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerOperation;
      RecyclerView recyclerOperation = (RecyclerView) rootView.findViewById(id);
      if (recyclerOperation == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionEmptyData;
      TextView textViewDescriptionEmptyData = (TextView) rootView.findViewById(id);
      if (textViewDescriptionEmptyData == null) {
        break missingId;
      }

      id = R.id.textViewTitleEmptyData;
      TextView textViewTitleEmptyData = (TextView) rootView.findViewById(id);
      if (textViewTitleEmptyData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, matching the type
      // getRoot returns.
      return new FragmentSbpQrOperationsBinding((ConstraintLayout) rootView, clearQuery,
          editTextSearch, filter, groupEmptyData, binditemErrorLoading, progressBar,
          recyclerOperation, swipeRefresh, textViewDescriptionEmptyData, textViewTitleEmptyData,
          toolbar);
    }
    // Turns the failed integer id into its qualified package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
