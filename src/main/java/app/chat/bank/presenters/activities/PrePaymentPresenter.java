/*
 * Handles early repayment of a credit account. On first attach it stores the current account
 * number and shows its nearest payment text. bindAmountField must run before a pay click, since
 * both the live hint and the pay branch read amountWatcher. As the user types, it shows how much
 * the amount exceeds the minimum payment. On pay it checks the amount against that minimum and
 * sends a confirmation request; on success it stores the request, reference and comment in
 * OperationState before opening the confirm dialog.
 */
package app.chat.bank.presenters.activities;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.account.view.PaymentView;
import app.chat.bank.api.BankApiService;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.extensions.PaymentTextFormatterKt;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;

import ru.diftechsvc.R;

public class PrePaymentPresenter extends BasePresenter<PaymentView> {

    /**
     * Set by bindAmountField; its current text is the amount read on pay and again when a
     * successful result arrives.
     */
    private BaseRxTextWatcher amountWatcher;

    Context context;
    BankApiService paymentService;
    OperationState operation;
    SessionState accountManager;

    /**
     * Filled on first attach from the current account and sent with the repayment request; it
     * stays null when no account was present.
     */
    private String accountNumber;

    public PrePaymentPresenter() {
        ChatApplication.getInstance()
                .getAppComponent()
                .getAppComponent()
                .inject(this);
    }

    /**
     * Shows the excess over the minimum sum only when it is positive. Example: text "1500" with
     * minSum 1000 passes "500.0" to groupDigits for two decimals and appends the ruble sign, while
     * "1000", "800" or an empty string hides the layout. Non-numeric text throws
     * NumberFormatException to the caller.
     */
    private void updateRepaymentHint(String text) throws Exception {
        if (text != null && !text.equals("") && Double.parseDouble(text) > accountManager.getAccount().getDashInfoSum().minSum) {
            getViewState().setLayoutPrePaymentVisibility(View.VISIBLE);
            String sumPayment = NumberUtils.groupDigits(String.valueOf(Double.parseDouble(text) - accountManager.getAccount().getDashInfoSum().minSum), ",", 2);
            getViewState().setSumPrePaymentText(sumPayment + " ₽");
        } else {
            getViewState().setLayoutPrePaymentVisibility(View.GONE);
        }
    }

    private void showAccountBalance(Account account) {
        // Promo cards use the Halva formatter, which also needs the context; other accounts use
        // the credit formatter.
        if (AccountUtils.isPromoCard(account)) {
            getViewState().setNearestPaymentText(PaymentTextFormatterKt.getHalvaFormattedString(account.getDashInfoSum(), context, AccountUtils.getCurrency(account)));
        } else {
            getViewState().setNearestPaymentText(PaymentTextFormatterKt.getCreditFormattedString(account.getDashInfoSum(), AccountUtils.getCurrency(account)));
        }
    }

    /**
     * The selector only ever lists the single current account.
     */
    public void openAccountSelector() {
        getViewState().setAccountBuilder(AccountSelectorLayout.getBuilder()
                .setAccounts(Collections.singletonList(accountManager.getAccount())));
    }

    public void onAccountSelected(Account account) {
        showAccountBalance(account);
    }

    /**
     * Toggles only the pay button's enabled state.
     */
    public void setAccountSelectorVisible(boolean clickable) {
        getViewState().setPayButtonEnabled(clickable);
    }

    public void onRepaymentResult(FormStateResponse result) {
        super.handleResponse(result);
        if (isSuccess(result)) {
            // The amount is re-read from the field when the result arrives, not captured at the
            // click, and is formatted to two decimals before being appended to the account number
            // as the reference.
            String sum = NumberUtils.formatDouble(Double.parseDouble(amountWatcher.getText()), 2);
            String reference = accountManager.getAccount().getAccount() + sum;
            operation.setRequest(result);
            operation.setReference(reference);
            operation.setComment("Счет кредита пополнен");
            if (isViewAttached())
                getViewState().startActionConfirmDialog();
        }
    }

    public void bindAmountField(EditText amountField) {
        amountWatcher = new BaseRxTextWatcher();
        amountWatcher.bindEditText(amountField)
                .subscribe(text -> {
                    // A NumberFormatException from parsing hides the layout instead of ending the
                    // subscription.
                    try {
                        updateRepaymentHint(text);
                    } catch (NumberFormatException e) {
                        getViewState().setLayoutPrePaymentVisibility(View.GONE);
                    }
                });
    }

    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.conditions:
                getViewState().startLegalActivity();
                break;
            case R.id.pay:
                // Amounts below the nearest payment sum are refused; an equal or larger amount
                // proceeds. Empty or non-numeric text is refused as well.
                double amount;
                try {
                    amount = Double.parseDouble(amountWatcher.getText());
                } catch (NumberFormatException e) {
                    getViewState().showToastMessage("Ошибка суммы погашения");
                    break;
                }
                if (amount < accountManager.getAccount().getDashInfoSum().minSum) {
                    getViewState().showToastMessage("Ошибка суммы погашения");
                } else {
                    // Example with minSum 1000: "999.5" shows the error toast, while "1000" sends
                    // the request with the sum formatted to two decimals and "peRepayLoan" as the
                    // third argument.
                    String sum = NumberUtils.formatDouble(Double.parseDouble(amountWatcher.getText()), 2);
                    paymentService.confirmAccountTransfer(sum, accountNumber, "peRepayLoan")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onRepaymentResult, this::handleError);
                }
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Both branches show the account selector; only with an account present are the number and
        // balance filled in.
        if (accountManager.getAccount() != null) {
            getViewState().setAccountSelectorVisibility(View.VISIBLE);
            this.accountNumber = accountManager.getAccount().getAccount();
            showAccountBalance(accountManager.getAccount());
        } else {
            getViewState().setAccountSelectorVisibility(View.VISIBLE);
        }
    }
}
