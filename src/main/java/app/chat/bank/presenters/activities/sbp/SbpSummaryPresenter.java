/*
 * Runs the transfer confirmation screen. loadSummaryFrom reads a SummaryModel from the intent and
 * shows the amount, description, phone or self-transfer title, and the source account; on first
 * attach a countdown from the account options starts. Choosing a bank opens the bank list, and
 * onBankSelectResult shows the chosen bank and checks the payment. handleIdentification then
 * either enables signing, restarts the countdown and shows the recipient, or shows the error and
 * re-identifies. Confirm sends the operation, and processPayment signs the returned form through
 * the shared OperationState and sign dialog or directly with a CryptoUtils token.
 */
package app.chat.bank.presenters.activities.sbp;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.api.sbp.SummaryModel;
import app.chat.bank.models.api.sbp.identification.BankList;
import app.chat.bank.models.api.sbp.identification.IdentificationResponse;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.action.FormState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.authorization.ConfirmView;
import app.chat.bank.api.BankApiService;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountFieldFinder;
import app.chat.bank.tools.utils.CryptoUtils;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import java.util.ArrayList;
import java.util.List;

import java8.util.Optional;

import ru.diftechsvc.R;

public class SbpSummaryPresenter extends BasePresenter<ConfirmView> {

    BankApiService sbpService;

    Context context;

    AccountsRepository accountProvider;

    OptionsManager optionsManager;

    /**
     * Shared with the sign dialog, which reads the request and reference that processPayment
     * stores here.
     */
    OperationState operationState;

    /**
     * Set by loadSummaryFrom and read by the click, bank-result, identification and payment
     * handlers, so it must be loaded before any of them runs.
     */
    private SummaryModel summary;
    /**
     * Null until a bank result arrives; a result without a bank sets it back to null. Confirm and
     * processPayment read its code.
     */
    private BankList selectedBank;

    private CountDownTimer timer;
    private String timeout;
    private String timeoutFormat;
    /**
     * Looked up by number in loadSummaryFrom; its number is sent again when identification fails.
     */
    private Account account;

    public SbpSummaryPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    /**
     * Receives the direct-signing result; a value that is not an ActionResponse makes the cast
     * throw ClassCastException.
     */
    private void handleSignResponse(Object result) throws Exception {
        deliverResult((ActionResponse) result);
    }

    /**
     * A successful response gets the fixed success text; otherwise the server's message is shown.
     */
    private void showResult(ActionResponse response, ConfirmView confirmView) {
        getViewState().setProgressLayoutVisibility(View.GONE);
        if (isSuccessful(response)) {
            getViewState().showToastMessage("Операция успешно завершена!");
        } else {
            getViewState().showToastMessage(response.getMessage());
        }
    }

    private void processPayment(FormStateResponse response) {
        if (isViewAttached()) {
            getViewState().setProgressLayoutVisibility(View.GONE);
        }

        if (isSuccessful(response) && isViewAttached() && isSuccessful(response)) {
            final String actionId = response.getData().getLabel();
            // Joins the summary title (the number used to look up the source account), the
            // operation id and the bank code with no separator, e.g. "40817", "OP1" and "100" give
            // "40817OP1100".
            final String reference = summary.getTitle() + summary.getData().getOperationId() + selectedBank.getCode();
            final FormState state = response.getData();

            // Forms that need extra input go through the sign dialog, others are signed right away
            if (state.isHidden() || state.isRequired() || state.isReadonly() || !state.getHint().isEmpty()) {
                // The sign dialog reads the request and the reference from operationState, from its
                // defaults: an earlier flow (the offer's signing) may have left it hidden.
                operationState.reset();
                operationState.setRequest(response);
                operationState.setReference(reference);
                Optional.ofNullable(getViewState()).ifPresent(ConfirmView::showSignDialog);
            } else {
                // The string to decrypt is the label followed by the reference, e.g. label "A7"
                // with the reference above gives "A740817OP1100".
                final String token = CryptoUtils.decryptDefault(actionId + reference);
                sbpService.signDocuments(actionId, token)
                        .onErrorResumeNext(this::handleError)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::handleSignResponse);
            }
        }
    }

    private void handleIdentification(IdentificationResponse response) {
        if (checkSuccess(response, false)) {
            getViewState().setErrorVisibility(View.GONE);
            if (isViewAttached()) {
                getViewState().setSignEnabled(true);
                getViewState().setCountDownVisibility(View.VISIBLE);

                // Restart the countdown for the newly identified recipient
                timer.cancel();
                // Relies on timer having been created in onFirstViewAttach; cancelling it first
                // keeps a single countdown running, so the old one cannot fire onFinish later.
                timer = new CountDownTimer(Integer.parseInt(timeout) * 1000, 1000L) {

                    @Override
                    public void onFinish() {
                        // Expiry also turns signing off, so confirm stays disabled until a new
                        // identification succeeds.
                        getViewState().setSignEnabled(false);
                        getViewState().showTimeOutDialog();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        getViewState().setTime(timeoutFormat.replace("[SECONDS]", String.valueOf(millisUntilFinished / 1000L)));
                    }
                };

                getViewState().setCountDownVisibility(View.VISIBLE);
                timer.start();

                getViewState().setRecipientLayoutVisibility(View.VISIBLE);
                getViewState().setRecipientText(response.getData().getFullName());
            }
        } else {
            // Failed check: show the server message, hide the recipient and ask identifySbp again
            // using the source account and summary fields; progress stays visible unless that
            // retry succeeds.
            getViewState().setErrorVisibility(View.VISIBLE);
            getViewState().setErrorText(response.getMessage());
            getViewState().setRecipientLayoutVisibility(View.GONE);
            getViewState().setProgressLayoutVisibility(View.VISIBLE);
            sbpService.identifySbp(account.getAccount(), summary.getBankCode(), summary.getBankName(), summary.getStatus())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::applyIdentification, this::handleError);
        }
    }

    /**
     * Replaces the summary's data with the identified data, so the operation id and reference used
     * later come from this response.
     */
    private void applyIdentification(IdentificationResponse response) {
        if (isSuccessful(response)) {
            getViewState().setProgressLayoutVisibility(View.GONE);
            summary.setData(response.getData());
        }
    }

    private void deliverResult(ActionResponse response) {
        Optional.ofNullable(getViewState()).ifPresent(v -> showResult(response, v));
    }

    public void loadSummaryFrom(Intent data) {
        summary = (SummaryModel) data.getSerializableExtra("summaryModel");
        if (isViewAttached()) {
            getViewState().setAmount(summary.getStatus());
            getViewState().setDesc(summary.getBankCode());

            // isConfirmed selects the self-transfer variant, which has no phone row and uses the
            // self-transfer title.
            if (summary.isConfirmed()) {
                getViewState().setPhoneLayoutVisibility(View.GONE);
                getViewState().setToolbarTitle(R.string.sbp_transfer_self);
            } else {
                getViewState().setPhoneLayoutVisibility(View.VISIBLE);
                getViewState().setPhone(summary.getAccount());
                getViewState().setToolbarTitle(R.string.sbp_transfer);
            }
            // The account selector gets a one-item list holding the account whose number is the
            // summary title.
            account = accountProvider.findAccountByNumber(summary.getTitle());
            List<Account> list = new ArrayList<>();
            list.add(account);
            AccountSelectorLayout.Builder builder = AccountSelectorLayout.getBuilder().setAccounts(list);
            getViewState().setAccountFromBuilder(builder);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_bank_container:
                // Signing is disabled while a bank is chosen; only a successful identification
                // enables it again.
                getViewState().setSignEnabled(false);
                getViewState().startSelectBankActivity(summary);
                break;
            case R.id.confirm:
                // selectedBank must be set, since its code is read here; the type string "SbpPay"
                // selects the payment action.
                sbpService.confirmOperationByBank(summary.getData().getOperationId(), summary.getTitle(), selectedBank.getCode(), "SbpPay")
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::processPayment, this::handleError);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The countdown stays hidden until the timer is built, then is shown just before it
        // starts.
        getViewState().setCountDownVisibility(View.INVISIBLE);
        timeoutFormat = AccountFieldFinder.findValue(optionsManager.getAccountSource(), "ab.var.ibandroid.sbp.operationTimeoutFormat");
        timeout = AccountFieldFinder.findValue(optionsManager.getAccountSource(), "ab.var.ibandroid.sbp.operationTimeout");

        // Same seconds-to-milliseconds setup as in handleIdentification, e.g. "90" gives 90000 ms
        // with one tick per second.
        timer = new CountDownTimer(Integer.parseInt(timeout) * 1000, 1000L) {

            @Override
            public void onFinish() {
                getViewState().setSignEnabled(false);
                getViewState().showTimeOutDialog();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                getViewState().setTime(timeoutFormat.replace("[SECONDS]", String.valueOf(millisUntilFinished / 1000L)));
            }
        };

        getViewState().setCountDownVisibility(View.VISIBLE);
        timer.start();
    }

    @Override
    public void onDestroy() {
        // timer is null if the view never attached; cancelling stops any further callbacks once
        // the presenter is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public void onBankSelectResult(int requestCode, int resultCode, Intent data) {
        // data is the intent returned by the bank list; without a selectedBank extra the previous
        // choice is cleared and no check is sent.
        final BankList bank = (BankList) data.getSerializableExtra("selectedBank");
        selectedBank = bank;
        if (bank != null) {
            // Index 0 means no icon was assigned to the bank, so the generic bank drawable is
            // shown instead.
            if (bank.getIndex() == 0) {
                getViewState().setBankIcon(R.drawable.noname_bank);
            } else {
                getViewState().setBankIcon(bank.getIndex());
            }
            getViewState().setBankName(bank.getName());

            // Checks the payment for the chosen bank; the answer goes to handleIdentification on
            // the main thread, and errors go to handleError.
            this.sbpService.checkSbpPayment(summary.getTitle(), summary.getData().getOperationId(), bank.getCode(), summary.getBankName(), summary.getBankCode(), summary.getStatus())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::handleIdentification, this::handleError);
        }
    }
}
