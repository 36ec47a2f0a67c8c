package app.chat.bank.o.d.webdraft;

import app.chat.bank.spinner.missions.Amount;
import app.chat.bank.spinner.missions.ChoicePersonAdapter;
import app.chat.bank.spinner.missions.CurrencyOperationSpinnerAdapter;
import app.chat.bank.spinner.missions.DocumentNumberSpinnerAdapter;
import app.chat.bank.spinner.missions.FolderSpinnerAdapter;
import app.chat.bank.spinner.missions.NdsModeSpinnerAdapter;
import app.chat.bank.spinner.missions.PayerStatusAdapter;
import app.chat.bank.spinner.missions.PaymentBaseSpinnerAdapter;
import app.chat.bank.spinner.missions.PaymentPriorityAdapter;
import app.chat.bank.spinner.missions.PaymentTypeAdapter;
import app.chat.bank.spinner.missions.UrgencyPaymentTypeAdapter;
import app.chat.bank.presenters.activities.transfers.PaymentMissionDraftPresenter;
import app.chat.bank.view.BankView;

/**
 * Draft form view with no strategy annotations of its own. Value setters take strings, while the
 * matching ...Error setters take an int. Each ...Selection method takes a position in the list of
 * the adapter passed to the matching set...Adapter method.
 */
public interface DraftFieldsView extends BankView {
    void clearRecipient();

    void setPayerStatusSelection(int position);

    void setDocumentNumber(String documentNumber);

    void clearAmount();

    void setEditable(boolean editable);

    void setDocumentDate(String documentDate);

    /**
     * Both setAmountText(String) and setAmount(Amount) are declared. Which one a caller uses
     * depends on whether it holds text or an Amount object.
     */
    void setAmountText(String amount);

    void setPayerName(String payerName);

    void showError();

    void setUrgencyPaymentTypeAdapter(UrgencyPaymentTypeAdapter adapter);

    void setPaymentTypeSelection(int position);

    void setPaymentPrioritySelection(int position);

    void setPayerInn(String inn);

    void onSubmit();

    void setPayerKpp(String kpp);

    void setNdsModeSelection(int position);

    /**
     * Ties this view to the presenter's nested Field type, so adding or renaming a Field value
     * affects every implementation of this interface.
     */
    void highlightField(PaymentMissionDraftPresenter.Field field);

    void setPaymentBaseSelection(int position);

    void setSaveEnabled(boolean enabled);

    void setConfirmEnabled(boolean enabled);

    void setPayerAccount(String account);

    void setPayerBankName(String bankName);

    void setChoicePersonAdapter(ChoicePersonAdapter adapter);

    void setPaymentPriorityAdapter(PaymentPriorityAdapter adapter);

    void setPayerBic(String bic);

    void setPayerCorrespondentAccount(String account);

    void setUrgencySelection(int position);

    void setCurrencyOperationAdapter(CurrencyOperationSpinnerAdapter adapter);

    void setCurrencyOperationSelection(int position);

    void setFolderSelection(int position);

    void setDocumentNumberSelection(int position);

    void setNdsModeAdapter(NdsModeSpinnerAdapter adapter);

    /**
     * The visibility toggles (tax fields, NDS, currency operation, UIN, payer KPP) only show or
     * hide fields; they are separate from the setters that fill those fields in.
     */
    void setTaxFieldsVisible(boolean visible);

    void setRecipientName(String recipientName);

    void setRecipientInn(String inn);

    void setRecipientKpp(String kpp);

    void setChoicePersonSelection(int position);

    void setRecipientAccount(String account);

    void setNdsVisible(boolean visible);

    void setRecipientBankName(String bankName);

    void setPurposeError(int errorRes);

    void setAmount(Amount amount);

    void setRecipientBic(String bic);

    void setToolbarTitle(String title);

    void setPaymentBaseAdapter(PaymentBaseSpinnerAdapter adapter);

    void setRecipientCorrespondentAccount(String account);

    void setCurrencyOperationVisible(boolean visible);

    void setPurpose(String purpose);

    void setKbk(String kbk);

    void setOktmo(String oktmo);

    void closeScreen();

    void setTaxPeriod(String taxPeriod);

    void setTaxDocumentNumber(String documentNumber);

    void setTaxDocumentDate(String documentDate);

    void setUin(String uin);

    void setNdsAmount(String ndsAmount);

    void setPayerAccountError(int errorRes);

    void setNdsRate(String ndsRate);

    void setCode(String code);

    void setPaymentDate(String paymentDate);

    void setRecipientAccountError(int errorRes);

    void setRecipientInnError(int errorRes);

    void setRecipientBicError(int errorRes);

    void setAmountError(int errorRes);

    void setCurrencyOperationCode(String code);

    void setFolderName(String folderName);

    void setPaymentTypeAdapter(PaymentTypeAdapter adapter);

    void setRecipientKppError(int errorRes);

    void setRecipientNameError(int errorRes);

    void setPayerAddress(String address);

    void setRecipientAddress(String address);

    void setComment(String comment);

    void setDocumentNumberHint(String hint);

    void setDocumentStatus(String status);

    void setPayerInnError(int errorRes);

    void setContractNumber(String contractNumber);

    void setPayerStatusAdapter(PayerStatusAdapter adapter);

    void setUinVisible(boolean visible);

    void setPayerKppVisible(boolean visible);

    void setPayerKppError(int errorRes);

    void setRecipientBankCity(String city);

    void setPayerBankCity(String city);

    void setDocumentNumberError(int errorRes);

    void setDocumentDateError(int errorRes);

    void setSenderEmail(String email);

    void setFolderAdapter(FolderSpinnerAdapter adapter);

    void setDocumentNumberAdapter(DocumentNumberSpinnerAdapter adapter);

    void setAmountInWords(String amountInWords);
}
