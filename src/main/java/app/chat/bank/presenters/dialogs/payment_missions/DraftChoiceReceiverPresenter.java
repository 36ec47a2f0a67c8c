/*
 * Lets the user pick a payment receiver from either accounts or contractors. The account button
 * just closes this dialog and opens the account list. The contractor button loads the selected
 * account's contractors from the bank API. If any come back, it stores them in the shared
 * PaymentForm and then opens the contractor choice.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.models.account.statement.v4.StatementResponseV4;
import app.chat.bank.presenters.dialogs.BaseDialogPresenter;
import app.chat.bank.authlist.ContractorDialogView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.diftechsvc.R;

public class DraftChoiceReceiverPresenter extends BaseDialogPresenter<ContractorDialogView> {

    BankApiService contractorRepository;
    PaymentForm draftManager;

    public DraftChoiceReceiverPresenter() {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    public void onClick(View button) {
        if (!isViewAttached()) return;
        switch (button.getId()) {
            case R.id.account:
                getViewState().closeDialog();
                getViewState().showAccounts();
                break;
            case R.id.contractor:
                contractorRepository.
                        getUserPaymentContracts(draftManager.getSelectedAccount().getAccount()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            this::handleContractorsLoaded,
                            this::handleError
                        );
                // Progress is shown once the request is subscribed, and the handler hides it
                // before the response check.
                getViewState().setProgressLayoutVisibility(View.VISIBLE);
                break;
        }

    }

    private void handleContractorsLoaded(StatementResponseV4 contractors) {
        if (isViewAttached()) getViewState().setProgressLayoutVisibility(View.GONE);
        if (!checkResponse(contractors)) return;
        if (isViewAttached()) {
            // A null or empty options list ends the flow with a toast and leaves taxInfo
            // untouched.
            if (contractors.getData().getOptions() == null || contractors.getData().getOptions().size() == 0) {
                getViewState().showToastMessage("Список контрагентов пуст");
                getViewState().closeDialog();
            } else {
                // Must come before showContractorChoice, because ChoiceContractorPresenter reads
                // these options from taxInfo on its first attach.
                draftManager.setTaxInfo(contractors);
                getViewState().showContractorChoice();
                getViewState().closeDialog();
            }
        }
    }

}
