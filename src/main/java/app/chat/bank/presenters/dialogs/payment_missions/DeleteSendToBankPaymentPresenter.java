/*
 * Asks the user to recall a payment already sent to the bank, then sends that request. On first
 * attach the payment is taken from the shared PaymentForm settings. The sign button calls
 * confirmPaymentIds with the "ppBankCancel" action. A good response is saved in OperationState
 * before the view switches to a confirmation dialog.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.state.payment.FormSettings;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.presenters.dialogs.BaseDialogPresenter;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.authlist.ConfirmDialogView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.diftechsvc.R;

public class DeleteSendToBankPaymentPresenter extends BaseDialogPresenter<ConfirmDialogView> {

    PaymentForm paymentManager;
    OperationState paymentStore;
    BankApiService paymentRepository;
    private FormSettings payment;

    public DeleteSendToBankPaymentPresenter() {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        payment = paymentManager.getSettings();
        getViewState().setTextTitle("Отозвать " + payment.getNumber() + " платёжку на сумму " + NumberUtils.formatDouble(payment.getAmount(), 2) + " ₽");
    }

    public void onClick(View button) {
        if (!isViewAttached()) return;
        switch (button.getId()) {
            case R.id.cancel:
                getViewState().closeDialog();
                break;
            case R.id.sign:
                paymentRepository.confirmPaymentIds(paymentManager.getSelectedAccount().getAccount(), payment.getId(), "ppBankCancel").observeOn(AndroidSchedulers.mainThread()).subscribe(
                    this::handleCancelResult,
                    this::handleError
                );
                getViewState().setProgressLayoutVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared settings so the next dialog does not pick up this payment; this
        // instance keeps its own reference in payment.
        paymentManager.setSettings(null);
    }

    private void handleCancelResult(FormStateResponse actionResponse) {
        if (isViewAttached()) getViewState().setProgressLayoutVisibility(View.GONE);
        if (!checkResponse(actionResponse)) return;
        // The reference is the account number joined directly to the payment number; for example,
        // account "A1" and number "15" give "A115".
        paymentStore.setReference(paymentManager.getSelectedAccount().getAccount() + payment.getNumber());
        paymentStore.setRequest(actionResponse);
        if (isViewAttached()) {
            // The confirmation dialog is shown only when a view is attached, and only after this
            // dialog closes.
            getViewState().closeDialog();
            getViewState().showActionConfirmDialog();
        }
    }

}
