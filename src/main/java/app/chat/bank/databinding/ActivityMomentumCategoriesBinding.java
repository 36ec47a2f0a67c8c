/*
 * Holds the view binding for activity_momentum_categories: a FrameLayout root with a description
 * TextView, a RecyclerView and a region text view. inflate inflates the layout and passes its root
 * to bind. bind looks up the three views in turn and either builds the binding or throws, naming
 * the first view it could not find.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityMomentumCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView region;

  private ActivityMomentumCategoriesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView region) {
    this.rootView = rootView;
    this.description = description;
    this.recyclerView = recyclerView;
    this.region = region;
  }

  @NonNull
  public static ActivityMomentumCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentumCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout root that bind expects. A
    // requested attach is done afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_momentum_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentumCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order description, recycler_view, region, and id is updated before each
    // one so the break leaves the failing id behind. Example: if recycler_view is missing, the
    // message names recycler_view even when region is missing too.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.region;
      AppCompatTextView region = rootView.findViewById(id);
      if (region == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a FrameLayout throws a
      // ClassCastException.
      return new ActivityMomentumCategoriesBinding((FrameLayout) rootView, description,
          recyclerView, region);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
