/*
 * Mutable set of payment-order fields: enums for mode and type, the chosen Account, the payer
 * BankResponse, and many string requisites. The constructor gives most strings "" and several
 * enums fixed defaults, so a new document can be read without null checks for those fields. The
 * other references start as null. No setter validates or trims its input, and no field is linked
 * to another, so keeping values such as urgent and urgencyPaymentType consistent is up to callers.
 */
package app.chat.bank.models.state.payment;

import app.chat.bank.enums.CurrencyOperationCode;
import app.chat.bank.enums.Folder;
import app.chat.bank.enums.PayerType;
import app.chat.bank.enums.PaymentPriority;
import app.chat.bank.enums.PaymentType;
import app.chat.bank.enums.payment_missions.IdentifierType;
import app.chat.bank.enums.payment_missions.NdsMode;
import app.chat.bank.enums.payment_missions.PaymentBase;
import app.chat.bank.features.payment_missions.payments.domain.model.UrgencyPaymentType;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.e.bank.BankResponse;

public class PaymentDocument {

    /**
     * identifierType, priority, paymentBase, paymentType, account and payerAccount get no
     * constructor default, so they are null on a new document.
     */
    private IdentifierType identifierType;
    private CurrencyOperationCode currencyOperationCode;
    private NdsMode ndsMode;
    private PayerType payerType;
    private PaymentPriority priority;
    private PaymentBase paymentBase;
    private PaymentType paymentType;
    private Folder folder;
    /**
     * Two separate account references, an Account and a BankResponse; setting one never touches
     * the other.
     */
    private Account account;
    private BankResponse payerAccount;
    private UrgencyPaymentType urgencyPaymentType;

    /**
     * Unlike the strings below them, these three recipient fields get no default in the
     * constructor and read as null until set. recipientInn and payeeInn are independent fields.
     */
    private String recipientBik;
    private String recipientName;
    private String recipientInn;
    private String comment;
    private String purpose;
    private String ndsRate;
    private String okvedCode;
    private String payeeAccount;
    private String payeeBankName;
    private String taxReasonCode;
    private String paymentCode;
    private String taxPeriod;
    private String documentNumber;
    private String documentDate;
    private String documentKind;
    private String kbk;
    private String okato;
    private String uin;
    private String taxDocNumber;
    private String payerInn;
    private String payerBankAccount;
    private String payeeInn;

    /**
     * Plain flag kept apart from urgencyPaymentType; neither value updates the other, so a
     * document can hold urgent true while the type is NOT_VALUE.
     */
    private boolean urgent;

    /**
     * Sets these defaults: folder FOR_SIGNING, payerType YOURSELF, ndsMode NDS_PERCENTS,
     * currencyOperationCode NO, urgencyPaymentType NOT_VALUE, urgent false, and "" for every other
     * string except the three recipient ones.
     */
    public PaymentDocument() {
        this.comment = "";
        this.folder = Folder.FOR_SIGNING;
        this.payerType = PayerType.YOURSELF;
        this.kbk = "";
        this.okato = "";
        this.taxReasonCode = "";
        this.taxPeriod = "";
        this.documentNumber = "";
        this.documentDate = "";
        this.documentKind = "";
        this.ndsRate = "";
        this.ndsMode = NdsMode.NDS_PERCENTS;
        this.currencyOperationCode = CurrencyOperationCode.NO;
        this.purpose = "";
        this.urgent = false;
        this.payeeAccount = "";
        this.payeeBankName = "";
        this.uin = "";
        this.taxDocNumber = "";
        this.paymentCode = "";
        this.okvedCode = "";
        this.payeeInn = "";
        this.payerBankAccount = "";
        this.payerInn = "";
        // NOT_VALUE rather than null, so callers that compare against enum constants get a
        // non-null value on a new document.
        this.urgencyPaymentType = UrgencyPaymentType.NOT_VALUE;
    }

    /**
     * Returns "" on a new document, and null only after setPayeeAccount(null).
     */
    public String getPayeeAccount() {
        return payeeAccount;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public String getDocumentKind() {
        return documentKind;
    }

    public String getTaxDocNumber() {
        return taxDocNumber;
    }

    public String getPayeeInn() {
        return payeeInn;
    }

    public String getUin() {
        return uin;
    }

    public UrgencyPaymentType getUrgencyPaymentType() {
        return urgencyPaymentType;
    }

    /**
     * Returns the raw flag and does not consult urgencyPaymentType.
     */
    public boolean getUrgent() {
        return urgent;
    }

    /**
     * Stores the reference as given. Passing null clears the account, and no other field is
     * derived from it.
     */
    public void setAccount(Account account) {
        this.account = account;
    }

    public void setTaxPeriod(String taxPeriod) {
        this.taxPeriod = taxPeriod;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    /**
     * Any BankResponse, including null, is stored unchanged.
     */
    public void setPayerAccount(BankResponse payerAccount) {
        this.payerAccount = payerAccount;
    }

    /**
     * This setter and the other string setters accept null and store it, replacing the "" default,
     * so the matching getter can return null afterwards.
     */
    public void setPayerInn(String payerInn) {
        this.payerInn = payerInn;
    }

    public void setPayerBankAccount(String payerBankAccount) {
        this.payerBankAccount = payerBankAccount;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setIdentifierType(IdentifierType identifierType) {
        this.identifierType = identifierType;
    }

    public void setRecipientInn(String recipientInn) {
        this.recipientInn = recipientInn;
    }

    public void setOkato(String okato) {
        this.okato = okato;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setTaxReasonCode(String taxReasonCode) {
        this.taxReasonCode = taxReasonCode;
    }

    /**
     * kbk, okato, taxReasonCode, taxPeriod and the document fields are stored as given, with no
     * format or length check.
     */
    public void setKbk(String kbk) {
        this.kbk = kbk;
    }

    /**
     * Replaces the NDS_PERCENTS default; ndsRate is a separate string and is neither cleared nor
     * checked when the mode changes.
     */
    public void setNdsMode(NdsMode ndsMode) {
        this.ndsMode = ndsMode;
    }

    public void setNdsRate(String ndsRate) {
        this.ndsRate = ndsRate;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public void setOkvedCode(String okvedCode) {
        this.okvedCode = okvedCode;
    }

    /**
     * Replaces the YOURSELF default; payerInn and payerBankAccount are not touched.
     */
    public void setPayerType(PayerType payerType) {
        this.payerType = payerType;
    }

    public Account getAccount() {
        return account;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getTaxPeriod() {
        return taxPeriod;
    }

    public void setRecipientBik(String recipientBik) {
        this.recipientBik = recipientBik;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setPaymentBase(PaymentBase paymentBase) {
        this.paymentBase = paymentBase;
    }

    public BankResponse getPayerAccount() {
        return payerAccount;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public CurrencyOperationCode getCurrencyOperationCode() {
        return currencyOperationCode;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public String getPayerInn() {
        return payerInn;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    public String getPayerBankAccount() {
        return payerBankAccount;
    }

    public void setDocumentKind(String documentKind) {
        this.documentKind = documentKind;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public void setPayeeInn(String payeeInn) {
        this.payeeInn = payeeInn;
    }

    public Folder getFolder() {
        return folder;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    public IdentifierType getIdentifierType() {
        return identifierType;
    }

    public String getRecipientInn() {
        return recipientInn;
    }

    public String getOkato() {
        return okato;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getTaxReasonCode() {
        return taxReasonCode;
    }

    public String getKbk() {
        return kbk;
    }

    public NdsMode getNdsMode() {
        return ndsMode;
    }

    public String getNdsRate() {
        return ndsRate;
    }

    public String getOkvedCode() {
        return okvedCode;
    }

    public PayerType getPayerType() {
        return payerType;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientBik() {
        return recipientBik;
    }

    public PaymentBase getPaymentBase() {
        return paymentBase;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getComment() {
        return comment;
    }

    public PaymentPriority getPriority() {
        return priority;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }
}
