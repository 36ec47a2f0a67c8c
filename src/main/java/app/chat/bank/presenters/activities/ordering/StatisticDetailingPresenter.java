/*
 * Shows the transactions of one spending category over a period. On first view attach it reads the
 * category id, dates and items from the injected filter, then sets the title and summary text. It
 * filters the items on the io scheduler and delivers them on the main thread to showTransactions,
 * which reuses a single TransactionsAdapter. Failures go to the base onError.
 */
package app.chat.bank.presenters.activities.ordering;

import app.chat.bank.ChatApplication;
import app.chat.bank.adapters.TransactionsAdapter;
import app.chat.bank.enums.TransactionsCategory;
import app.chat.bank.models.transaction.Transaction;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.statistics.DescriptionView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.StatementUtils;
import app.chat.bank.tools.utils.DateHelper;

import java.util.List;

public class StatisticDetailingPresenter extends BasePresenter<DescriptionView> {

    /**
     * Set through StatisticDetailingPresenterFields, so it must be assigned before
     * onFirstViewAttach reads it. Its description holds a category id, not display text.
     */
    PaymentDraft filter;

    private List<Transaction> transactions;
    private TransactionsAdapter adapter;

    public StatisticDetailingPresenter() {
        ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
    }

    private void showTransactions(List<Transaction> result) {
        if (isViewAttached()) {
            this.transactions = result;
            // The adapter is created once and later updated in place, so repeated results reuse
            // the same instance that the view already holds.
            if (adapter == null) {
                adapter = new TransactionsAdapter(result);
            } else {
                adapter.setTransactions(result);
            }
            getViewState().setRecyclerAdapter(adapter);
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        String description = filter.getDescription();
        transactions = filter.getItems();
        TransactionsCategory category = TransactionsCategory.getCategoryById(description);
        String start = DateHelper.formatDate(filter.getStartTime(), "dd.MM.yyyy");
        String end = DateHelper.formatDate(filter.getEndTime(), "dd.MM.yyyy");
        // An unknown id leaves the title and summary unset, but the filtering below still runs
        // with the raw description.
        if(category != null) {
            getViewState().setToolbarTitle(category.getDescription());
            getViewState().setTextDescription("Детализация с " + start + " по " + end + " по категории расходов " + category.getDescription());
        }

        StatementUtils.filterByCategory(transactions, description)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showTransactions, this::onError);
    }
}
