/*
 * Handles a two-button dialog with an amount field. Cancel just closes the dialog. Ok copies the
 * field's current text into the shared PaymentForm through setStatus and then closes it.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import android.view.View;
import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.presenters.dialogs.BaseDialogPresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.authlist.DialogView;

import ru.diftechsvc.R;

public class CountWithoutNdsPresenter extends BaseDialogPresenter<DialogView> {

    private BaseRxTextWatcher amountWatcher;

    PaymentForm paymentManager;

    public CountWithoutNdsPresenter() {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    /**
     * Must be called before ok is pressed, since onClick reads amountWatcher directly.
     */
    public void bindAmountField(EditText amountField) {
        amountWatcher = new BaseRxTextWatcher();
        amountWatcher.bindEditText(amountField);
    }
    
    public void onClick(View button) {
        if (!isViewAttached()) return;
        switch (button.getId()) {
            case R.id.cancel:
                getViewState().closeDialog();
                break;
            case R.id.ok:
                // The raw text, which may be empty, is passed on without parsing or formatting.
                String amount = amountWatcher.getText();
                paymentManager.setStatus(amount);
                getViewState().closeDialog();
                break;
        }

    }
}
