/*
 * Inflates an amount field into a given container and animates the title and amount text sizes as
 * the field switches between empty and filled. When the field gains focus, the ruble sign and
 * whitespace are stripped so the user edits a bare number. When it loses focus, the number is
 * parsed, formatted to two decimals with a separator and suffixed with the ruble sign, or an error
 * toast is shown. Focus events come from an observer created during inflation. Text events come
 * only after setWatcher, which must therefore be called for the typing animations to run. Views
 * are held weakly, and every callback returns early once they are gone.
 */
package app.chat.bank.ui.includes;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.enums.Currency;
import app.chat.bank.tools.rx_events.FocusChangeObserver;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.NumberUtils;

import java.lang.ref.WeakReference;

import ru.diftechsvc.R;

public class PaymentMissionAmount {
    /**
     * The four animators each run for 200 ms: the title moves between 20 and 13 sp and the amount
     * text between 48 and 13 sp.
     */
    private ValueAnimator titleShrink;
    private ValueAnimator titleGrow;
    private ValueAnimator amountHeightShrink;
    private ValueAnimator amountHeightGrow;

    private BaseRxTextWatcher watcher;

    /**
     * Resolved once from the container's context, so the toast does not need the container later.
     */
    private final String errorMessage;

    private WeakReference<AppCompatTextView> titleRef;
    private WeakReference<AppCompatEditText> editTextRef;

    private final WeakReference<ViewGroup> container;

    public PaymentMissionAmount(ViewGroup container) {
        this.container = new WeakReference<>(container);
        this.errorMessage = container.getContext().getResources().getString(R.string.error_payment_mission_amount);
        initViews();
    }

    /**
     * Returns null when the edit text is missing. Passed to setOnFocusChangeListener, that simply
     * clears the listener. The subscription is made before the observer is registered as the
     * listener.
     */
    private FocusChangeObserver createFocusObserver() {
        if (editTextRef == null || editTextRef.get() == null) {
            return null;
        }
        FocusChangeObserver focusChangeObserver = new FocusChangeObserver();
        focusChangeObserver.observeFocus(editTextRef.get()).subscribe(this::onFocusChanged);
        return focusChangeObserver;
    }

    private void initViews() {
        if (container != null && container.get() != null) {
            // Inflated without attaching, then added explicitly with addView once the views have
            // been looked up.
            View view = LayoutInflater.from(container.get().getContext()).inflate(R.layout.include_payment_mission_amount, this.container.get(), false);
            AppCompatTextView title = view.findViewById(R.id.payment_mission_amount_title);
            titleRef = new WeakReference<>(title);
            AppCompatEditText editText = view.findViewById(R.id.payment_mission_edit_amount);
            editTextRef = new WeakReference<>(editText);
            // editTextRef must already be set at this point, because createFocusObserver reads it.
            editText.setOnFocusChangeListener(createFocusObserver());
            container.get().addView(view);
        }

        //Initialize Animators
        titleShrink = ValueAnimator.ofFloat(20, 13);
        // The animators are built even when the container is gone. Their update callbacks then
        // find no view and do nothing.
        titleShrink.addUpdateListener(this::updateTitleSizeShrink);
        titleShrink.setDuration(200);
        titleGrow = ValueAnimator.ofFloat(13, 20);
        titleGrow.addUpdateListener(this::updateTitleSizeGrow);
        titleGrow.setDuration(200);
        amountHeightShrink = ValueAnimator.ofFloat(48, 13);
        amountHeightShrink.addUpdateListener(this::updateAmountSizeShrink);
        amountHeightShrink.setDuration(200);
        amountHeightGrow = ValueAnimator.ofFloat(13, 48);
        amountHeightGrow.addUpdateListener(this::updateAmountSizeGrow);
        amountHeightGrow.setDuration(200);
    }


    /**
     * Clearing the field animates it back to the empty state (title 20 sp, amount 13 sp). Going
     * from empty to non-empty runs the reverse, using the watcher's previous text to detect the
     * change. The watcher is non-null here because only setWatcher subscribes this method.
     */
    private void onTextChanged(String s) throws Exception {

        if (editTextRef == null || editTextRef.get() == null) {
            return;
        }
        AppCompatEditText editText = editTextRef.get();
        if (s.length() == 0) {
            titleGrow.start();
            amountHeightShrink.start();
        }
        String beforeText = watcher.getPreviousText();
        // A null previous text means the transition cannot be told, so no grow animation runs.
        if (beforeText != null && beforeText.isEmpty() && !s.isEmpty()) {
            amountHeightGrow.start();
            titleShrink.start();
        }
    }

    private void onFocusChanged(Boolean focus) throws Exception {

        if (editTextRef == null || editTextRef.get() == null) {
            return;
        }
        AppCompatEditText editText = editTextRef.get();
        if (focus) {
            if (editText.getText().toString().contains(Currency.RUBLE.getCharacter())) {
                String resultString = editText.getText().toString().replaceAll("[\\u20BD\\s]", "");
                editText.setText(resultString);
            }
            editText.requestFocus();
            // The focus animation runs only for an empty field, because a filled field is already
            // in the enlarged state.
            if (editText.getText() != null && editText.getText().toString().length() == 0) {
                titleShrink.start();
                amountHeightGrow.start();
            }
        } else {
            if (editText.getText() != null && editText.getText().toString().length() == 0) {
                titleGrow.start();
                // On leaving an empty field, the amount size is set straight to 13 sp rather than
                // animated.
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            } else {
                try {
                    if (editText.getText() != null) {
                        // Commas become dots first so that a decimal comma parses: "12,5" turns
                        // into "12.5". The text is then stripped of commas, the ruble sign and
                        // whitespace, parsed, rounded to 2 decimals, grouped with "," and suffixed
                        // with " " plus the ruble sign. Input with several separators, such as
                        // "1,234,5", becomes "1.234.5" and fails to parse.
                        editText.setText(editText.getText().toString().replaceAll(",", "."));
                        editText.setText(NumberUtils.formatStringWithSeparator(
                                NumberUtils.formatDouble(Double.parseDouble(editText.getText()
                                        .toString().replaceAll("[,\\u20BD\\s]", "")), 2), ",") + " " + Currency.RUBLE.getCharacter());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // On a parse failure the field keeps the dot-replaced text from the first
                    // setText, and the error message is shown as a long toast.
                    Toast.makeText(editText.getContext(), errorMessage, Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    private void updateTitleSizeShrink(ValueAnimator animation) {
        if (titleRef == null || titleRef.get() == null) {
            return;
        }
        // The animators are float-based, so the animated value is a Float.
        titleRef.get().setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) animation.getAnimatedValue());
    }

    private void updateTitleSizeGrow(ValueAnimator animation) {
        if (titleRef == null || titleRef.get() == null) {
            return;
        }
        titleRef.get().setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) animation.getAnimatedValue());
    }

    private void updateAmountSizeShrink(ValueAnimator animation) {
        if (editTextRef == null || editTextRef.get() == null) {
            return;
        }
        editTextRef.get().setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) animation.getAnimatedValue());
    }

    private void updateAmountSizeGrow(ValueAnimator animation) {
        if (editTextRef == null || editTextRef.get() == null) {
            return;
        }
        editTextRef.get().setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) animation.getAnimatedValue());
    }

    /**
     * Registers the watcher on the edit text and subscribes to its bound stream so that
     * onTextChanged runs. Nothing is bound if the edit text is already gone.
     */
    public void setWatcher(BaseRxTextWatcher watcher) {
        this.watcher = watcher;
        if (editTextRef != null && editTextRef.get() != null) {
            editTextRef.get().addTextChangedListener(this.watcher);
            this.watcher.bindEditText(editTextRef.get()).subscribe(this::onTextChanged);
        }
    }

    public AppCompatEditText getEditText() {
        return editTextRef.get();
    }

}
