/*
 * Drives a paged transactions screen. It hands the view a TransactionsPagerAdapter and watches
 * page changes through a PageChangeObserver. On each change it loads data in the page now shown
 * and resets the page just left. On first attach it copies the session's selected account into the
 * payment draft and sets the toolbar title from that account. The pager passed to bindViewPager
 * must already hold a TransactionsPagerAdapter, because refreshPageStates casts its adapter to
 * that type.
 */
package app.chat.bank.presenters.activities.transactions;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.chat.bank.ChatApplication;
import app.chat.bank.adapters4.TransactionsPagerAdapter;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.o.d.pager.PagerView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.rx_events.PageChangeObserver;

import java8.util.Optional;

public class TransactionsPresenter extends BasePresenter<PagerView> {
    SessionState selectionManager;
    PaymentDraft transactionRepository;

    private PageChangeObserver viewPagerObserver;

    public TransactionsPresenter() {
        ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
    }

    /**
     * The new page loads before the previous page is reset. The previous index comes from the
     * observer created in bindViewPager.
     */
    private void refreshPageStates(ViewPager pager, Integer pageNumber) throws Exception {
        TransactionsPagerAdapter adapter = (TransactionsPagerAdapter) pager.getAdapter();
        adapter.getItem(pageNumber).loadData();
        adapter.getItem(viewPagerObserver.getPreviousPage()).resetData();
    }

    public void attachPagerAdapter(FragmentManager manager) {
        // When getViewState() returns null, Optional.ofNullable skips the call, and no adapter is
        // created.
        Optional.ofNullable(getViewState())
                .ifPresent(view -> view.setPagerAdapter(new TransactionsPagerAdapter(manager)));
    }

    public void bindViewPager(ViewPager pager) {
        viewPagerObserver = PageChangeObserver.create(pager);
        // Every page index the observer emits runs refreshPageStates on this same pager.
        viewPagerObserver.observePages().subscribe(i -> refreshPageStates(pager, i));
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        Account selectedAccount = selectionManager.getAccount();
        // With no selected account, neither the draft nor the toolbar title is changed.
        if(selectedAccount != null) {
            transactionRepository.setAccount(selectedAccount);

            // Accounts whose widget type is "product" take their title from the product head.
            // Every other type uses the account name.
            if(selectedAccount.getWidgetType().equals("product")) {
                getViewState().setToolbarTitle(selectedAccount.getProduct().getHead());
            } else {
                getViewState().setToolbarTitle(selectedAccount.getName());
            }
        }
    }
}
