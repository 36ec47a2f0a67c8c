/*
 * Fills the edit screen from the TemplateModel in the injected operation state, then turns button
 * clicks into TemplatesApi calls whose replies arrive on the main thread. Save and save-and-pay
 * both check and clean the amount, keep the entered name and amount in fields, and send the same
 * save request. The result handlers then copy those fields back into the stored operation.
 * Save-and-pay then asks for the template's payment form config and either hands it to the second
 * operation state for a confirmation dialog or signs and pays directly. Failures go through
 * handleError, which shows the save error toast.
 */
package app.chat.bank.presenters.activities.templates;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import javax.inject.Inject;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.api.TemplatesApi;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.digitalsign.domain.ActionResponse;
import app.chat.bank.enums.Currency;
import app.chat.bank.features.operations.domain.model.TemplateModel;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.action.FormState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.e.extra.ExtraResponse;
import app.chat.bank.models.e.limit.TypeLongResponse;
import app.chat.bank.models.operation.OperationState;
import app.chat.bank.payment.view.TransferView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.rx_utils.watchers.RxAmountTextWatcher;
import app.chat.bank.tools.utils.CryptoUtils;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import io.reactivex.Observable;

import java.util.regex.Pattern;

import java8.util.Optional;

import ru.diftechsvc.R;

/**
 * Presenter for editing the template held by OperationState, where the user can save it, save and
 * pay with it, or delete it.
 */
public class TemplateEditPresenter extends BasePresenter<TransferView> {

    /**
     * Holds the template being edited; its loading, cached and complete flags are set after a
     * successful save or delete.
     */
    @Inject
    OperationState accountHolder;

    @Inject
    AccountsRepository accountConverter;

    /**
     * Used only to sign the document when no confirmation dialog is needed.
     */
    @Inject
    BankApiService templateSigner;

    /**
     * Receives the form reply, reference and texts for the confirmation dialog when the payment
     * needs one.
     */
    @Inject
    app.chat.bank.models.OperationState paymentProcessor;

    @Inject
    TemplatesApi templateRepository;

    @Inject
    Context context;

    /**
     * Both watchers must be bound by the screen before onClick or validateAmount runs, since those
     * methods read them directly.
     */
    private RxAmountTextWatcher amountWatcher;
    private BaseRxTextWatcher nameWatcher;
    /**
     * Debit account resolved on first attach; null when the number has no match, in which case
     * save-and-pay skips the balance check.
     */
    private Account selectedAccount;
    /**
     * Captured in onClick before each save request and read later by the save result handlers, so
     * they reflect the values that were sent.
     */
    private String templateName;
    private String amountText;

    private final String saveSuccessMessage;
    private final String saveErrorMessage;
    private final String deletedMessage;
    private final String deleteErrorMessage;

    public TemplateEditPresenter() {
        ChatApplication.getInstance().getAppComponent().getAuthComponent().inject(this);

        saveSuccessMessage = context.getResources().getString(R.string.templates_save_success);
        saveErrorMessage = context.getResources().getString(R.string.templates_save_error);
        deletedMessage = context.getResources().getString(R.string.templates_deleted);
        deleteErrorMessage = context.getResources().getString(R.string.templates_deleted_error);
    }

    /**
     * Two decimal places with a dot as the separator; validateAmount keeps only digits and dots,
     * so it relies on this separator.
     */
    public void bindAmountWatcher(AppCompatEditText amountEditText) {
        amountWatcher = new RxAmountTextWatcher();
        amountWatcher.setDecimalPlaces(2)
                .setSeparatorType(RxAmountTextWatcher.Separator.DOT)
                .bindEditText(amountEditText);
    }

    public void bindNameWatcher(AppCompatEditText nameEditText) {
        nameWatcher = new BaseRxTextWatcher();
        nameWatcher.bindEditText(nameEditText);
    }

    public void onClick(View v) {
        if (!isActive()) return;

        TemplateModel operation = accountHolder.getOperation();

        switch (v.getId()) {
            case R.id.templates_save:
                if (validateAmount()) {
                    getViewState().setProgressLayoutVisibility(View.VISIBLE);
                    templateName = nameWatcher.getText();
                    amountText = amountWatcher.getText();
                    // Together these turn a display value such as "1 234.50 ₽" into "1234.50":
                    // whitespace goes, the ruble sign goes, and any comma becomes a dot.
                    amountText = amountText.replaceAll("\\s", "");
                    amountText = amountText.replaceAll("₽", "");
                    amountText = amountText.replaceAll(",", ".");
                    // The entered name fills two arguments, while the accounts, type, transaction
                    // data and template id come unchanged from the stored operation.
                    templateRepository.saveTemplate(
                            templateName,
                            amountText,
                            null,
                            operation.getAccountFrom(),
                            operation.getAccountTo(),
                            operation.getType(),
                            templateName,
                            operation.getTransactionData(),
                            operation.getTemplateId())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::onSaveResult, this::handleError);
                }
                break;
            // Same request as plain save; only the result handler differs, and it goes on to
            // payment.
            case R.id.templates_save_and_pay:
                if (validateAmount()) {
                    getViewState().setProgressLayoutVisibility(View.VISIBLE);
                    templateName = nameWatcher.getText();
                    amountText = amountWatcher.getText();
                    amountText = amountText.replaceAll("\\s", "");
                    amountText = amountText.replaceAll("₽", "");
                    amountText = amountText.replaceAll(",", ".");
                    templateRepository.saveTemplate(
                            templateName,
                            amountText,
                            null,
                            operation.getAccountFrom(),
                            operation.getAccountTo(),
                            operation.getType(),
                            templateName,
                            operation.getTransactionData(),
                            operation.getTemplateId())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::onSaveAndPayResult, this::handleError);
                }
                break;
            case R.id.templates_delete:
                getViewState().setProgressLayoutVisibility(View.VISIBLE);
                templateRepository.deleteTemplates(operation.getTemplateId())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onDeleteResult, this::handleError);
                break;
        }
    }

    /**
     * Strips everything but digits and dots before parsing, so "1 234.50 ₽" parses to 1234.5. Text
     * that still fails to parse counts as zero, and zero shows a toast and returns false, so no
     * request is sent.
     */
    private boolean validateAmount() {
        float amount;
        try {
            amount = Float.parseFloat(amountWatcher.getText().replaceAll("[^\\d.]", ""));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount == 0) {
            getViewState().showToastMessage("Сумма не может быть равна нулю");
            return false;
        }
        return true;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        TemplateModel operation = accountHolder.getOperation();
        // Both numbers are looked up in AccountsRepository; null means no match.
        selectedAccount = accountConverter.findAccountByNumber(operation.getAccountFrom());
        Account accountTo = accountConverter.findAccountByNumber(operation.getAccountTo());
        // A matched recipient account gets its own selector. Otherwise the selector container is
        // hidden, and a recipient containing "+7" is first shown as a phone number.
        if (accountTo != null) {
            getViewState().setAccountSelectToBuilder(AccountSelectorLayout.getBuilder().addAccount(accountTo));
        } else {
            if(operation.getAccountTo() != null) {
                if(operation.getAccountTo().contains("+7")) {
                    getViewState().showPhoneLayout();
                    getViewState().setPhoneText(operation.getAccountTo());
                }
            }
            getViewState().hideAccountToContainer();
        }
        if (selectedAccount != null) {
            getViewState().setAccountSelectFromBuilder(AccountSelectorLayout.getBuilder().addAccount(selectedAccount));
        }
        getViewState().setEditNameText(operation.getName());
        // transaction data: type|account|phone|recipient name|card
        String[] details = operation.getTransactionData().split(Pattern.quote("|"), -1);
        // The split above quotes the pipe because it is a regex metacharacter and uses limit -1 so
        // trailing empty fields survive; "payClient||phone|name|" yields five elements, with the
        // card at index 4 empty. Any other type leaves the recipient fields untouched.
        switch (details[0]) {
            // The recipient name comes from the matched account's owner; a single space is shown
            // when there is no match.
            case "paySelf":
                if (accountConverter.findAccountByNumber(operation.getAccountTo()) != null) {
                    getViewState().setEditRecipientText(accountConverter.findAccountByNumber(operation.getAccountTo()).getOwnerName());
                } else {
                    getViewState().setEditRecipientText(" ");
                }
                getViewState().showAdditionalLayout();
                getViewState().setAdditionalTitle("Счёт получателя");
                // Only the last four characters are shown, so an account ending in 1234 appears as
                // ••••1234.
                getViewState().setEditAdditionalText("••••" + operation.getAccountTo().substring(operation.getAccountTo().length() - 4));
                break;
            case "payClient":
                // A name in field 3 wins over getFToNameSkip. For the extra line, the phone (field
                // 2) wins over the card (field 4), which wins over the account (field 1); all but
                // the phone are masked to their last four characters.
                if (details.length > 3 && details[3].length() > 0) {
                    getViewState().setEditRecipientText(details[3]);
                } else {
                    getViewState().setEditRecipientText(operation.getFToNameSkip());
                }
                if (details.length > 2 && details[2].length() > 0) {
                    getViewState().showAdditionalLayout();
                    getViewState().setAdditionalTitle("Номер получателя");
                    getViewState().setEditAdditionalText(details[2]);
                } else if (details.length > 4 && details[4].length() > 0) {
                    getViewState().showAdditionalLayout();
                    getViewState().setAdditionalTitle("Карта получателя");
                    getViewState().setEditAdditionalText("••••" + details[4].substring(details[4].length() - 4));
                } else if (details.length > 1 && details[1].length() > 0) {
                    getViewState().showAdditionalLayout();
                    getViewState().setAdditionalTitle("Счёт получателя");
                    getViewState().setEditAdditionalText("••••" + details[1].substring(details[1].length() - 4));
                }
                break;
            case "payCyber":
                getViewState().setEditRecipientText(operation.getFToNameSkip());
                // For this type the recipient name always comes from getFToNameSkip, and the
                // amount field is locked.
                getViewState().setEditSumEnabled(false);
                break;
        }
        // The stored amount is formatted with a dot separator and followed by the ruble character.
        String amountInfo = NumberUtils.formatStringWithSeparator(operation.getAmount(), ".") + " " + Currency.RUBLE.getCharacter();
        getViewState().setEditAmountText(amountInfo);
    }

    /**
     * Runs handleResponse first, then acts only while a view state exists.
     */
    private void onSaveResult(TypeLongResponse data) {
        super.handleResponse(data);
        Optional.ofNullable(getViewState())
                .ifPresent(template -> {
                    handleSaveResult(data, template);
                });
    }

    /**
     * On success the stored operation takes the sent amount and name, so it matches what was
     * saved, and the result is shown as an alert rather than a toast.
     */
    private void handleSaveResult(TypeLongResponse response, TransferView view) {
        if (isSuccessful(response)) {
            accountHolder.setLoading(true);
            accountHolder.setCached(true);
            accountHolder.getOperation().setAmount(amountText);
            accountHolder.getOperation().setName(templateName);
            view.showAlertResult(saveSuccessMessage);
        } else {
            view.showToastMessage(saveErrorMessage);
        }
    }

    private void onSaveAndPayResult(TypeLongResponse data) {
        super.handleResponse(data);
        Optional.ofNullable(getViewState())
                .ifPresent(template -> {
                    handleSaveAndPayResult(data, template);
                });
    }

    /**
     * After the same state update as plain save, a known debit account whose balance is below the
     * amount gets a toast and no payment. Otherwise the template's payment form config is
     * requested under "payTemplates" and handled in onPaymentCheck. Example: a balance of 500 with
     * amount "1234.50" stops here.
     */
    private void handleSaveAndPayResult(TypeLongResponse response, TransferView view) {
        if (isSuccessful(response)) {
            accountHolder.setLoading(true);
            accountHolder.setCached(true);
            accountHolder.getOperation().setAmount(amountText);
            accountHolder.getOperation().setName(templateName);
            if (selectedAccount != null && selectedAccount.getSum() < Float.parseFloat(amountText)) {
                getViewState().showToastMessage("На счету списания недостаточно средств");
            } else {
                templateRepository.postConfig(accountHolder.getOperation().getTemplateId(), "payTemplates")
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onPaymentCheck, this::handleError);
            }
        } else {
            view.showToastMessage(saveErrorMessage);
        }
    }

    /**
     * On success the operation is also marked complete before the toast and finishActivity.
     */
    private void onDeleteResult(ExtraResponse response) throws Exception {
        super.handleResponse(response);
        if (isSuccessful(response)) {
            accountHolder.setLoading(true);
            accountHolder.setCached(true);
            accountHolder.setComplete(true);
            getViewState().showToastMessage(deletedMessage);
            getViewState().finishActivity();
        } else {
            getViewState().showToastMessage(deleteErrorMessage);
        }
    }

    /**
     * If the form is hidden, required or read-only, or carries a hint, the reply goes to
     * paymentProcessor along with the template name, note and system name. A non-cancellable
     * confirmation dialog then opens, and its success callback finishes the screen. Otherwise the
     * form label and template id are joined and passed through CryptoUtils.decryptDefault to get
     * the certificate for signDocuments. An unsuccessful reply does nothing here.
     */
    public void onPaymentCheck(FormStateResponse response) {
        super.handleResponse(response);
        if (isSuccessful(response)) {
            String baseData = response.getData().getLabel();
            String reference = accountHolder.getOperation().getTemplateId();
            FormState state = response.getData();
            if (state.isHidden() || state.isRequired() || state.isReadonly() || !state.getHint().isEmpty()) {
                paymentProcessor.setRequest(response);
                paymentProcessor.setReference(reference);
                paymentProcessor.setCancellable(false);
                paymentProcessor.setSuccessCallback(() -> {
                    onPaymentFinished();
                });
                paymentProcessor.getTemplateData().setTitleOverride(accountHolder.getOperation().getName());
                paymentProcessor.getTemplateData().setNote("Шаблон изменен и платеж будет осуществлен в течение нескольких минут.");
                paymentProcessor.getTemplateData().setSystemName("paySaveTemplate");
                paymentProcessor.setComment("Оплачено и сохранено");
                Optional.ofNullable(getViewState())
                        .ifPresent(TransferView::showActionConfirmDialog);
            } else {
                String keyString = baseData + reference;
                String certificate = app.chat.bank.tools.utils.CryptoUtils.decryptDefault(keyString);
                // Signing errors go to handleError, and the Observable it returns continues the
                // stream, so subscribe gets no error handler here.
                templateSigner.signDocuments(baseData, certificate)
                        .onErrorResumeNext(this::handleError)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onPayResultObject);
            }
        }
    }

    private void onPayResult(ActionResponse response) {
        Optional.ofNullable(getViewState())
                .ifPresent(template -> {
                    handlePayResult(response, template);
                });
    }

    /**
     * Hides the progress layout first, then either reports success and opens the main activity or
     * shows the server's message.
     */
    private void handlePayResult(ActionResponse response, TransferView view) {
        view.setProgressLayoutVisibility(View.GONE);
        if (isSuccessful(response)) {
            view.showToastMessage("Оплата по шаблону успешно произведена");
            view.startMainActivity();
        } else {
            view.showToastMessage(response.getMessage());
        }
    }

    @Override
    public Observable handleError(Throwable throwable) {
        Optional.ofNullable(getViewState())
                .ifPresent(template -> showError(template));
        return super.handleError(throwable);
    }
    private void showError(TransferView template) {
        template.showToastMessage(saveErrorMessage);
    }

    /**
     * Success callback of the confirmation dialog; marks the operation complete and closes the
     * screen.
     */
    private void onPaymentFinished() {
        accountHolder.setComplete(true);
        getViewState().finishActivity();
    }

    /**
     * Adapts the Object-typed signing subscription to onPayResult by casting to ActionResponse.
     */
    private void onPayResultObject(Object object) throws Exception {
        onPayResult((ActionResponse) object);
    }
}
