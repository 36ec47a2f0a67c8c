/*
 * Text watcher that records the current and previous contents of a bound EditText, clears any
 * error shown on its TextInputLayout on each edit, and emits non-empty text through an RxJava
 * subject. The subclasses reshape the Editable in onTextChanged and call this class's
 * onTextChanged to record and publish.
 */
package app.chat.bank.tools.rx_utils.watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;

public class BaseRxTextWatcher implements TextWatcher {

    protected PublishSubject<String> textChanges;
    protected WeakReference<TextInputLayout> layout;
    protected WeakReference<EditText> editText;
    protected String text;
    private int skipCount;

    public String getPreviousText() {
        return previousText;
    }

    protected String previousText;

    public String getText() {
        return text;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public Observable<String> bindEditText(EditText editText) {
        this.editText = new WeakReference<>(editText);
        // The layout is found through the accessibility parent when the field sits inside a
        // TextInputLayout; if it does not, a layout set by bindEditTextWithLayout is kept.
        if (editText.getParentForAccessibility() != null && editText.getParentForAccessibility() instanceof TextInputLayout) {
            this.layout = new WeakReference<>((TextInputLayout) editText.getParentForAccessibility());
        }
        editText.addTextChangedListener(this);
        this.text = editText.getText().toString();
        return this.textChanges = PublishSubject.create();
    }

    public Observable<String> bindEditTextWithLayout(TextInputLayout layout, EditText editText) {
        this.layout = new WeakReference<>(layout);
        return bindEditText(editText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shifting the stored text before replacing it keeps previousText one callback behind
        // text.
        this.previousText = this.text;
        this.text = s.toString();

        if (this.layout != null && this.layout.get() != null) {
            if (this.layout.get().getError() != null) {
                this.layout.get().setError(null);
            }
        }

        // Skipped changes still update the text and clear errors but are not emitted;
        // setSkipCount(1) before a programmatic setText keeps that one change off the stream.
        if (skipCount > 0) {
            skipCount--;
            return;
        }

        if (textChanges != null) {
            if (!s.toString().isEmpty())
                textChanges.onNext(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
