/*
 * Shows spending statistics as a pie chart with a hole, above a category list, as a passive
 * ChartView that StatisticPresenter drives through its setters. initViews looks up views in the
 * layout set in onCreate, so it must follow setContentView, and each setter needs the fields that
 * initViews fills. Slice taps go to a listener the presenter builds, and startStatisticDetailing
 * opens the detail screen.
 */
package app.chat.bank.ui.activities.ordering;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.adapters.StatisticCategoryAdapter;
import app.chat.bank.statistics.ChartView;
import app.chat.bank.presenters.activities.ordering.StatisticPresenter;
import app.chat.bank.ui.activities.BaseActivity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class StatisticActivity extends BaseActivity implements ChartView {

    /**
     * Assigned by StatisticActivity$$PresentersBinder, which is why it is not private; initViews
     * reads it to get the slice listener.
     */
    @InjectPresenter
    StatisticPresenter presenter;

    private PieChart pieChart;
    private RecyclerView recyclerView;

    @Override
    public void setRecyclerAdapter(StatisticCategoryAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        pieChart = (PieChart) findViewById(R.id.circle_chart);
        // Extra padding around the chart in left, top, right, bottom order, so the top gets twice
        // the side padding.
        pieChart.setExtraOffsets(5, 10, 5, 5);

        Description description = new Description();
        description.setText("");

        pieChart.setDescription(description);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        // The hole takes 58 percent of the radius and the translucent ring 61 percent, leaving a 3
        // percent band of white at alpha 110 of 255 around the hole.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        // Slices show their share of the total as percentages rather than raw amounts, and the
        // text from setChartCenterText appears inside the hole.
        pieChart.setUsePercentValues(true);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.animateY(1000);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        pieChart.setOnChartValueSelectedListener(presenter.createSelectionListener());

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void setChartData(PieData data) {
        pieChart.setData(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistic);
        setToolbarTitle(R.string.my_expenses_title);
        setDefaultBackButton();
    }

    @Override
    public void startStatisticDetailing() {
        startScreen(StatisticDetailingActivity.class);
    }

    @Override
    public void setChartCenterText(String text) {
        pieChart.setCenterText(text);
    }
}
