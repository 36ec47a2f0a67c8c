/*
 * Turns a CompoundButton's checked-state callbacks into an RxJava stream of booleans and caches
 * the latest state for getChecked.
 */
package app.chat.bank.tools.rx_events;

import android.widget.CompoundButton;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class CheckedChangeObserver implements CompoundButton.OnCheckedChangeListener {

    private PublishSubject<Boolean> checkedSubject;
    private boolean checked;

    public CheckedChangeObserver() {
    }

    public boolean getChecked() {
        return checked;
    }

    public Observable<Boolean> observeChecked(CompoundButton checkBox) {
        checkBox.setOnCheckedChangeListener(this);
        this.checked = checkBox.isChecked();
        // Each call creates a new subject, so earlier subscribers stop receiving; changes before
        // the first call only update the cached state.
        return this.checkedSubject = PublishSubject.create();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.checked = checked;

        if (checkedSubject != null)
            checkedSubject.onNext(checked);
    }
}
