/*
 * Binds the activity_statistic_detailing layout: inflate builds the tree, and bind finds a
 * description text view and a RecyclerView, then stores them with the LinearLayout root in public
 * fields. If either is absent, bind throws a NullPointerException naming its id and no binding is
 * created.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityStatisticDetailingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView description;

  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way in, and it passes only views that have already been checked
   * for null.
   */
  private ActivityStatisticDetailingBinding(LinearLayout rootView, AppCompatTextView description, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.description = description;
    this.recyclerView = recyclerView;
  }

  public static ActivityStatisticDetailingBinding bind(View view) {
    int id = R.id.description;
    AppCompatTextView description = (AppCompatTextView)view.findViewById(R.id.description);
    if (description != null) {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
      if (recyclerView != null)
        return new ActivityStatisticDetailingBinding((LinearLayout)view, description, recyclerView); 
    } 
    // id is R.id.description if the first lookup failed, and R.id.recycler_view otherwise.
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    throw nullPointerException;
  }

  public static ActivityStatisticDetailingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStatisticDetailingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, which bind
    // requires; addView then attaches it when asked, so parent must be non-null in that case.
    View view = inflater.inflate(R.layout.activity_statistic_detailing, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
