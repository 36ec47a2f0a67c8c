/*
 * Emits an EditText's text each time the keyboard's Done action fires, through one RxJava subject
 * per instance; create and attachTo allow a fluent setup.
 */
package app.chat.bank.tools.rx_events;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class EditorActionObserver implements TextView.OnEditorActionListener {
    private final PublishSubject<String> submits;

    public EditorActionObserver() {
        submits = PublishSubject.create();
    }

    public static EditorActionObserver create(){
        return new EditorActionObserver();
    }

    public EditorActionObserver attachTo(EditText editText){
        editText.setOnEditorActionListener(this);
        return this;
    }

    public Observable<String> getSubmits() {
        return submits;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Masking with IME_MASK_ACTION strips option flags from actionId before the comparison;
        // any other action returns false, so the view's default handling still runs.
        if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
            // Submit done
            submits.onNext(v.getText().toString());
            return true;
        }
        return false;
    }
}
