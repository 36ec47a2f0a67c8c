/*
 * Relays a Spinner's item selections as positions on an RxJava stream and keeps the last position
 * for synchronous reads.
 */
package app.chat.bank.tools.rx_events;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class SpinnerSelectionObserver implements AdapterView.OnItemSelectedListener {
    private PublishSubject<Integer> selectionSubject;
    private int selectedPosition;

    public SpinnerSelectionObserver() {
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public Observable<Integer> observeSelection(Spinner spinner) {
        spinner.setOnItemSelectedListener(this);
        // Seeding from the spinner gives getSelectedPosition a valid value before any callback
        // arrives.
        this.selectedPosition = spinner.getSelectedItemPosition();
        return this.selectionSubject = PublishSubject.create();
    }

    /**
     * Swaps in a new subject without touching the listener or the cached position, so earlier
     * subscribers stop receiving and only the returned stream gets later selections.
     */
    public Observable<Integer> resetSelection(){
        return this.selectionSubject = PublishSubject.create();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedPosition = position;
        if (selectionSubject != null)
            selectionSubject.onNext(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
