package app.chat.bank.presenters.dialogs.bottom_sheets.cardstandart;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.managers.SessionState;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.auth.AuthView;

import ru.diftechsvc.R;

/**
 * Bottom-sheet presenter that reads the amount field and, when it is filled, stores the amount on
 * the session state and opens the web view.
 */
public class BottomCardStandartPresenter extends BasePresenter<AuthView> {

    SessionState paymentManager;
    private BaseRxTextWatcher amountWatcher;

    public BottomCardStandartPresenter() {
        // Fills paymentManager; it stays null until this runs.
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

        public SessionState getPaymentManager() {
            return paymentManager;
        }

    /**
     * Must run before any click, because onClick reads amountWatcher.
     */
    public void bindAmountField(AppCompatEditText amountField) {
        amountWatcher = new BaseRxTextWatcher();
        amountWatcher.bindEditText(amountField);
    }

    public void onClick(View button) {

        if (button.getId() == R.id.pay) {

            if (amountWatcher.getText() == null || amountWatcher.getText().equals("")) {
                getViewState().showToastMessage("Вы не указали сумму");
            } else {
                // The text passes through Float, so "100" is stored as "100.0".
                paymentManager.getCardInfo().setExtraInfo((Float.valueOf(amountWatcher.getText()).toString()));
                getViewState().startWebViewActivity();
            }
        }
    }
}
