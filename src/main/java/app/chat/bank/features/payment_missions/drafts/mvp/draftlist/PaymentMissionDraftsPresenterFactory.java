/*
 * Implements the presenter's nested factory interface. It holds eleven providers for the screen's
 * dependencies and, on create, combines the three caller values (order type, order id, account
 * name) with one object from each provider. Every create call queries each provider once, in
 * constructor order, so each presenter gets whatever instances the providers hold at that moment.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist;

import android.content.Context;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.data.global.BicRepository;
import app.chat.bank.features.payment_missions.drafts.domain.DraftRepository;
import app.chat.bank.features.payment_missions.drafts.flow.PaymentOrdersFlowData;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog.PaymentOrdersDialogConfigurator;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar.ToolbarStrategy;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button.ButtonTextProvider;
import app.chat.bank.features.payment_missions.drafts.mvp.model.OrderType;
import app.chat.bank.features.payment_missions.drafts.mvp.strategies.PaymentOrdersStrategy;
import app.chat.bank.models.OperationState;
import app.chat.bank.tools.ResourceProvider;
import javax.inject.Provider;

/**
 * Shares its simple name with the nested interface it implements, so that interface is written
 * qualified through PaymentMissionDraftsPresenter.
 */
public final class PaymentMissionDraftsPresenterFactory implements PaymentMissionDraftsPresenter.PaymentMissionDraftsPresenterFactory {

    private final Provider<Context> context;
    private final Provider<ResourceProvider> tools;
    private final Provider<DraftRepository> draftsDomain;
    private final Provider<OperationState> models;
    private final Provider<PaymentOrdersFlowData> flow;
    private final Provider<BicRepository> bicRepository;
    private final Provider<AccountsRepository> gateway;
    private final Provider<PaymentOrdersStrategy> strategies;
    /**
     * Field names differ from the types they carry; the constructor and create pair them by
     * position, so listItems holds the ToolbarStrategy provider and groupItems the
     * ButtonTextProvider.
     */
    private final Provider<ToolbarStrategy> listItems;
    private final Provider<ButtonTextProvider> groupItems;
    private final Provider<PaymentOrdersDialogConfigurator> detailsConfigurator;

    /**
     * Only stores the providers; nothing is resolved until create, so a failing provider shows up
     * on the first create call rather than here.
     */
    public PaymentMissionDraftsPresenterFactory(Provider<Context> context,
                                                Provider<ResourceProvider> tools,
                                                Provider<DraftRepository> draftsDomain,
                                                Provider<OperationState> models,
                                                Provider<PaymentOrdersFlowData> flow,
                                                Provider<BicRepository> bicRepository,
                                                Provider<AccountsRepository> gateway,
                                                Provider<PaymentOrdersStrategy> strategies,
                                                Provider<ToolbarStrategy> listItems,
                                                Provider<ButtonTextProvider> groupItems, Provider<PaymentOrdersDialogConfigurator> detailsConfigurator) {
        this.context = context;
        this.tools = tools;
        this.draftsDomain = draftsDomain;
        this.models = models;
        this.flow = flow;
        this.bicRepository = bicRepository;
        this.gateway = gateway;
        this.strategies = strategies;
        this.listItems = listItems;
        this.groupItems = groupItems;
        this.detailsConfigurator = detailsConfigurator;
    }

    @Override
    public PaymentMissionDraftsPresenter create(OrderType type, String orderId, String accountName) {
        // Argument order must match the presenter constructor: the three runtime values first,
        // then one get per provider. orderId and accountName are both strings, so swapping them
        // would still compile.
        return new PaymentMissionDraftsPresenter(
                type,
                orderId,
                accountName,
                context.get(),
                tools.get(),
                draftsDomain.get(),
                models.get(),
                flow.get(),
                bicRepository.get(),
                gateway.get(),
                strategies.get(),
                listItems.get(),
                groupItems.get(),
                detailsConfigurator.get()
        );
    }
}
