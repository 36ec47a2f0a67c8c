package app.chat.bank.authorization;

import app.chat.bank.models.api.sbp.SummaryModel;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.view.BankView;

/**
 * Паказываем пользователю информацию о платеже.
 */
public interface ConfirmView extends BankView {

    /**
     * Устанавливаем иконку банка.
     * @param iconId Ид ресурса иконки.
     */
    void setBankIcon(int iconId);

    /**
     * Запускаем активти выбора банка.
     * @param summaryModel Данные для оплаты.
     */
    void startSelectBankActivity(SummaryModel summaryModel);

    /**
     * Устанавливаем название нанка.
     * @param bankName Название банка.
     */
    void setBankName(String bankName);

    /**
     * Устанавливаем аккайнт из Builder.
     * @param builder Builder данных.
     */
    void setAccountFromBuilder(AccountSelectorLayout.Builder builder);

    /**
     * Устанавливаем сумму платежа.
     * @param amount Сумма платежа.
     */
    void setAmount(String amount);

    /**
     * Метод устанавливает текст ошибки оплаты по СБП.
     * @param errorText Текст ошибки.
     */
    void setErrorText(String errorText);

    /**
     * Метод устанавливает значение обратного отсчета.
     * @param time Обратный отсчет.
     */
    void setTime(String time);

    /**
     * Устанавливаем видимость текста ошибки.
     * @param visibility Новая Видимость.
     */
    void setErrorVisibility(int visibility);

    /**
     * Устанавливаем телефон получателя платежа
     * @param phoneText Телефон получателя платежа.
     */
    void setPhone(String phoneText);

    /**
     * Устанавливаем видимость разметки с телефоном.
     * @param visibility Видимость значения.
     */
    void setPhoneLayoutVisibility(int visibility);

    /**
     * Устанавливаем видимость выбора получателя.
     * @param visibility Видимость значения.
     */
    void setRecipientLayoutVisibility(int visibility);

    /**
     * Устанавливаем получателя платежа.
     * @param text Получатель платежа.
     */
    void setRecipientText(String text);

    /**
     * Устанавливаем описание платежа.
     * @param desc Описание.
     */
    void setDesc(String desc);

    /**
     * Показывает диалог подписи.
     */
    void showSignDialog();

    /**
     * Устанавливаем доступность подписи.
     * @param enabled Активность.
     */
    void setSignEnabled(boolean enabled);

    /**
     * Показываем диалог с извещением о завершении времени оплаты.
     */
    void showTimeOutDialog();

    /**
     * Устанавливаем заголовок окна.
     * @param titleId Новый заголовок.
     */
    void setToolbarTitle(int titleId);

    /**
     * Устанавливаем видимость обратного отсчета.
     * @param visibility Новая видимость.
     */
    void setCountDownVisibility(int visibility);
}
