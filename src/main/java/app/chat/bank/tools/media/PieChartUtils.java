/*
 * Helpers that turn category balances into chart slices. buildPieEntries stores each category's
 * color as its entry data, and toColorList reads those colors back in the same order for the
 * chart's data set.
 */
package app.chat.bank.tools.media;

import app.chat.bank.enums.TransactionsCategory;
import app.chat.bank.models.balance.Balance;

import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class PieChartUtils {

    /**
     * An empty list sums to 0.0.
     */
    public static double sumAmounts(List<Balance> pieEntries) {
        return StreamSupport.stream(pieEntries)
                .mapToDouble(Balance::getAmount)
                .sum();
    }

    public static List<Integer> toColorList(List<PieEntry> entries) {
        return StreamSupport
                .stream(entries)
                .map(BaseEntry::getData)
                .map(o -> (int) o)
                .collect(Collectors.toList());
    }

    public static io.reactivex.Observable<List<PieEntry>> buildPieEntries(List<Balance> balances) {
        // The first pass totals every balance except the overlook category, so overlook amounts
        // never change the other slices' percentages.
        double totalAmount = 0;
        for (Balance balance : balances) {
            if (!balance.getName().equals(TransactionsCategory.CATEGORY_OVERLOOK.getId())) {
                totalAmount += balance.getAmount();
            }
        }
        // With balances of 30 and 70 the total is 100, one percent is 1, and the slices get 30 and
        // 70. A zero total makes each division give NaN or infinity.
        double onePercent = totalAmount / 100;
        List<PieEntry> sortedDocuments = new ArrayList<>();
        PieEntry pieEntry;
        for (Balance balance : balances) {
            if (!balance.getName().equals(TransactionsCategory.CATEGORY_OVERLOOK.getId())) {
                float amount = (float) (balance.getAmount() / onePercent);
                TransactionsCategory category = TransactionsCategory.getCategoryById(balance.getName());
                // Balances whose name matches no category are dropped, so the slices can add up to
                // less than 100.
                if (category != null) {
                    pieEntry = new PieEntry(amount, category.getDescription(), category.getColor());
                    sortedDocuments.add(pieEntry);
                }
            } else {
                TransactionsCategory category = TransactionsCategory.CATEGORY_OVERLOOK;
                // The overlook category stays in the list as a zero-sized slice, which keeps its
                // label and color.
                pieEntry = new PieEntry(0, category.getDescription(), category.getColor());
                sortedDocuments.add(pieEntry);
            }
        }
        return io.reactivex.Observable.just(sortedDocuments);
    }
}
