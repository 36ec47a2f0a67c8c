/*
 * Drives the phone-number step of a transfer. A PhoneMaskWatcher on the edit text reports each
 * change, and Next is enabled when the watcher's raw phone has exactly 10 characters. On Next, the
 * watcher's text goes into the Tariff code, account and name are cleared, and the view starts the
 * next screen. A retry action asks the view to open contacts.
 */
package app.chat.bank.presenters.fragments.transfer;

import android.view.View;
import android.widget.EditText;

import javax.inject.Inject;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.state.tariff.Tariff;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.rx_utils.watchers.PhoneMaskWatcher;
import app.chat.bank.transfer.account.ContactsView;

import moxy.InjectViewState;

import ru.diftechsvc.R;

@InjectViewState
public class TransferClientPhonePresenter extends BasePresenter<ContactsView> {

    @Inject
    Tariff repository;

    private PhoneMaskWatcher phoneWatcher;

    private boolean buttonEnabled = false;

    public TransferClientPhonePresenter() {
        ChatApplication.getInstance().getAppComponent().getSecurityComponent().inject(this);
    }

    /**
     * The emitted text is ignored. The state is recomputed from the watcher's raw phone instead.
     */
    private void onPhoneChanged(String i) throws Exception {
        updateButtonState();
    }

    private void updateButtonState(){
        if (isViewAttached()) {
            // For example, a 10-character raw phone enables Next. Dropping to 9 sends one disable,
            // and further deletions send nothing more.
            if (phoneWatcher.getRawPhone().length() == 10) {
                buttonEnabled = true;
                getViewState().setNextButtonEnable(buttonEnabled);
            } else if (buttonEnabled) {
                buttonEnabled = false;
                getViewState().setNextButtonEnable(buttonEnabled);
            }
        }
    }

    public void bindPhoneInput(EditText phoneEdit) {
        phoneWatcher = new PhoneMaskWatcher();
        phoneWatcher.bindEditText(phoneEdit)
                .subscribe(i -> this.onPhoneChanged(i));
    }

    public void onClick(View view){
        if (!isViewAttached()) return;

        if (view.getId() == R.id.next) {
            // Stores getText, not getRawPhone, so the code holds whatever text the watcher
            // reports.
            repository.setCode(phoneWatcher.getText());
            repository.setAccount(null);
            repository.setName(null);
            getViewState().startTransferClientAccountFromActivity();
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setNextButtonEnable(buttonEnabled);
    }

    public void onRetryClicked() {
        getViewState().openContactsActivity();
    }
}
