/*
 * Binds the fragment_choose_tsp layout to final fields. The fields are a confirm button, a search
 * EditText, two Guideline helpers, a RecyclerView list, a toolbar and a title, all under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves all seven
 * IDs in order and throws a NullPointerException naming the first one not found. Only a full set
 * reaches the private constructor, so every field is non-null.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentChooseTspBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  /**
   * Filled from the etSearch ID.
   */
  @NonNull
  public final EditText searchField;

  /**
   * Guidelines are bound and checked like any other view, so removing one from the layout makes
   * bind throw even though nothing else here uses it.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Filled from the listTsp ID, not tspList.
   */
  @NonNull
  public final RecyclerView tspList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from tvTitle.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentChooseTspBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConfirm, @NonNull EditText searchField,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView tspList, @NonNull Toolbar toolbar, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.searchField = searchField;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tspList = tspList;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only supplies layout params, since attaching is decided separately.
    View root = inflater.inflate(R.layout.fragment_choose_tsp, parent, false);
    // Needs a non-null parent whenever the flag is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTspBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so the error after a break names exactly the missing
    // view.
    int id;
    // Lookups follow field order. Example: a layout lacking guidelineStart fails at that step,
    // with id equal to R.id.guidelineStart, before listTsp, toolbar or tvTitle are searched.
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText searchField = rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.listTsp;
      RecyclerView tspList = rootView.findViewById(id);
      if (tspList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentChooseTspBinding((ConstraintLayout) rootView, buttonConfirm, searchField,
          guidelineEnd, guidelineStart, tspList, toolbar, titleView);
    }
    // Converts the numeric ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
