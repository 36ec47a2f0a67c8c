/*
 * Collects settings through setters that each return this instance, so they can be chained before
 * show. Nothing is read until show builds the AlertDialog, so setters called later do not change a
 * dialog already shown.
 */
package app.chat.bank.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A message with a positive and a negative button, each shown only when its text is set. Button
 * clicks go to the listener; the dialog closes after a click.
 */
public class ConfirmDialog {

    public interface Listener {
        void onNegativeClick(DialogInterface dialog, int which);

        void onNeutralClick(DialogInterface dialog, int which);

        void onPositiveClick(DialogInterface dialog, int which);
    }

    private final Context context;
    /**
     * Defaults to true, so the dialog can be cancelled without pressing a button. A cancel calls
     * no listener method.
     */
    private boolean cancelable = true;
    private String message;
    private String positiveText;
    private String negativeText;
    private Listener listener;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public ConfirmDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public ConfirmDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public ConfirmDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCancelable(cancelable)
                .setMessage(message);
        // A null text leaves the button out, so a dialog with neither text set has no buttons.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (dialog, which) -> {
                // The listener field is read at click time, so a listener set after show is still
                // used. With no listener, the click only closes the dialog.
                if (listener != null) listener.onPositiveClick(dialog, which);
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                if (listener != null) listener.onNegativeClick(dialog, which);
            });
        }
        // Builds and shows the dialog in one step and returns it so the caller can dismiss it.
        return builder.show();
    }

    public AlertDialog showDialog() {
        return show();
    }

    /**
     * Another name for show, with the same result.
     */
    public AlertDialog show3() {
        return show();
    }
}
