/*
 * Emits chart value selections as PieEntry items through an RxJava subject created by
 * observeSelections; clearing the selection emits nothing.
 */
package app.chat.bank.tools.rx_events;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class PieSelectionObserver implements OnChartValueSelectedListener {
    private PublishSubject<PieEntry> selections;

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (selections != null) {
            // The cast succeeds only when the chart's entries are PieEntry instances; any other
            // Entry type throws ClassCastException here.
            selections.onNext((PieEntry) e);
        }
    }

    public Observable<PieEntry> observeSelections() {
        return this.selections = PublishSubject.create();
    }

    @Override
    public void onNothingSelected() {
    }
}
