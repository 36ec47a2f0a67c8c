/*
 * Shows one account transaction and lets the user change its spending category and comment. On
 * first view attach it reads the transaction and its pfm info from the injected session and binds
 * the view fields. When the credit is zero on a personal account, it also binds a category
 * spinner. Picking a spinner item saves the category at once, and saveDescription sends the
 * comment only if it changed; both close the screen on success. onClick opens the operation's
 * document, or loads the operation to fill template data.
 */
package app.chat.bank.presenters.activities.ordering;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.spinner.TransactionsCategorySpinnerAdapter;
import app.chat.bank.api.BankApiService;
import app.chat.bank.enums.TransactionsCategory;
import app.chat.bank.models.ClientData;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.account.BaseResponse;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.e.status.TypeResponse;
import app.chat.bank.models.transaction.PfmInfo;
import app.chat.bank.models.transaction.Transaction;
import app.chat.bank.models.transfer.TransferResponse;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.statistics.TransferFormView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.media.DateUtils;
import app.chat.bank.tools.rx_events.SpinnerSelectionObserver;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.tools.utils.NumberUtils;

import ru.diftechsvc.R;

public class TransactionDescriptionPresenter extends BasePresenter<TransferFormView> {

    /**
     * Its template data is filled in onTemplateCreated before the template screen starts.
     */
    OperationState paymentDraft;
    PaymentDraft settings;
    /**
     * Holds the token, the profile, the transaction (getSettings) and its pfm info (getLimits)
     * that this screen works on.
     */
    ClientData userSession;
    BankApiService api;

    Context context;

    private final String creditLabel, debitLabel;

    private Transaction transaction;

    private BaseRxTextWatcher amountWatcher;
    private TransactionsCategorySpinnerAdapter adapter;

    /**
     * savedComment is the comment shown at bind time and the baseline that saveDescription
     * compares against. selectedCategoryId keeps the id of the last picked spinner item.
     */
    private String savedComment = "", selectedCategoryId = "";

    public TransactionDescriptionPresenter() {
        ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
        // context only gets a value through inject, so the labels must be read after that call;
        // reading them earlier would dereference a null field.
        creditLabel = context.getResources().getString(R.string.transaction_credit);
        debitLabel = context.getResources().getString(R.string.transaction_debit);
    }

    private static String formatAmount(String currencyNumber, float amount) {
        // An empty currency number yields an empty string. Otherwise the float becomes text via
        // String.valueOf (e.g. 1500.5f gives 1500.5) before the separator and currency symbol are
        // applied.
        if (currencyNumber == null || currencyNumber.length() == 0) {
            return "";
        } else {
            String value = String.valueOf(amount);
            String currencySymbol = AccountUtils.getCurrencyFromNumber(currencyNumber).getCharacter();
            return NumberUtils.formatStringWithSeparator(value, ",") + " " + currencySymbol;
        }
    }

    private void onCategorySaved(BaseResponse result) throws Exception {
        // processResponse runs for every response. The success path also needs an attached view,
        // so without one neither the signed flag is set nor the screen closed.
        super.processResponse(result);
        if (isSuccessful(result)) {
            if (isViewAttached()) {
                settings.setSigned(true);
                getViewState().showToastMessage("Категория успешно сохранена");
                getViewState().finishActivity();
            }
        }
    }

    private void onCategorySaveError(Throwable throwable) throws Exception {
        super.onError(throwable);
    }

    private void onCategorySelected(Integer position) throws Exception {
        // Each spinner pick sends a save request immediately. The category id must be numeric
        // text, because Integer.parseInt throws otherwise.
        selectedCategoryId = adapter.getItem(position).getId();
        String token = userSession.getToken();
        // The sort date is parsed with its time part and reformatted to yyyy-MM-dd, the day form
        // that both save calls send.
        String operationDate = DateHelper.formatDate(DateHelper.parseMillis(transaction.getSortDate(), "yyyy-MM-dd hh:mm:ss"), "yyyy-MM-dd");
        api.savePfmCategory(token, transaction.getTransactionId(), operationDate, Integer.parseInt(selectedCategoryId))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onCategorySaved, this::onCategorySaveError);
    }

    private void onTemplateCreated(TransferResponse response) throws Exception {
        if (isSuccessful(response)) {
            // The template data is filled whenever the response is successful, even with no view
            // attached; only starting the screen needs a view.
            paymentDraft.getTemplateData().setParameters(response);
            paymentDraft.getTemplateData().setLabel(userSession.getProfile().getAccount());
            paymentDraft.getTemplateData().setDescription(response.getData().getDescription());
            // Only the text before the first '|' is kept, so a reference value of A|B gives a note
            // of A.
            paymentDraft.getTemplateData().setNote(userSession.getSettings().getReference().getValue().split("\\|")[0]);
            if (isViewAttached()) {
                getViewState().startCreateTemplateActivity();
            }
        }
    }

    private void onCommentSaved(TypeResponse result) throws Exception {
        super.processResponse(result);
        if (isSuccessful(result)) {
            if (isViewAttached()) {
                settings.setSigned(true);
                getViewState().showToastMessage("Комментарий успешно сохранен");
                getViewState().finishActivity();
            }
        }
    }

    private void bindTransactionData(Transaction transaction, PfmInfo pfmInfo) {
        if (!isViewAttached()) return;
        if (transaction == null) {
            getViewState().finishActivity();
            return;
        }
        String transactionTypeText;
        float amount;
        int viewVisibility;
        // A zero credit selects the debit amount, the creditLabel text and the category spinner.
        // Otherwise the credit amount, debitLabel and a hidden spinner are used.
        if (transaction.getCredit() == 0) {
            amount = transaction.getDebit();
            transactionTypeText = creditLabel;
            adapter = new TransactionsCategorySpinnerAdapter();
            // Fixed default spinner position, replaced only when pfmInfo names a known category.
            int position = 19;
            viewVisibility = View.VISIBLE;
            if (pfmInfo != null) {
                TransactionsCategory category = TransactionsCategory.getCategoryById(pfmInfo.getPfm());
                if (category != null) {
                    position = adapter.getPosition(category);
                }
                savedComment = pfmInfo.getCom();
            } else {
                savedComment = "";
            }
            getViewState().setSpinnerAdapter(adapter);
            getViewState().setSpinnerPosition(position);
        } else {
            amount = transaction.getCredit();
            // Without pfmInfo this branch keeps whatever savedComment already held, which is
            // initially the empty string.
            if (pfmInfo != null) {
                savedComment = pfmInfo.getCom();
            }
            transactionTypeText = debitLabel;
            viewVisibility = View.GONE;
        }

        getViewState().setTransactionTypeText(transactionTypeText);
        getViewState().setSpinnerVisible(viewVisibility);
        getViewState().setTransactionCategoryTitleVisibility(viewVisibility);
        getViewState().setDateText(DateUtils.formatRussianDate(transaction.getSortDate()));
        getViewState().setDescriptionText(transaction.getDescription());
        getViewState().setEditCommentText(savedComment);
        // The amount text is only set when the transaction has an account number, which
        // formatAmount needs for the currency symbol.
        if (transaction.getAccount() != null && transaction.getAccount().length() != 0) {
            getViewState().setAmountText(formatAmount(transaction.getAccount(), amount));
        }
        Account profile = userSession.getProfile();
        if (profile != null) {
            // Runs after the visibility calls above, so a non-personal profile hides the spinner
            // and its title in either branch.
            if (AccountUtils.isNotPersonalAccount(profile)) {
                getViewState().setSpinnerVisible(View.GONE);
                getViewState().setTransactionCategoryTitleVisibility(View.GONE);
            }
        }
    }

    public AdapterView.OnItemSelectedListener createItemSelectedListener() {
        SpinnerSelectionObserver selectionObserver = new SpinnerSelectionObserver();
        selectionObserver.resetSelection().subscribe(this::onCategorySelected);
        return selectionObserver;
    }

    public void onClick(View view) {
        int id = view.getId();
        // Builds the document request from the transaction id and the settings account, with
        // doc_ext fixed at 0.
        if (id == R.id.document) {
            Intent intent = new Intent();
            intent.putExtra("doc_id", transaction.getTransactionId());
            intent.putExtra("doc_type", settings.getAccount().getAccType().getApiName());
            intent.putExtra("doc_account", settings.getAccount().getAccount());
            intent.putExtra("doc_ext", "0");
            getViewState().startDocumentActivity(intent);
        } else if (id == R.id.templates_create){
            // Loads the full operation for this account and transaction, after which
            // onTemplateCreated fills the template data; errors go to onError.
            api.getOneTransaction(settings.getAccount().getAccount(), transaction.getTransactionId()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onTemplateCreated, this::onError);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The session reset follows the base teardown. The transaction and pfm info this screen
        // used were read from that session.
        userSession.reset();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        transaction = userSession.getSettings();
        PfmInfo pfmInfo = userSession.getLimits();
        bindTransactionData(transaction, pfmInfo);
        // Without a reference the create-template button is hidden. A null transaction was already
        // handled by bindTransactionData, which finishes the screen.
        if (transaction != null && transaction.getReference() == null) {
            getViewState().setCreateTemplateVisibility(View.GONE);
        }
    }

    /**
     * Needs attachTextWatcher and onFirstViewAttach to have run, since it reads amountWatcher and
     * transaction. Example: an empty savedComment and the text lunch send saveComment, while equal
     * text or a null savedComment just closes the screen. Always returns true.
     */
    public boolean saveDescription() {
        String token = userSession.getToken();
        String operationDate = DateHelper.formatDate(DateHelper.parseMillis(transaction.getSortDate(), "yyyy-MM-dd hh:mm:ss"), "yyyy-MM-dd");
        String comment = amountWatcher.getText();
        if (savedComment != null && !savedComment.equals(comment)) {
            api.saveComment(token, transaction.getTransactionId(), operationDate, comment)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onCommentSaved, this::onError);
        } else {
            if (isViewAttached()) getViewState().finishActivity();
        }
        return true;
    }

    public void attachTextWatcher(EditText editText) {
        // Each call replaces the watcher, so saveDescription reads the most recently bound
        // EditText.
        amountWatcher = new BaseRxTextWatcher();
        amountWatcher.bindEditText(editText);
    }
}
