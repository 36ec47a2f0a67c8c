/*
 * Chooses the ways to top up the current account and hands them to the view in a
 * TransferOperationAdapter on first attach. Card accounts get corporate client, plus card-to-card
 * when the account is not itself a card. Other accounts get transfer to yourself when owned, a
 * legacy product or a promo card, and card standard when it is a card.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.ChatApplication;
import app.chat.bank.list.TransferOperationAdapter;
import app.chat.bank.enums.TransferOperation;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.account.view.ReplenishmentView;

import java.util.ArrayList;
import java.util.List;

public class ReplenishmentPresenter extends BasePresenter<ReplenishmentView> {

    SessionState accountManager;

    public ReplenishmentPresenter() {
        ChatApplication.getInstance()
                .getAppComponent()
                .getAppComponent()
                .inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        Account account = accountManager.getAccount();

        // An account that matches no rule yields an empty list, and the adapter is still set.
        List<TransferOperation> operations = new ArrayList<>();
        if (account.isCardAccount()) {
            operations.add(TransferOperation.TRANSFER_CORPORATE_CLIENT);
            if (!AccountUtils.isCard(account))
                operations.add(TransferOperation.TRANSFER_CARD_TO_CARD);
        } else {
            if (account.isOwner() || AccountUtils.isProductAccountLegacy(account) || AccountUtils.isPromoCard(account)) {
                // Offering the self-transfer option switches SessionState's enabled flag off;
                // PaymentsOperationPresenter sets the same flag to true for owned, payable
                // personal accounts.
                accountManager.setEnabled(false);
                operations.add(TransferOperation.TRANSFER_YOURSELF);
            }

            if (AccountUtils.isCard(account))
                operations.add(TransferOperation.TRANSFER_CARDSTANDART);
        }

        TransferOperationAdapter adapter = new TransferOperationAdapter(operations, account.getAccount());
        getViewState().setAdapter(adapter);
    }
}
