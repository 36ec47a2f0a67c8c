/*
 * View binding for the activity_halva_graph layout: a description text and a RecyclerView. bind
 * looks up both in order and, on the first one missing, throws with that view's resource name.
 * When both are present it builds the binding with the root cast to RelativeLayout.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityHalvaGraphBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatTextView description;

  public final RecyclerView recyclerView;

  private ActivityHalvaGraphBinding(final RelativeLayout rootView,
      final AppCompatTextView description, final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.description = description;
    this.recyclerView = recyclerView;
  }

  public static ActivityHalvaGraphBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHalvaGraphBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own view. Inflating with attach set would
    // return the parent instead.
    final View root = inflater.inflate(R.layout.activity_halva_graph, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHalvaGraphBinding bind(final View rootView) {
    // Keeps the id being looked up, so the shared throw can name whichever view was missing.
    int id;
    // A failed lookup breaks to the throw below. If description is missing, recycler_view is never
    // checked, and the message names description.
    missingId: {
      id = R.id.description;
      final AppCompatTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      final RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws if the root is not a RelativeLayout.
      return new ActivityHalvaGraphBinding((RelativeLayout) rootView, description, recyclerView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
