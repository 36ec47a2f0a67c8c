/*
 * Drives the screen for one saved payment template. It reads the template held in the shared
 * templateStore, fills the view with its name, accounts, recipient and amount, and reacts to edit,
 * delete, save and pay clicks. Delete, save and pay call the templates API, move their results to
 * the Android main thread and report back through toasts and finishActivity. Paying first asks the
 * server for a form: forms that need input go to paymentFlow for the confirm dialog, and the rest
 * are signed at once through paymentRepository.
 */
package app.chat.bank.presenters.activities.templates;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.api.BankApiService;
import app.chat.bank.api.TemplatesApi;
import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.enums.Currency;
import app.chat.bank.features.operations.domain.model.TemplateModel;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.action.FormState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.e.extra.ExtraResponse;
import app.chat.bank.models.e.limit.TypeLongResponse;
import app.chat.bank.models.operation.OperationState;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.CryptoUtils;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.payment.view.TransferEditView;

import java.util.regex.Pattern;

import java8.util.Optional;

import ru.diftechsvc.R;

public class TemplatesDetailsPresenter extends BasePresenter<TransferEditView> {

    /**
     * The dependency fields are package-private so that the static injector in this package can
     * assign them.
     */
    Context context;

    TemplatesApi templateRepository;

    /**
     * Holds the template being shown; each click, redraw and payment reads its getOperation
     * result, and this presenter writes its complete, loading and cached flags.
     */
    OperationState templateStore;

    BankApiService paymentRepository;

    AccountsRepository accountRepository;

    app.chat.bank.models.OperationState paymentFlow;

    /**
     * These are created by the bind methods, and the save click reads both, so the view must call
     * bindNameField and bindAmountField before a save can run.
     */
    private BaseRxTextWatcher nameWatcher;
    private BaseRxTextWatcher amountWatcher;

    /**
     * The source account is found in onFirstViewAttach; the pay click compares its balance with
     * the template amount and skips that check when the account is null.
     */
    private Account account;

    private final String saveSuccessMessage;
    private final String saveErrorMessage;
    private final String deletedMessage;
    private final String deleteErrorMessage;

    /**
     * The inject call must come first because the string lookups below read the context that it
     * supplies.
     */
    public TemplatesDetailsPresenter() {
        ChatApplication.getInstance().getAppComponent().getAuthComponent().inject(this);
        saveSuccessMessage = context.getResources().getString(R.string.templates_save_success);
        saveErrorMessage = context.getResources().getString(R.string.templates_save_error);
        deletedMessage = context.getResources().getString(R.string.templates_deleted);
        deleteErrorMessage = context.getResources().getString(R.string.templates_deleted_error);
    }

    public void bindAmountField(AppCompatEditText view) {
        amountWatcher = new BaseRxTextWatcher();
        amountWatcher.bindEditText(view);
    }

    public void bindNameField(AppCompatEditText view) {
        nameWatcher = new BaseRxTextWatcher();
        nameWatcher.bindEditText(view);
    }

    public void onClick(View view) {
        if (!isClickAllowed()) {
            return;
        }
        // Every branch works on the template currently held in templateStore.
        TemplateModel transaction = templateStore.getOperation();
        switch (view.getId()) {
            case R.id.templates_edit:
                getViewState().startEditTemplateActivity();
                break;
            case R.id.templates_delete:
                // Progress is shown before the request; the success path ends in finishActivity or
                // an error toast, and a failed request shows the delete error toast.
                getViewState().setProgressLayoutVisibility(View.VISIBLE);
                templateRepository.deleteTemplates(transaction.getTemplateId())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            onTemplateDeleted(result);
                        }, e -> {
                            getViewState().showToastMessage(deleteErrorMessage);
                            onError(e);
                        });
                break;
            case R.id.templates_save:
                getViewState().setProgressLayoutVisibility(View.VISIBLE);

                // The amount is cleaned for the server: "1 234,50 ₽" loses its whitespace and
                // ruble sign, and its comma becomes a dot, giving "1234.50".
                String updateName = nameWatcher.getText();
                String updateAmount = amountWatcher.getText()
                        .replaceAll("\\s", "")
                        .replaceAll("₽", "")
                        .replaceAll(",", ".");

                // The new name is passed as both the first and the seventh argument; the payer,
                // recipient, type, transaction data and template id come unchanged from the stored
                // template.
                templateRepository.saveTemplate(updateName, updateAmount, null, transaction.getAccountFrom(), transaction.getAccountTo(), transaction.getType(), updateName, transaction.getTransactionData(), transaction.getTemplateId())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            onSaveResult(result);
                        }, e -> {
                            showSaveError(getViewState());
                            onError(e);
                        });
                break;
            case R.id.templates_pay:
                // The stored amount is parsed as a float, so "1500.00" against a balance of 1200
                // shows the insufficient-funds toast and sends nothing; otherwise the server is
                // asked for this template's payTemplates form.
                if (account != null && account.getSum() < Float.parseFloat(transaction.getAmount())) {
                    getViewState().showToastMessage("На счету списания недостаточно средств");
                } else {
                    getViewState().setProgressLayoutVisibility(View.VISIBLE);
                    templateRepository.postConfig(transaction.getTemplateId(), "payTemplates")
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::processPayment, this::onError);
                }
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        TemplateModel transaction = templateStore.getOperation();
        getViewState().setActivityTitle(transaction.getName());

        // Both accounts are looked up in accountRepository by number; a missing recipient hides
        // its container, and a missing payer leaves the payer selector unset.
        account = accountRepository.findAccountByNumber(transaction.getAccountFrom());
        Account accountTo = accountRepository.findAccountByNumber(transaction.getAccountTo());

        if (accountTo == null) {
            getViewState().hideAccountContainer();
        } else {
            getViewState().setAccountToBuilder(AccountSelectorLayout.getBuilder().addAccount(accountTo));
        }
        if (account != null) {
            getViewState().setAccountFromBuilder(AccountSelectorLayout.getBuilder().addAccount(account));
        }
        getViewState().setNameText(transaction.getName());

        // Transaction data is "|"-separated: type, account, number, recipient name, card
        String[] tokens = transaction.getTransactionData().split(Pattern.quote("|"), -1);
        // Pattern.quote makes | literal instead of regex alternation, and the -1 limit keeps
        // trailing empty fields, so "payClient||||" gives five tokens; token 0 selects the branch.
        String operationType = tokens[0];
        switch (operationType) {
            // The recipient name comes from field 3 and falls back to FToNameSkip; the extra row
            // shows the first non-empty field out of number (2), card (4) and account (1).
            case "payClient":
                if (tokens.length > 3 && tokens[3].length() > 0) {
                    getViewState().setRecipientText(tokens[3]);
                } else {
                    getViewState().setRecipientText(transaction.getFToNameSkip());
                }
                if (tokens.length > 2 && tokens[2].length() > 0) {
                    getViewState().showAdditionalLayout();
                    getViewState().setAdditionalTitle("Номер получателя");
                    getViewState().setAdditionalText(tokens[2]);
                } else if (tokens.length > 4 && tokens[4].length() > 0) {
                    getViewState().showAdditionalLayout();
                    getViewState().setAdditionalTitle("Карта получателя");
                    // Card and account are masked to their last four characters, so
                    // "40817810000001234567" becomes "••••4567".
                    getViewState().setAdditionalText("••••" + tokens[4].substring(tokens[4].length() - 4));
                } else if (tokens.length > 1 && tokens[1].length() > 0) {
                    getViewState().showAdditionalLayout();
                    getViewState().setAdditionalTitle("Счёт получателя");
                    getViewState().setAdditionalText("••••" + tokens[1].substring(tokens[1].length() - 4));
                }
                break;
            case "paySelf":
                // The recipient is the owner of the found target account, or a single space when
                // none is found; the extra row is always shown with the masked target account.
                if (accountRepository.findAccountByNumber(transaction.getAccountTo()) != null) {
                    getViewState().setRecipientText(accountRepository.findAccountByNumber(transaction.getAccountTo()).getOwnerName());
                } else {
                    getViewState().setRecipientText(" ");
                }
                getViewState().showAdditionalLayout();
                getViewState().setAdditionalTitle("Счёт получателя");
                getViewState().setAdditionalText("••••" + transaction.getAccountTo().substring(transaction.getAccountTo().length() - 4));
                break;
            case "payCyber":
                // Only the recipient is set here; any other operation type leaves both the
                // recipient and the extra row untouched.
                getViewState().setRecipientText(transaction.getFToNameSkip());
                break;
        }
        // NumberUtils formats the amount with a dot separator, and the ruble character is appended
        // after a space.
        getViewState().setAmountText(NumberUtils.formatStringWithSeparator(transaction.getAmount(), ".") + " " + Currency.RUBLE.getCharacter());
    }

    public void refresh() {
        // When the complete flag is set, it is cleared and the screen closes; otherwise the title,
        // name and amount are redrawn from the store's current template.
        if (templateStore.isComplete()) {
            templateStore.setComplete(false);
            getViewState().finishActivity();
        } else {
            TemplateModel transaction = templateStore.getOperation();
            getViewState().setActivityTitle(transaction.getName());
            getViewState().setNameText(transaction.getName());
            getViewState().setAmountText(NumberUtils.formatStringWithSeparator(transaction.getAmount(), ".") + " " + Currency.RUBLE.getCharacter());
        }
    }

    public void processPayment(FormStateResponse response) {
        // checkResponse runs before the success test, and an unsuccessful response stops here
        // without touching paymentFlow.
        super.checkResponse(response);
        if (isSuccessful(response)) {
            String label = response.getData().getLabel();
            String token = templateStore.getOperation().getTemplateId();
            FormState state = response.getData();
            // Forms needing user input go through the confirm dialog, others are signed directly
            if (state.isHidden() || state.isRequired() || state.isReadonly() || !state.getHint().isEmpty()) {
                // paymentFlow gets the response, the template id as reference, a non-cancellable
                // flag, a success callback that closes this screen, and the dialog's title, label
                // and comment; the dialog opens only if a view is attached.
                paymentFlow.setRequest(response);
                paymentFlow.setReference(token);
                paymentFlow.setCancellable(false);
                paymentFlow.setSuccessCallback(() -> closeView());
                paymentFlow.getTemplateData().setTitleOverride(templateStore.getOperation().getName());
                paymentFlow.getTemplateData().setLabel(templateStore.getOperation().getAccountFrom());
                paymentFlow.setComment("Оплата по шаблону успешно произведена");
                Optional.ofNullable(getViewState()).ifPresent(TransferEditView::showConfirmDialog);
            } else {
                // Here the signing token is CryptoUtils.decryptDefault applied to the form label
                // followed by the template id, and the result goes to handlePaymentResult on the
                // main thread.
                token = CryptoUtils.decryptDefault(label + token);
                paymentRepository.signDocuments(label, token)
                        .onErrorResumeNext(this::onError)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            handlePaymentResult(o);
                        });
            }
        }
    }

    /**
     * On success both delete and save set loading and cached on templateStore before they close
     * the screen.
     */
    private void onTemplateDeleted(ExtraResponse response) throws Exception {
        super.checkResponse(response);
        if (isSuccessful(response)) {
            templateStore.setLoading(true);
            templateStore.setCached(true);
            getViewState().showToastMessage(deletedMessage);
            getViewState().finishActivity();
        } else {
            getViewState().showToastMessage(deleteErrorMessage);
        }
    }

    /**
     * The response is checked first and then handled only if a view is still attached.
     */
    private void onSaveResult(TypeLongResponse response) {
        super.checkResponse(response);
        Optional.ofNullable(getViewState()).ifPresent(view -> {
            handleSaveResult(response, view);
        });
    }

    private void handleSaveResult(TypeLongResponse response, TransferEditView view) {
        if (isSuccessful(response)) {
            templateStore.setLoading(true);
            templateStore.setCached(true);
            view.showToastMessage(saveSuccessMessage);
            view.finishActivity();
        } else {
            view.showToastMessage(saveErrorMessage);
        }
    }

    private void showPayment(ActionResponse response) {
        Optional.ofNullable(getViewState()).ifPresent(v -> {
            showPaymentResult(response, v);
        });
    }

    private void showPaymentResult(ActionResponse response, TransferEditView view) {
        // Progress is hidden for both outcomes; a failure shows the message from the server.
        view.setProgressLayoutVisibility(View.GONE);
        if (isSuccessful(response)) {
            view.showToastMessage("Оплата по шаблону успешно произведена");
            view.finishActivity();
        } else {
            view.showToastMessage(response.getMessage());
        }
    }

    /**
     * The signing stream yields a plain Object, so it is cast here; a result that is not an
     * ActionResponse throws ClassCastException.
     */
    private void handlePaymentResult(Object result) throws Exception {
        showPayment((ActionResponse) result);
    }

    /**
     * This serves as paymentFlow's success callback, so a confirmed payment closes this screen.
     */
    private void closeView() {
        getViewState().finishActivity();
    }

    private void showSaveError(TransferEditView view) {
        view.showToastMessage(saveErrorMessage);
    }
}
