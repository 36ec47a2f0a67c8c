/*
 * Binds the activity_statistic layout: inflate builds the tree, then bind finds the app bar, a
 * PieChart, a RecyclerView and a Toolbar in nested order and stores them with the LinearLayout
 * root in public fields. A binding is built only when all four are present; otherwise a
 * NullPointerException names the first missing id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

import ru.diftechsvc.R;

public final class ActivityStatisticBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBarLayout;

  public final PieChart circleChart;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  private ActivityStatisticBinding(LinearLayout rootView, AppBarLayout appBarLayout, PieChart circleChart, RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.circleChart = circleChart;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static ActivityStatisticBinding bind(View view) {
    int id = R.id.app_bar_layout;
    // Checks run in the order app bar, chart, list, toolbar, and the first one absent sets the id
    // in the exception. For example, a layout missing both circle_chart and toolbar reports
    // circle_chart.
    AppBarLayout appBarLayout = (AppBarLayout)view.findViewById(R.id.app_bar_layout);
    if (appBarLayout != null) {
      id = R.id.circle_chart;
      PieChart circleChart = (PieChart)view.findViewById(R.id.circle_chart);
      if (circleChart != null) {
        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
          id = R.id.toolbar;
          Toolbar toolbar = (Toolbar)view.findViewById(R.id.toolbar);
          if (toolbar != null)
            return new ActivityStatisticBinding((LinearLayout)view, appBarLayout, circleChart, recyclerView, toolbar); 
        } 
      } 
    } 
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    throw nullPointerException;
  }

  public static ActivityStatisticBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStatisticBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, so bind gets the right view;
    // attaching later needs a non-null parent.
    View view = inflater.inflate(R.layout.activity_statistic, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
