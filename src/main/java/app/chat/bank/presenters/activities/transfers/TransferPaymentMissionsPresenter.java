/*
 * Drives a paged screen of payment-mission fragments that depend on the chosen account. The
 * constructor injects from the feature-flags component and registers a confirm listener on
 * PaymentForm; onDestroy clears that component and removes the listener, so the two stay paired.
 * Both onPaymentResult and a PaymentForm confirm end in refreshMissions, which pushes the
 * hasMorePages flag into each live fragment of the pager adapter. The adapter is created only in
 * restoreSelection, so any refresh before that call does nothing.
 */
package app.chat.bank.presenters.activities.transfers;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.bank.ChatApplication;
import app.chat.bank.adapters4.PaymentMissionsPagerAdapter;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.enums.Currency;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.state.payment.PaymentDocument;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.o.d.webdraft.AccountSelectView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.ui.fragments.transfer.payment_missions.PaymentMissionFragment;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public class TransferPaymentMissionsPresenter extends BasePresenter<AccountSelectView> {

    @Inject PaymentForm missionsRepository;
    @Inject PaymentDocument paymentRepository;
    @Inject AccountsRepository accountManager;
    @Inject OptionsManager optionsManager;
    private PaymentMissionsPagerAdapter missionsAdapter;
    private String highlightedAccount;
    private int highlightPosition;
    /**
     * Starts true, so mission actions stay visible until an account sets otherwise.
     */
    private boolean hasMorePages = true;

    public TransferPaymentMissionsPresenter() {
        super();
        // Injection must come before the next line, because missionsRepository is an injected
        // field and is null until then.
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
        PaymentForm.ConfirmListener confirmListener = this::onDataChanged;
        missionsRepository.setConfirmListener(confirmListener);
    }

    /**
     * Any confirm from PaymentForm triggers a full refresh, and the flag passed in is not
     * consulted.
     */
    private void onDataChanged(boolean hideActions) {
        refreshMissions();
    }

    private void bindMissionView(PaymentMissionFragment v) {
        v.setActionsVisible(hasMorePages);
        // Fires the fragment's own refresh listener when it has one, so each page reloads its
        // data.
        Optional.ofNullable(v.getRefreshListener()).ifPresent(SwipeRefreshLayout.OnRefreshListener::onRefresh);
    }

    private void refreshMissions() {
        if (missionsAdapter != null) {
            final List<PaymentMissionFragment> allItems = missionsAdapter.getFragments();
            // With no fragments created yet, there is nothing to update, so the flag is handed to
            // the adapter itself.
            if ( allItems.size() == 0 ) {
                missionsAdapter.setFlag( hasMorePages );
            }
            StreamSupport.stream(allItems)
                    .filter(mView -> Optional.ofNullable(mView).isPresent())
                    .forEach(fragment -> bindMissionView(fragment));
        }
    }

    public void onPaymentResult(Account a) {
        paymentRepository.setAccount(a);
        missionsRepository.setSelectedAccount(a);
        // For example, an account whose isCreate() is false hides the actions on every mission
        // page at the refresh below.
        hasMorePages = a.isCreate();
        refreshMissions();
    }

    public void restoreSelection(FragmentManager fragmentManager,
                          String updateAccountNumber,
                          int position) {
        // One adapter is reused across calls, so fragments that already exist are kept.
        if (missionsAdapter == null) {
            missionsAdapter = new PaymentMissionsPagerAdapter(fragmentManager);
        }
        if (isViewAttached()) {
            getViewState().setPagerAdapter(missionsAdapter);
            // The highlight is stored only while a view is attached and a number is given; a null
            // number keeps any earlier highlight.
            if (updateAccountNumber != null) {
                highlightedAccount = updateAccountNumber;
                highlightPosition = position;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
       ChatApplication.getInstance().getAppComponent().clearFeatureFlagsComponent();
       missionsRepository.removeConfirmListener();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Only checking or card accounts in rubles are offered, and the selector also applies the
        // payment-mission options filter.
        final List<Account> accounts = StreamSupport.stream(this.accountManager.getAccountsCopy())
                .filter(a -> AccountUtils.isCheckingType(a) || AccountUtils.isCard(a))
                .filter(a -> AccountUtils.getCurrency(a) == Currency.RUBLE).collect(Collectors.toList());
            getViewState().setAccountBuilder(AccountSelectorLayout.getBuilder()
                    .setAccounts(accounts)
                    .setFilter(optionsManager.buildOptions(OptionsManager.Payment.PAYMENT_MISSION, null)));
            if (highlightedAccount != null) {
                getViewState().scrollToAccountByNumber(highlightedAccount, highlightPosition);
            }
    }
}
