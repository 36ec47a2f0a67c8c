/*
 * Declares the chart screen's calls for the category list, pie data, centre text and opening
 * statistic details.
 */
package app.chat.bank.statistics;

import app.chat.bank.adapters.StatisticCategoryAdapter;
import app.chat.bank.view.BankView;

import com.github.mikephil.charting.data.PieData;

public interface ChartView extends BankView {

    void setRecyclerAdapter(StatisticCategoryAdapter adapter);

    void setChartData(PieData data);

    void startStatisticDetailing();

    void setChartCenterText(String text);
}
