/*
 * Builds a pie chart and a category list of spending by category. On first view attach it totals
 * the filter's items per category and sorts them with the overlook category last. prepareChartData
 * stores them in a StatisticCategoryAdapter and turns them into pie entries. showChart then runs
 * on the main thread, drops the overlook slice and pushes the chart, list and total to the view. A
 * tapped slice puts its category id into the filter and opens detailing.
 */
package app.chat.bank.presenters.activities.ordering;

import app.chat.bank.ChatApplication;
import app.chat.bank.adapters.StatisticCategoryAdapter;
import app.chat.bank.enums.TransactionsCategory;
import app.chat.bank.models.balance.Balance;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.statistics.ChartView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.media.PieChartUtils;
import app.chat.bank.tools.media.StatementUtils;
import app.chat.bank.tools.rx_events.PieSelectionObserver;
import app.chat.bank.tools.utils.NumberUtils;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class StatisticPresenter extends BasePresenter<ChartView> {

    /**
     * Injected through StatisticPresenterFields. It supplies the items and account here and
     * receives the selected category id in onCategorySelected.
     */
    PaymentDraft filter;

    /**
     * Set in prepareChartData before showChart reads it. Both run for the same emission, on the io
     * and main threads respectively.
     */
    private StatisticCategoryAdapter statistics;

    public StatisticPresenter() {
        ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
    }

    private io.reactivex.ObservableSource<List<PieEntry>> prepareChartData(List<Balance> balances) throws Exception {
        this.statistics = new StatisticCategoryAdapter(balances);
        return PieChartUtils.buildPieEntries(balances);
    }

    private void showChart(List<PieEntry> entries) throws Exception {
        if (isViewAttached()) {
            List<Balance> result = statistics.getCategories();
            // The overlook category is not shown on the chart
            for (Balance balance : result) {
                if(balance.getName().equals(TransactionsCategory.CATEGORY_OVERLOOK.getId())) {
                    // Removes by index, so this relies on entries being in the same order as the
                    // category list. The break stops iteration right after the removal, so only
                    // the first overlook match is dropped.
                    entries.remove(result.indexOf(balance));
                    break;
                }
            }
            PieDataSet dataSet = new PieDataSet(entries, "");
            float margin = 4;
            dataSet.setSliceSpace(margin);
            dataSet.setSelectionShift(5);
            dataSet.setColors(PieChartUtils.toColorList(entries));
            dataSet.setValueLinePart1OffsetPercentage(80);
            dataSet.setValueLinePart1Length(0.4f);
            dataSet.setValueLinePart2Length(0.4f);
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setXValuePosition(null);

            PieData data = new PieData(dataSet);
            getViewState().setChartData(data);

            statistics.setPieEntries(entries);
            getViewState().setRecyclerAdapter(statistics);

            // The category list passed to sumAmounts is not shortened by the slice removal above,
            // so it still contains the overlook category.
            String centerText = NumberUtils.formatDouble(PieChartUtils.sumAmounts(statistics.getCategories()), 2) + " " + AccountUtils.getCurrency(filter.getAccount()).getCharacter();
            getViewState().setChartCenterText(centerText);
        }
    }

    private void onCategorySelected(PieEntry entry) {
        TransactionsCategory category = TransactionsCategory.getCategoryByDescription(entry.getLabel());
        if (category != null) {
            if(isViewAttached()) {
                // Stores the category id in the filter description, the field
                // StatisticDetailingPresenter reads back with getCategoryById.
                filter.setDescription(category.getId());
                getViewState().startStatisticDetailing();
            }
        }
    }

    /**
     * The returned observer serves as the chart listener, and its selections are routed to
     * onCategorySelected. Each call makes a new subscription.
     */
    public OnChartValueSelectedListener createSelectionListener() {
        PieSelectionObserver selectionObserver = new PieSelectionObserver();
        selectionObserver.observeSelections().subscribe(this::onCategorySelected);
        return selectionObserver;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        StatementUtils.buildCategoryTotals(filter.getItems())
                .flatMap(balances -> {
                    // Sort by amount descending and move the overlook category to the end
                    List<Balance> result = StreamSupport.stream(balances)
                            .sorted((b1, b2) -> Double.compare(b2.getAmount(), b1.getAmount()))
                            .collect(Collectors.toList());
                    // Example: totals of 200, overlook 120 and 50 sort to 200, 120, 50, and this
                    // loop turns them into 200, 50, overlook. Removing and re-adding inside the
                    // for-each only works because the break follows immediately.
                    for (Balance balance : result) {
                        if(balance.getName().equals(TransactionsCategory.CATEGORY_OVERLOOK.getId())) {
                            result.remove(balance);
                            result.add(balance);
                            break;
                        }
                    }
                    return io.reactivex.Observable.just(result);
                })
        .flatMap(this::prepareChartData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showChart);
    }
}
