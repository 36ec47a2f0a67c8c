package app.chat.bank.account.view2;

import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.view.BankView;

/**
 * Contract for the screen that transfers between two accounts. Amounts are set separately in the
 * source and target currencies, as strings. Calls go through TransferAmountViewState, so those
 * made while no screen is attached are replayed on attach.
 */
public interface TransferAmountView extends BankView {
    /**
     * Установить, активна или нет, кнопка перевода
     */
    void setButtonTransferEnable(boolean buttonEnabled);

    /**
     * Установить валюту счета на который переводим
     *
     * @param currencyTo - валюта
     */
    void setCurrencyTo(String currencyTo);

    /**
     * Установить данные счета с которого переводим
     *
     * @param accountFrom - счет
     */
    void setAccountFrom(Account accountFrom);

    /**
     * Установить строитель для виджета выбора счета
     * списания средств
     *
     * @param accountBuilder - строитель счета списания
     */
    void setAccountFromBuilder(AccountSelectorLayout.Builder accountBuilder);

    /**
     * Установить строитель для виджета выбора счета
     * зачисления средств
     *
     * @param accountBuilder - строитель счета зачисления
     */
    void setAccountToBuilder(AccountSelectorLayout.Builder accountBuilder);

    /**
     * Запустить диалог с подтверждением действия пользователя
     */
    void startActionConfirmDialog();

    /**
     * Установить сумму перевода в валюте счета на который переводим
     *
     * @param amountTo - сумма перевода
     */
    void setAmountTo(String amountTo);

    /**
     * Запустить экран с результатом выполнения операции перевода
     */
    void startOperationResultActivity();

    /**
     * Установить сумму перевода в валюте счета с которого переводим
     *
     * @param amountFrom - сумма перевода
     */
    void setAmountFrom(String amountFrom);
}
