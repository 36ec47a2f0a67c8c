/*
 * Collects a transfer to a phone number. It binds watchers to the phone, amount and message
 * fields, checks them when the transfer button is clicked, and sends them with getSberPayment. A
 * successful CardResponse is filled with the entered values and stored in SessionState with the
 * chosen account before the confirmation screen opens, so that TransferSberConfirmPresenter can
 * read them back. The bind methods must run before onClick or onTransferResult, since both
 * dereference the watchers those methods create.
 */
package app.chat.bank.presenters.activities.transfers;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.enums.Currency;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.e.card.CardResponse;
import app.chat.bank.o.d.webdraft.SberTransferView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.media.TemplateAccountFilter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.rx_utils.watchers.PhoneMaskWatcher;
import app.chat.bank.tools.rx_utils.watchers.RxAmountTextWatcher;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class TransferSberbankPresenter extends BasePresenter<SberTransferView> {

    @Inject BankApiService transferApi;
    @Inject OptionsManager optionsManager;
    @Inject SessionState userManager;
    @Inject AccountsRepository accountManager;

    private RxAmountTextWatcher amountWatcher;
    private BaseRxTextWatcher messageWatcher;
    private PhoneMaskWatcher phoneWatcher;
    /**
     * Set only through setAccount, and null until then; onClick refuses to send without it.
     */
    private Account selectedAccount;

    public TransferSberbankPresenter() {
        super();
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject( this );
    }

    public void setAccount(Account account) {
        selectedAccount = account;
    }

    public void onSwitchChanged(CompoundButton button, boolean state) {
        // The transfer button follows the switch, so it stays disabled while the switch is off.
        getViewState().setTransferButtonEnabled(state);
    }

    public void onTransferResult(CardResponse response) {
        super.handleBaseResponse(response);
        if ( isSuccessResponse( response ) ) {
            // The response fields are reused here: pan carries the phone, expiry the amount and
            // holder the message, and the confirmation presenter reads them back.
            response.setPan( phoneWatcher.getRawPhone() );
            response.setExpiry(NumberUtils.formatDoubleWithSeparator(amountWatcher.getDoubleValue(), 2 ,"."));
            response.setHolder( messageWatcher.getText() );
            // Both values are stored before the confirmation screen starts, because its presenter
            // reads them on first attach.
            userManager.setAccount(selectedAccount);
            userManager.setProfile( response );
            if ( isViewAttached() ) {
                getViewState().startTransferSberConfirmActivity();
                getViewState().setTransferButtonEnabled(true);
            }
        }
    }

    public void bindPhoneField(EditText editText) {
        phoneWatcher = new PhoneMaskWatcher();
        phoneWatcher.bindEditText(editText);
    }

    public void bindAmountField(EditText editText) {
        amountWatcher = new RxAmountTextWatcher();
        amountWatcher
                .setDecimalPlaces(2)
                .setSeparatorType(RxAmountTextWatcher.Separator.DOT)
                .bindEditText(editText);
    }

    public void bindMessageField(EditText editText) {
        messageWatcher = new BaseRxTextWatcher();
        messageWatcher.bindEditText(editText);
    }

    public void onClick(View view) {
        if (! isViewAttached() ) {
            return;
        }
        final int i = view.getId();
        if ( i == R.id.transfer ) {
            final String phone = phoneWatcher.getRawPhone();
            if (phone != null && !phone.isEmpty() ) {
                // The raw phone must be exactly 10 characters; a null or empty one gets its own
                // error at the end of this branch.
                if (phone.length() != 10) {
                    getViewState().showErrorCode(R.string.error_sign_in_phone);
                } else {
                    final double amount = amountWatcher.getDoubleValue();
                    // An out-of-range amount is clamped in the field: 150000 shows an error and
                    // becomes "100000", and 30 shows an error and becomes "50.01".
                    if (amount > 100000.0) {
                        getViewState().showErrorCode(R.string.sber_amount_more);
                        getViewState().setAmount("100000");
                    } else if (amount < 50.01f) {
                        getViewState().showErrorCode(R.string.sber_amount_less);
                        getViewState().setAmount("50.01");
                    } else {
                        final String message = messageWatcher.getText();
                        if (message == null || message.isEmpty()) {
                            getViewState().showErrorCode(R.string.sber_message_empty);
                        } else {
                            if (selectedAccount != null) {
                                getViewState().setProgressLayoutVisibility(View.VISIBLE);
                                getViewState().setTransferButtonEnabled(false);
                                // The amount is sent as String.valueOf of the double, so 1500.5
                                // goes as "1500.5"; the progress and the disabled button set above
                                // stay until the reply.
                                transferApi.getSberPayment(String.valueOf(amount), phone, message, selectedAccount.getAccount()).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribe(this::onTransferResult, this::handleError);
                            } else {
                                getViewState().showErrorCode(R.string.sber_no_account);
                            }
                        }
                    }
                }
            } else {
                getViewState().showErrorCode(R.string.error_sign_in_empty_phone);
            }
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        final List<Account> accounts = accountManager.getAccountsCopy();
        // Template filtering runs only on a non-empty list, and an empty list passes through
        // unchanged.
        final List<Account> filteredAccounts = !accounts.isEmpty() ?
                TemplateAccountFilter.filterTemplateAccounts(accounts,
                    optionsManager.buildOptions(OptionsManager.Payment.OPEN_DEPOSIT, OptionsManager.Type.FROM))
                : accounts;
        // Only the user's own personal checking or card accounts in rubles that allow payment
        // remain.
        final List<Account> collected = StreamSupport.stream(filteredAccounts)
                .filter(account -> AccountUtils.isPersonalAccount(account) &&
                        (AccountUtils.isCheckingType(account) ||
                                AccountUtils.isCard(account)) && AccountUtils.getCurrency(account) == Currency.RUBLE &&
                        account.isOwner() && account.isPayAllowed())
                .collect(Collectors.toList());
        getViewState().setAccountSelectFromBuilder(AccountSelectorLayout.getBuilder()
                .setAccounts(collected));
        // The field is prefilled with the smallest amount that onClick accepts.
        getViewState().setAmount("50.01");
    }
}
