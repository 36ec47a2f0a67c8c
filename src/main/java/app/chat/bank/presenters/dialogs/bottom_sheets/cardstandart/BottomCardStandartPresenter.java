/*
 * Checks and stores a card payment amount. bindAmountField attaches a watcher to the amount field.
 * When the pay button is pressed, onClick reads that watcher and shows a toast if the amount is
 * empty or unparseable. Otherwise it writes the amount into the shared SessionState card info and
 * opens the web view.
 */
package app.chat.bank.presenters.dialogs.bottom_sheets.cardstandart;

import android.view.View;

import java.math.BigDecimal;

import androidx.appcompat.widget.AppCompatEditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.managers.SessionState;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.auth.AuthView;

import ru.diftechsvc.R;

public class BottomCardStandartPresenter extends BasePresenter<AuthView> {

    SessionState paymentManager;
    private BaseRxTextWatcher amountWatcher;

    public BottomCardStandartPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

        public SessionState getPaymentManager() {
            return paymentManager;
        }

    /**
     * Must run before onClick, which reads amountWatcher without a null check.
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
                // The text is kept with at least one decimal place, so "100" is stored as "100.0".
                try {
                    // Trailing zeros are stripped first. "1200.50" gives 1200.5 with scale 1 and
                    // is kept as it is, while "1200.00" becomes 1.2E+3 with scale -2, so the next
                    // line widens it.
                    BigDecimal amount = new BigDecimal(NumberUtils.normalizeAmount(amountWatcher.getText())).stripTrailingZeros();
                    if (amount.scale() < 1) amount = amount.setScale(1);
                    paymentManager.getCardInfo().setExtraInfo(amount.toPlainString());
                    getViewState().startWebViewActivity();
                } catch (NumberFormatException e) {
                    getViewState().showToastMessage(ChatApplication.getInstance().getString(R.string.error_payment_mission_amount));
                }
            }
        }
    }
}
