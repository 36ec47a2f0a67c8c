/*
 * Builds the list of payment actions for the current account. On first attach it reads the account
 * from SessionState and derives transfer operations and momentum categories from its ownership,
 * pay permission, currency and type. Each non-empty list is wrapped in its own adapter, and the
 * adapters are combined in one OperationSectionAdapter. With no account, nothing is set on the
 * view. Building the transfer list for an owned, payable personal account also switches
 * SessionState's enabled flag on.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.ChatApplication;
import app.chat.bank.list.FullTransferOperationAdapter;
import app.chat.bank.list.MomentumOperationAdapter;
import app.chat.bank.list.OperationSectionAdapter;
import app.chat.bank.adapters.BaseListAdapter;
import app.chat.bank.enums.AccountType;
import app.chat.bank.enums.Currency;
import app.chat.bank.enums.MomentumCategory;
import app.chat.bank.enums.TransferOperation;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.view.BankAdapterView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaymentsOperationPresenter extends BasePresenter<BankAdapterView> {

    SessionState accountManager;
    SessionData paymentDetails;

    public PaymentsOperationPresenter() {
        ChatApplication.getInstance()
                .getAppComponent()
                .getAppComponent()
                .inject(this);
    }

    /**
     * Returns momentum categories only for a non-personal, owned, payable ruble account of type
     * CURRENT or CARD; every other case gets an empty list, which drops the block.
     */
    private List<MomentumCategory> buildMomentumCategories(Account account) {
        Currency currency = AccountUtils.getCurrency(account);
        if (AccountUtils.isPersonalAccount(account))
            return Collections.emptyList();

        if (account.isPayAllowed() && account.isOwner() && currency == Currency.RUBLE && (account.getAccType() == AccountType.CURRENT || account.getAccType() == AccountType.CARD)) {
            return MomentumCategory.getPartOfList();
        }

        return Collections.emptyList();
    }

    /**
     * Personal accounts get the fixed default list. Otherwise the order is ruble-only card-to-card
     * and SBP, then SBER and OUT for any currency, then payment mission when the account
     * qualifies, corporate client for payable PAYMENT accounts, and FREE_MESS last for rubles.
     * Example: an owned, payable non-ruble CURRENT account gets just SBER and OUT.
     */
    private List<TransferOperation> buildTransferOperations(Account account) {
        if (AccountUtils.isPersonalAccount(account)) {
            // This method only ever sets the flag to true; it never sets it back to false.
            if (account.isPayAllowed() && account.isOwner())
                accountManager.setEnabled(true);
            return buildDefaultOperations();
        }

        List<TransferOperation> operations = new ArrayList<>();
        Currency currency = AccountUtils.getCurrency(account);
        if (currency == Currency.RUBLE) operations.add(TransferOperation.TRANSFER_CARD_TO_CARD);
        if (currency == Currency.RUBLE) operations.add(TransferOperation.TRANSFER_SBP);
        operations.add(TransferOperation.TRANSFER_SBER);
        operations.add(TransferOperation.TRANSFER_OUT);
        if (account.isPayAllowed() && account.isOwner() && currency == Currency.RUBLE && (account.getAccType() == AccountType.CURRENT || account.getAccType() == AccountType.CARD || account.getAccType() == AccountType.PAYMENT)) {
            operations.add(TransferOperation.TRANSFER_PAYMENT_MISSION);
        }

        if (account.getAccType() == AccountType.PAYMENT && AccountUtils.isNotPersonalAccount(account) && account.isPayAllowed()) {
            operations.add(TransferOperation.TRANSFER_CORPORATE_CLIENT);
        }

        if (currency == Currency.RUBLE) operations.add(TransferOperation.FREE_MESS);
        return operations;
    }

    /**
     * The personal-account list: seven operations in a fixed order, regardless of currency or
     * type.
     */
    private List<TransferOperation> buildDefaultOperations() {
        List<TransferOperation> operations = new ArrayList<>();
        operations.add(TransferOperation.TRANSFER_YOURSELF);
        operations.add(TransferOperation.TRANSFER_CARD_TO_CARD);
        operations.add(TransferOperation.TRANSFER_SBP);
        operations.add(TransferOperation.TRANSFER_CLIENT);
        operations.add(TransferOperation.TRANSFER_SBER);
        operations.add(TransferOperation.TRANSFER_OUT);
        operations.add(TransferOperation.TRANSFER_PAYMENT_MISSION);
        return operations;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        Account account = accountManager.getAccount();
        if (account != null) {
            List<BaseListAdapter> blocks = new ArrayList<>();
            List<TransferOperation> operations = buildTransferOperations(account);
            // Empty lists add no block, so the section adapter holds zero, one or two blocks, with
            // transfers before momentum.
            if (!operations.isEmpty())
                blocks.add(new FullTransferOperationAdapter(operations, account.getAccount()));
            List<MomentumCategory> categories = buildMomentumCategories(account);
            if (!categories.isEmpty())
                blocks.add(new MomentumOperationAdapter(categories));

            OperationSectionAdapter adapter = new OperationSectionAdapter(blocks);
            getViewState().setAdapter(adapter);
        }
    }
}
