/*
 * Converts a View's focus callbacks into an RxJava stream of booleans and keeps the latest focus
 * state in a field.
 */
package app.chat.bank.tools.rx_events;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class FocusChangeObserver implements View.OnFocusChangeListener {

    private PublishSubject<Boolean> focusSubject;
    private boolean focused;

    public FocusChangeObserver() {
    }

    public Observable<Boolean> observeFocus(View view) {
        view.setOnFocusChangeListener(this);
        this.focused = view.hasFocus();
        // Every call replaces the subject; focus changes that happen before the first call are not
        // emitted.
        return this.focusSubject = PublishSubject.create();
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        this.focused = focus;

        if (focusSubject != null) {
            focusSubject.onNext(focus);
        }
    }
}
