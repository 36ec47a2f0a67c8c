package app.chat.bank.region;

import app.chat.bank.models.account2.Account;
import app.chat.bank.models.form.ScreenSettings;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.view.BankView;

import java.util.List;

/**
 * Screen built from ScreenSettings items with an account selector. Calls go through
 * AccountListViewState, so those made while detached are replayed on attach, except toasts.
 */
public interface AccountListView extends BankView {
    /**
     * Добавить view
     *
     * @param items    - пункты для добавления
     * @param accounts - счета клиента
     */
    void addView(List<ScreenSettings> items, List<Account> accounts);

    /**
     * Проверить разрешения
     */
    void checkPermission();

    /**
     * Установить строитель для виджета выбора счета
     *
     * @param accountBuilder - строитель для виджета
     */
    void setAccountBuilder(AccountSelectorLayout.Builder accountBuilder);

    /**
     * Установить заголовок тулбара
     *
     * @param toolbarTitle - заголовок
     */
    void setToolbarTitle(String toolbarTitle);

    /**
     * Запустить диалог с подтверждением действия пользователя
     */
    void showActionConfirmDialog();

    /**
     * Установить текст для кнопки продолжить
     *
     * @param nextButtonText - текст кнопки
     */
    void setNextButtonText(String nextButtonText);
}
