/*
 * Declares a second interface whose only members are void inject methods, one per target. The
 * targets are presenters from the product-detail, credit and activity packages, one fragment and
 * two graph adapters. It exposes no getters, so anything these targets need must come from
 * whatever implements it, not from calls on this interface.
 */
package app.chat.bank.di.component;

import app.chat.bank.ui.adapters.graph.CreditGraphAdapter;
import app.chat.bank.ui.adapters.graph.HalvaGraphAdapter;
import app.chat.bank.presenters.activities.ArrestPresenter;
import app.chat.bank.presenters.activities.ContractConditionPresenter;
import app.chat.bank.presenters.activities.EditAccountPresenter;
import app.chat.bank.presenters.activities.KartPresenter;
import app.chat.bank.presenters.activities.credit.CreditPaymentDetailsPresenter;
import app.chat.bank.presenters.activities.credit.about.CreditAboutPresenter;
import app.chat.bank.presenters.activities.credit.about.HalvaAboutPresenter;
import app.chat.bank.presenters.activities.credit.graph.CreditGraphPresenter;
import app.chat.bank.presenters.activities.credit.graph.HalvaGraphPresenter;
import app.chat.bank.products.detail.account.individual.AccountProductPresenter;
import app.chat.bank.products.detail.account.legal.AccountLegalFragment;
import app.chat.bank.products.detail.card.CardProductPresenter;
import app.chat.bank.products.detail.credit.common.CreditProductPresenter;
import app.chat.bank.products.detail.credit.halva.HalvaProductsPresenter;
import app.chat.bank.products.detail.deposit.DepositProductPresenter;

/**
 * Every target is a separate overload, fixed by the argument's static type, so a new target class
 * needs its own method here.
 */
public interface FeatureComponent {

    void inject(KartPresenter presenter);

    void inject(CreditPaymentDetailsPresenter presenter);

    void inject(CreditGraphPresenter presenter);

    void inject(CreditAboutPresenter presenter);

    void inject(HalvaAboutPresenter presenter);

    void inject(HalvaProductsPresenter presenter);

    void inject(HalvaGraphPresenter presenter);

    void inject(CreditProductPresenter presenter);

    void inject(DepositProductPresenter presenter);

    void inject(AccountProductPresenter presenter);

    void inject(CardProductPresenter presenter);

    void inject(ArrestPresenter presenter);

    void inject(ContractConditionPresenter presenter);

    void inject(EditAccountPresenter presenter);

    /**
     * The only fragment target. Its different parameter name has no effect on which overload is
     * chosen.
     */
    void inject(AccountLegalFragment legalFragment);

    void inject(HalvaGraphAdapter adapter);

    void inject(CreditGraphAdapter adapter);

}
