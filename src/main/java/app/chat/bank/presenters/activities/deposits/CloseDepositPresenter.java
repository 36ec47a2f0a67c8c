/*
 * Closes a deposit by transferring its balance to one of the user's own accounts. On first attach
 * the view receives two selector lists: owned savings accounts starting with 423 or 426 as
 * sources, and owned, payable personal cards or current accounts starting with 40817 or 40820 in
 * the source's currency as targets. The view reports choices through selectSourceAccount and
 * selectTargetAccount; onTransferClick validates them and requests confirmation with the
 * "closeVklad" operation. The response is either signed immediately and followed by the operation
 * result screen, or stored in OperationState for a confirmation dialog, while the transfer button
 * and progress layout are restored on failures.
 */
package app.chat.bank.presenters.activities.deposits;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.enums.Currency;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.TemplateData;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.action.FormState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.utils.CryptoUtils;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.account.view2.AccountFormView;

import io.reactivex.Observable;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class CloseDepositPresenter extends BasePresenter<AccountFormView> {

    @Inject
    BankApiService api;

    @Inject
    OperationState session;

    @Inject
    OptionsManager optionsManager;

    @Inject
    SessionState depositManager;

    @Inject
    AccountsRepository accountRepository;

    /**
     * Both stay null until the view calls the select methods; validateAccounts checks them before
     * they are used.
     */
    private Account fromAccount, toAccount;

    public CloseDepositPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Prefix filter example: "42301..." and "42601..." pass, "40817..." does not.
        List<Account> depositAccounts = StreamSupport.stream(accountRepository.getAccountsCopy())
                .filter(Account::isOwner)
                .filter(AccountUtils::isSavingsAccount)
                .filter(account -> account.getAccount().startsWith("423") || account.getAccount().startsWith("426"))
                .collect(Collectors.toList());

        AccountSelectorLayout.Builder sourceBuilder = AccountSelectorLayout
                .getBuilder()
                .setAccounts(depositAccounts);

        getViewState().setAccountFromBuilder(sourceBuilder);

        // The currency filter compares against the session account or, without one, the first
        // deposit, matching the preselection below.
        List<Account> personalAccounts = StreamSupport.stream(accountRepository.getAccountsCopy())
                .filter(Account::isOwner)
                .filter(Account::isPayAllowed)
                .filter(AccountUtils::isPersonalAccount)
                .filter(account -> AccountUtils.isCard(account) || AccountUtils.isCurrentAccount(account))
                .filter(account -> account.getAccount().startsWith("40817") || account.getAccount().startsWith("40820"))
                .filter(account -> matchesCurrency(depositAccounts, account))
                .collect(Collectors.toList());

        AccountSelectorLayout.Builder targetBuilder = AccountSelectorLayout
                .getBuilder()
                .setAccounts(personalAccounts);

        getViewState().setAccountToBuilder(targetBuilder);

        // The session account takes priority; otherwise the first deposit is preselected, and with
        // neither nothing is preselected.
        Account transferAccount = depositManager.getAccount();

        if (transferAccount != null) {
            getViewState().setAccountFrom(transferAccount);
        } else if (!depositAccounts.isEmpty()) {
            getViewState().setAccountFrom(depositAccounts.get(0));
        }
    }

    private boolean validateAccounts() {
        // Each failed check adds one line ending in a newline, so all problems are reported in a
        // single toast.
        boolean isValid = true;
        String message = "";

        if (fromAccount == null) {
            // Message: "You did not specify the debit account".
            message += "Вы не указали счет списания\n";
        }

        if (toAccount == null) {
            // Message: "You did not specify the credit account".
            message += "Вы не указали счет зачисления\n";
        }

        // Skipped when the source is null; equals is called on the source with a possibly null
        // target. Message: "You specified the same account (card)".
        if (fromAccount != null && fromAccount.equals(toAccount)) {
            message += "Вы указали один и тот же счет (карту)\n";
        }

        if (message.length() != 0) {
            // The trailing newline of the last message is cut off; with both accounts missing the
            // toast shows two lines.
            getViewState().showToastMessage(message.substring(0, message.length() - 1));
            isValid = false;
        }
        return isValid;
    }

    /**
     * The reference account is the session account if set, else the first deposit; with neither,
     * every candidate is rejected and the target list is empty.
     */
    private boolean matchesCurrency(List<Account> depositAccounts, Account account) {
        Account typeNotMatched;
        Account opSource = depositManager.getAccount();

        if (depositManager.getAccount() != null) {
            typeNotMatched = opSource;
        } else if (!depositAccounts.isEmpty()) {
            typeNotMatched = depositAccounts.get(0);
        } else {
            return false;
        }
        // Currencies are compared with ==, as AccountUtils.getCurrency returns Currency enum
        // constants.
        return AccountUtils.getCurrency(account) == AccountUtils.getCurrency(typeNotMatched);
    }

    private void showCloseSuccess(ActionResponse data, AccountFormView viewState) {
        // Restores the view before the result screen opens, then stores the response in the
        // session template as its category.
        viewState.setProgressLayoutVisibility(View.GONE);
        viewState.setButtonTransferEnable(true);

        TemplateData template = session.getTemplateData();
        template.setCategory(data);

        getViewState().startOperationResultActivity();
    }

    /**
     * The sign call emits an untyped value; the cast throws ClassCastException if it is not an
     * ActionResponse.
     */
    private void onCloseResponse(Object response) throws Exception {
        showSuccessState((ActionResponse) response);
    }

    private void onCheckResponse(Object response) throws Exception {
        // The confirmation call emits an untyped value that is cast to FormStateResponse before
        // handling.
        handleCloseResult((FormStateResponse) response);
    }

    private void handleCloseResult(FormStateResponse data) {
        if (isSuccessful(data)) {
            // A successful response with a non-empty message is a refusal: the button is
            // re-enabled, the message shown and progress hidden.
            if (data.getMessage().isEmpty()) {
                String tempId = data.getData().getLabel();

                String from = fromAccount.getAccount();
                String to = toAccount.getAccount();
                // Source and target numbers are joined with no separator, so "A" and "B" give
                // "AB".
                String reference = from + to;

                // Template data and the comment "Operation was successful" are set before
                // branching, so both the immediate-sign path and the dialog path see them.
                session.getTemplateData().setLabel(from);
                session.getTemplateData().setDescription(to);
                session.getTemplateData().setSystemName("closeVklad");
                session.setComment("Операция прошла успешно");

                FormState formData = data.getData();

                // Only a form with all three flags false and an empty hint is signed immediately;
                // any other form goes to the confirmation dialog.
                if (!formData.isHidden() && !formData.isRequired() && !formData.isReadonly() && formData.getHint().isEmpty()) {
                    String entity = tempId + reference;
                    String signed = CryptoUtils.decryptDefault(entity);

                    api.signDocuments(tempId, signed)
                            .onErrorResumeNext(this::onError)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::onCloseResponse);
                } else {
                    // The confirmation dialog reads the response and reference from the session.
                    session.setRequest(data);
                    session.setReference(reference);

                    Optional.ofNullable(getViewState()).ifPresent(viewState -> {
                        viewState.setProgressLayoutVisibility(View.GONE);
                        viewState.startActionConfirmDialog();
                    });
                }
            } else {
                if (isViewAttached()) {
                    getViewState().setButtonTransferEnable(true);
                    getViewState().showToastMessage(data.getMessage());
                    getViewState().setProgressLayoutVisibility(View.GONE);
                }
            }
        } else {
            // The base presenter handles the failed response first, then the button and progress
            // layout are restored.
            super.handleErrorResponse(data);
            if (isViewAttached()) {
                getViewState().setButtonTransferEnable(true);
                getViewState().setProgressLayoutVisibility(View.GONE);
            }
        }
    }

    private void showSuccessState(ActionResponse data) {
        Optional.ofNullable(getViewState()).ifPresent(viewState -> showCloseSuccess(data, viewState));
    }

    @Override
    public Observable onError(Throwable throwable) {
        // Re-enables the transfer button before delegating; the returned Observable replaces the
        // failed stream in onErrorResumeNext.
        Optional.ofNullable(getViewState()).ifPresent(viewState -> viewState.setButtonTransferEnable(true));
        return super.onError(throwable);
    }


    //region Openers
    public void onClick(View view) {
        // Only the to-bank button is handled; it opens the transfer-to-another-bank screen.
        if (view.getId() == R.id.tobank) {
            getViewState().startToBankActivity();
        }
    }
    //endregion

    public void selectSourceAccount(Account fromAccount) {
        // The target list is rebuilt from the new source's currency; choosing a USD deposit leaves
        // only USD accounts starting with 40817 or 40820.
        this.fromAccount = fromAccount;

        Currency type = AccountUtils.getCurrency(fromAccount);
        List<Account> personalAccounts = StreamSupport.stream(accountRepository.getAccountsCopy())
                .filter(Account::isOwner)
                .filter(Account::isPayAllowed)
                .filter(AccountUtils::isPersonalAccount)
                .filter(account -> AccountUtils.isCard(account) || AccountUtils.isCurrentAccount(account))
                .filter(account -> account.getAccount().startsWith("40817") || account.getAccount().startsWith("40820"))
                .filter(account -> AccountUtils.getCurrency(account) == type)
                .collect(Collectors.toList());

        AccountSelectorLayout.Builder targetBuilder = AccountSelectorLayout
                .getBuilder()
                .setAccounts(personalAccounts);

        getViewState().setAccountToBuilder(targetBuilder);
    }

    public void selectTargetAccount(Account toAccount) {
        // No validation happens here; validateAccounts checks the pair when the transfer is
        // clicked.
        this.toAccount = toAccount;
    }

    public void onTransferClick(View view) {
        if (!isViewAttached()) {
            // Returns early when detached, since the steps below update the view.
            return;
        }

        if (view.getId() == R.id.transfer) {
            if (validateAccounts()) {
                if (isViewAttached()) {
                    // The button is disabled while the request runs so the transfer cannot be sent
                    // twice; it is re-enabled on error, on refusal and on immediate success.
                    getViewState().setProgressLayoutVisibility(View.VISIBLE);
                    getViewState().setButtonTransferEnable(false);
                }

                // "closeVklad" names the operation on the server, and the same name is stored in
                // the session template.
                api.confirmTransferBetweenAccounts(fromAccount.getAccount(), toAccount.getAccount(), "closeVklad")
                        .onErrorResumeNext(this::onError)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onCheckResponse);
            }
        }
    }
}
