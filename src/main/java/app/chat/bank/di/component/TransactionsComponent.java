/*
 * Declares the injection contract for transaction lists, statistics, deposit info and product
 * detail screens. Besides top-level presenters and adapters, it targets six nested helper classes
 * inside product presenters, such as CardProductPresenter.CardInfoLoader. A nested class instance
 * is a separate object, so each helper needs its own overload. Overloads are resolved by the
 * argument's static type.
 */
package app.chat.bank.di.component;

import app.chat.bank.adapters.DateGroupAdapter;
import app.chat.bank.adapters.StatisticCategoryAdapter;
import app.chat.bank.adapters.TransactionAdapter;
import app.chat.bank.adapters4.DatePickerPagerAdapter;
import app.chat.bank.adapters4.TransactionsPagerAdapter;
import app.chat.bank.presenters.activities.DocumentPresenter;
import app.chat.bank.presenters.activities.deposits.DepositInfoPresenter;
import app.chat.bank.presenters.activities.ordering.StatisticDetailingPresenter;
import app.chat.bank.presenters.activities.ordering.StatisticPresenter;
import app.chat.bank.presenters.activities.ordering.TransactionDescriptionPresenter;
import app.chat.bank.presenters.activities.transactions.TransactionsPresenter;
import app.chat.bank.presenters.dialogs.transactions.DatePeriodPresenter;
import app.chat.bank.presenters.fragments.transactions.TransactionsMonthPresenter;
import app.chat.bank.presenters.fragments.transactions.TransactionsPeriodPresenter;
import app.chat.bank.presenters.fragments.transactions.TransactionsWeekPresenter;
import app.chat.bank.products.detail.account.individual.AccountProductPresenter;
import app.chat.bank.products.detail.account.legal.AccountLegalPresenter;
import app.chat.bank.products.detail.card.CardProductPresenter;
import app.chat.bank.products.detail.credit.common.CreditProductPresenter;
import app.chat.bank.products.detail.credit.halva.HalvaProductsPresenter;
import app.chat.bank.products.detail.deposit.DepositProductPresenter;
import app.chat.bank.transfers.dates.mvp.TransferDatesFragment;

public interface TransactionsComponent {
    /*
            Transactions
     */
    void inject(DocumentPresenter target);
    void inject(TransactionDescriptionPresenter target);
    void inject(TransactionAdapter target);
    void inject(TransactionsPresenter target);

    /**
     * Pager adapter plus the week, month and period fragment presenters for the transaction tabs.
     */
    void inject(TransactionsPagerAdapter target);
    void inject(TransactionsWeekPresenter target);
    void inject(TransactionsMonthPresenter target);
    void inject(TransactionsPeriodPresenter target);
    /**
     * Dialog presenter for choosing a date period.
     */
    void inject(DatePeriodPresenter target);
    void inject(DepositInfoPresenter target);
    /**
     * Nested helpers of product presenters; the outer presenter types have no overload in this
     * interface.
     */
    void inject(AccountProductPresenter.OrderingHelper target);
    void inject(AccountLegalPresenter.TransactionInjector target);

    void inject(DepositProductPresenter.DetailsLoader target);

    /**
     * Statistics presenters and their category, date picker and date group adapters.
     */
    void inject(StatisticPresenter target);
    void inject(StatisticCategoryAdapter target);
    void inject(StatisticDetailingPresenter target);
    void inject(DatePickerPagerAdapter target);
    void inject(DateGroupAdapter target);


    /**
     * A fragment is injected directly here, while the other targets are presenters, adapters or
     * nested helpers.
     */
    void inject(TransferDatesFragment target);

    void inject(CardProductPresenter.CardInfoLoader target);

    void inject(CreditProductPresenter.ProductUpdater target);
    void inject(HalvaProductsPresenter.RequisitesLoader target);
}
