/*
 * Selection state for a payment form. It keeps the form's id, folder, confirmation flag, fetched
 * statement and payment data, chosen accounts and a status string, and lets views observe three
 * kinds of change. setFolder passes folder changes to at most one FolderListener, and setStatus
 * passes status changes to every registered StatusListener. setConfirmed only stores the confirmed
 * flag; the change is announced only when a caller also invokes notifyConfirmChanged. The other
 * setters just store their values.
 */
package app.chat.bank.models.state.payment;

import app.chat.bank.enums.Folder;
import app.chat.bank.models.payments.PaymentResponse;
import app.chat.bank.models.e.statement.StatementResponse;
import app.chat.bank.models.account.statement.v1.StatementLineV1;
import app.chat.bank.models.account.statement.v2.StatementLineV2;
import app.chat.bank.models.account.statement.v3.StatementLineV3;
import app.chat.bank.models.account.statement.v4.StatementResponseV4;
import app.chat.bank.domain.SelectionState;
import app.chat.bank.models.account2.Account;

import java.util.ArrayList;
import java.util.List;

public class PaymentForm extends SelectionState {

    public interface ConfirmListener {

        void onConfirmChanged(boolean confirmed);
    }

    public interface FolderListener {

        void onFolderChanged(Folder folder);
    }

    public interface StatusListener {

        void onStatusChanged(String status);
    }

    /**
     * Final list created with the form, so setStatus never iterates null. Listeners are only ever
     * added, never removed, and a listener added twice is notified twice.
     */
    private final List<StatusListener> statusListeners = new ArrayList<>();

    private String formId;
    private DraftSelection draftSelection;
    private FormSettings settings;
    private Folder folder;
    /**
     * Only one folder listener and one confirm listener at a time: setting a new one replaces the
     * old, and the remove methods set them to null.
     */
    private FolderListener folderListener;
    private ConfirmListener confirmListener;
    private String title;
    private String description;
    private boolean confirmed;
    /**
     * References are stored as given; the form neither copies nor checks them.
     */
    private StatementResponseV4 taxInfo;
    private List<StatementLineV3> templates;
    private StatementLineV3 selectedTemplate;
    private StatementLineV1 bankInfo;
    private StatementLineV2 recipient;
    private StatementResponse serviceProvider;
    private PaymentResponse requisites;
    private String receiver;
    /**
     * Set by callers; it is not computed from templates or any list here.
     */
    private int itemCount;
    private String status;
    private String note;
    private Account selectedAccount;
    private Account recipientAccount;

    public void setTemplates(List<StatementLineV3> templates) {
        this.templates = templates;
    }

    public void setSelectedTemplate(StatementLineV3 selectedTemplate) {
        this.selectedTemplate = selectedTemplate;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setBankInfo(StatementLineV1 bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setRecipient(StatementLineV2 recipient) {
        this.recipient = recipient;
    }

    public void setTaxInfo(StatementResponseV4 taxInfo) {
        this.taxInfo = taxInfo;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setRequisites(PaymentResponse requisites) {
        this.requisites = requisites;
    }

    public void setDraftSelection(DraftSelection draftSelection) {
        this.draftSelection = draftSelection;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFolder(Folder folder) {
        this.folder = folder;
        // The listener runs synchronously after the field is stored. A null folder is still stored
        // but not announced, and nothing fires when no listener is attached.
        if (folderListener != null && folder != null) folderListener.onFolderChanged(folder);
    }

    public Account getSelectedAccount() {
        return selectedAccount;
    }

    public void setSelectedAccount(Account selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    public Account getRecipientAccount() {
        return recipientAccount;
    }

    public void setRecipientAccount(Account recipientAccount) {
        this.recipientAccount = recipientAccount;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Only stores the flag and does not call confirmListener, so pair it with notifyConfirmChanged
     * when observers must hear of the change.
     */
    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setFolderListener(FolderListener listener) {
        this.folderListener = listener;
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSettings(FormSettings settings) {
        this.settings = settings;
    }

    public void setServiceProvider(StatementResponse serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void addStatusListener(StatusListener listener) {
        statusListeners.add(listener);
    }

    /**
     * Passes the argument straight to confirmListener, without comparing it to the stored flag and
     * without updating confirmed. A listener must be set first, because a null confirmListener
     * makes this call throw NullPointerException.
     */
    public void notifyConfirmChanged(boolean confirmed) {
        confirmListener.onConfirmChanged(confirmed);
    }

    public String getStatus() {
        return status;
    }

    public List<StatementLineV3> getTemplates() {
        return templates;
    }

    public StatementLineV3 getSelectedTemplate() {
        return selectedTemplate;
    }

    public String getReceiver() {
        return receiver;
    }

    public StatementLineV1 getBankInfo() {
        return bankInfo;
    }

    public StatementLineV2 getRecipient() {
        return recipient;
    }

    public StatementResponseV4 getTaxInfo() {
        return taxInfo;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getFormId() {
        return formId;
    }

    public PaymentResponse getRequisites() {
        return requisites;
    }

    public DraftSelection getDraftSelection() {
        return draftSelection;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public FormSettings getSettings() {
        return settings;
    }

    public StatementResponse getServiceProvider() {
        return serviceProvider;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    /**
     * After this call, setFolder still stores values but notifies no one.
     */
    public void removeFolderListener() {
        this.folderListener = null;
    }

    public void removeConfirmListener() {
        this.confirmListener = null;
    }

    /**
     * The field is assigned before any listener runs, so a listener that calls getStatus sees the
     * new value. Each listener is called in registration order, even when the status is unchanged
     * or null.
     */
    public void setStatus(String status) {
        this.status = status;
        // Enhanced for over an ArrayList, so a listener that calls addStatusListener during this
        // loop causes a ConcurrentModificationException.
        for (StatusListener statusListener : statusListeners) {
            statusListener.onStatusChanged(status);
        }
    }
}
