/*
 * Runs a dialog with a notify checkbox, a phone field and an email field, and keeps the entries in
 * the shared PaymentForm: the flag in confirmed, the phone in title and the email in description.
 * On first attach the stored values are put back into the view. OK validates and saves them, and
 * destroying the presenter with notify off clears all three. Both bind methods must run before OK
 * is pressed, since onClick reads both watchers.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.presenters.dialogs.BaseDialogPresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.authlist.ContactView;

import ru.diftechsvc.R;

public class NotifyReceiverPresenter extends BaseDialogPresenter<ContactView> {

    private BaseRxTextWatcher phoneWatcher;
    private BaseRxTextWatcher emailWatcher;

    PaymentForm paymentSession;
    private boolean notifyReceiver;
    /**
     * Turns false after a failed check, so the next phone edit clears the error shown on the
     * field.
     */
    private boolean phoneValid = true;

    public NotifyReceiverPresenter() {
        super();
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    /**
     * The phone is required only when notify is on. A null or empty entry sets the field error,
     * shows a toast and returns false.
     */
    private boolean validatePhone() {
        String phoneContent = phoneWatcher.getText();
        if (notifyReceiver && ((phoneContent == null) || (phoneContent.length() == 0))) {
            phoneValid = false;
            getViewState().setValidPhone("Вы не ввели номер телефона");
            getViewState().showToastMessage("Вы не ввели номер телефона");
            return false;
        }
        return true;
    }

    private void onPhoneChanged(String phoneNumber) throws Exception {
        if (!phoneValid && isViewAttached()) {
            getViewState().setValidPhone(null);
        }
    }

    public void bindEmailField(EditText emailField) {
        emailWatcher = new BaseRxTextWatcher();
        emailWatcher.bindEditText(emailField);
    }

    public void bindPhoneField(EditText phoneField) {
        phoneWatcher = new BaseRxTextWatcher();
        // Each text change goes to onPhoneChanged, which removes the error only after a failed
        // check.
        phoneWatcher.bindEditText(phoneField)
                .subscribe(this::onPhoneChanged);
    }

    public void onNotifyToggled(CompoundButton view, boolean notify) {
        notifyReceiver = notify;
    }

    public void onClick(View view) {
        if (!isViewAttached()) return;
        switch (view.getId()) {
            case R.id.cancel:
                getViewState().closeDialog();
                break;
            case R.id.ok:
                // This local holds only the current check's result; validatePhone updates the
                // field itself.
                boolean phoneValid = validatePhone();
                if (!phoneValid) return;

                String phoneNumber = phoneWatcher.getText();
                String emailAddress = emailWatcher.getText();

                paymentSession.setConfirmed(notifyReceiver);
                paymentSession.setTitle(phoneNumber);
                paymentSession.setDescription(emailAddress);

                getViewState().closeDialog();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // With notify off, the stored contact values are wiped whether or not OK was pressed.
        if (!notifyReceiver) {
            paymentSession.setConfirmed(false);
            paymentSession.setTitle("");
            paymentSession.setDescription("");
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        if (paymentSession.getTitle() != null) {
            getViewState().setPhoneText(paymentSession.getTitle());
        }

        if (paymentSession.getDescription() != null) {
            getViewState().setEmailText(paymentSession.getDescription());
        }

        // The checkbox is set only when the stored flag is true; otherwise it is left untouched.
        if (paymentSession.isConfirmed()) {
            getViewState().setNotifyCheckboxChecked(paymentSession.isConfirmed());
        }
    }

}
