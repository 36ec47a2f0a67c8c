/*
 * Drives the card-number step of a transfer. A PreviousTextWatcher bound to the edit text reports
 * each change, and BankCardValidator's verdict switches the Next button on or off. The first
 * attach pushes the initial disabled state. On Next, the entered text is stored as the Tariff
 * name, account and code are cleared, and the view starts the next screen.
 */
package app.chat.bank.presenters.fragments.transfer;

import android.view.View;
import android.widget.EditText;

import javax.inject.Inject;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.state.tariff.Tariff;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.rx_utils.watchers.PreviousTextWatcher;
import app.chat.bank.tools.utils.validators.BankCardValidator;
import app.chat.bank.transfer.account.AuthorizationView;

import java8.util.Optional;

import moxy.InjectViewState;

import ru.diftechsvc.R;

@InjectViewState
public class TransferClientCardPresenter extends BasePresenter<AuthorizationView> {

    @Inject
    Tariff repository;

    private BaseRxTextWatcher cardWatcher;

    /**
     * Remembers whether Next is on. A disable is sent once per change from enabled, not on every
     * invalid keystroke.
     */
    private boolean buttonEnabled = false;

    public TransferClientCardPresenter() {
        ChatApplication.getInstance().getAppComponent().getSecurityComponent().inject(this);
    }

    private void updateButtonState(String input, AuthorizationView view) {
        if (BankCardValidator.isValid(input)) {
            buttonEnabled = true;
            getViewState().setNextButtonEnable(buttonEnabled);
        } else if (buttonEnabled) {
            buttonEnabled = false;
            getViewState().setNextButtonEnable(buttonEnabled);
        }
    }

    private void validateCard(String input) {
        Optional.ofNullable(getViewState())
                .ifPresent(view -> updateButtonState(input, view));
    }

    public void bindCardInput(EditText inputTextView) {
        // The watcher is stored under its base type. onClick reads getText from this instance, so
        // bindCardInput must run before any Next click.
        cardWatcher = new PreviousTextWatcher();
        cardWatcher.bindEditText(inputTextView)
                .subscribe(input -> validateCard(input));
    }

    public void onClick(View view){
        if (!isViewAttached()) return;

        // Next proceeds on any non-null text. The validator's result reaches the user only through
        // the button state.
        if (view.getId() == R.id.next && cardWatcher.getText() != null) {
            repository.setAccount(null);
            repository.setCode(null);
            // The card number goes into the name field, while account and code are cleared.
            repository.setName(cardWatcher.getText());
            getViewState().startTransferClientAccountFromActivity();
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setNextButtonEnable(buttonEnabled);
    }
}
