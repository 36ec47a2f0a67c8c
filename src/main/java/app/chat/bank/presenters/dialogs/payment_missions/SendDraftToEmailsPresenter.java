/*
 * Emails a document to an address typed into the dialog. The selected account, receiver and item
 * count come from the shared PaymentForm and go with the address to BankApiService.sendDocByMail.
 * Success shows a confirmation toast and closes the dialog, and failure shows an error toast.
 * bindEmailField must run before send is pressed.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import android.view.View;
import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.response.plain.PlainResponse;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.presenters.dialogs.BaseDialogPresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.authlist.BaseView;

import ru.diftechsvc.R;

public class SendDraftToEmailsPresenter extends BaseDialogPresenter<BaseView> {

    BankApiService draftsRepository;

    PaymentForm paymentSession;
    private BaseRxTextWatcher emailWatcher;

    public SendDraftToEmailsPresenter() {
        super();
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    private void onSendSuccess(PlainResponse response) {
        // The response may arrive after the view detached; in that case nothing is shown.
        if (!isViewAttached()) {
            return;
        }

        getViewState().setProgressLayoutVisibility(View.GONE);
        getViewState().showToastMessage("Документ был отправлен");
        getViewState().closeDialog();
    }

    // Error handling
    @Override
    public io.reactivex.Observable onError(Throwable ex) {
        // Shows the failure toast first, then leaves further handling to the base presenter.
        if (isViewAttached()) {
            getViewState().showToastMessage("Не удалось отправить документ");
        }

        return super.onError(ex);
    }

    //////////////////////////
    // Commands
    //////////////////////////


    public void bindEmailField(EditText emailField) {
        emailWatcher = new BaseRxTextWatcher();
        emailWatcher.bindEditText(emailField);
    }

    public void onClick(View view) {
        if (!isViewAttached()) return;
        switch (view.getId()) {
            case R.id.send: {
                String emailContent = emailWatcher.getText();
                // A null or empty address sends nothing and gives no feedback.
                if (emailContent == null || emailContent.length() == 0) return;

                // The item count is sent as text, so 3 becomes "3"; the second argument is always
                // an empty string.
                draftsRepository
                        .sendDocByMail(
                                paymentSession.getSelectedAccount().getAccount(),
                                "",
                                paymentSession.getReceiver(),
                                String.valueOf(paymentSession.getItemCount()),
                                emailContent)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onSendSuccess, this::onError);
            }
            break;
        }
    }

}
