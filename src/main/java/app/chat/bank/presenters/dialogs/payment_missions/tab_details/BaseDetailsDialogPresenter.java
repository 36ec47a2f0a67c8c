/*
 * Base presenter for the payment-document detail dialogs. Each subclass supplies the document
 * fields, the API, the shared PaymentForm model and a tab index. On first attach it turns null
 * fields into empty text, cuts the date to its day part, formats the amount with two decimals and
 * the ruble sign, and pushes all of them to the view. sendRequest loads a document tab, stores the
 * reply in the model and opens the draft document screen. saveComment sends the text held by the
 * comment watcher, so attachCommentWatcher must run first.
 */
package app.chat.bank.presenters.dialogs.payment_missions.tab_details;

import android.view.View;
import android.widget.EditText;

import app.chat.bank.api.BankApiService;
import app.chat.bank.crash.CrashReporter;
import app.chat.bank.enums.Currency;
import app.chat.bank.models.blank.BlankResponse;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.presenters.dialogs.BaseDialogPresenter;
import app.chat.bank.tools.rx_utils.watchers.BaseRxTextWatcher;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.draft.DraftView;

import java.io.IOException;

import okhttp3.ResponseBody;

public abstract class BaseDetailsDialogPresenter<V extends DraftView> extends BaseDialogPresenter<V> {

    /**
     * Created only by attachCommentWatcher; saveComment reads it without a null check.
     */
    private BaseRxTextWatcher commentWatcher;

    /**
     * Hides the progress layout before checking the reply, so a failed save still removes the
     * spinner. Only a reply that passes checkResponse flags the confirmation as changed on the
     * model and shows the success toast.
     */
    private void onCommentSaved(BlankResponse response) {
        if (isViewAttached()) {
            getViewState().setProgressLayoutVisibility(View.GONE);
        }
        if (!checkResponse(response))
            return;
        getModel().notifyConfirmChanged(true);
        getViewState().showToastMessage("Комментарий успешно сохранен");
    }

    /**
     * A null body is ignored apart from hiding progress. The model is updated in a fixed order:
     * item count, then form id, then receiver. If response.string() throws, the item count is
     * already set but the form id and receiver are not, and the draft screen is not started. The
     * exception is only printed and reported.
     */
    private void handleResponse(ResponseBody response) {
        if (isViewAttached()) {
            getViewState().setProgressLayoutVisibility(View.GONE);
        }
        if (response != null) {
            try {
                getModel().setItemCount(getType());
                getModel().setFormId(response.string());
                getModel().setReceiver(getOwnerName());
                if (isViewAttached()) {
                    getViewState().startDraftDocument();
                }
            } catch (IOException e) {
                e.printStackTrace();
                CrashReporter.reportThrowable(e);
            }
        }
    }

    abstract String getAmount();

    abstract String getOwnerName();

    abstract String getNumber();

    abstract String getDate();

    abstract String getTitle();

    abstract String getComment();

    abstract BankApiService getApi();

    /**
     * The same PaymentForm instance is read by the subclasses for their document and written here
     * by handleResponse and onDestroy.
     */
    abstract PaymentForm getModel();

    // Index of the document tab shown by this dialog
    abstract int getType();

    public void attachCommentWatcher(EditText v) {
        commentWatcher = new BaseRxTextWatcher();
        commentWatcher.bindEditText(v);
    }

    /**
     * Sends the selected account, an empty second argument, the tab index as text (for example 2
     * becomes "2") and the document id. The reply is observed on the Android main thread and
     * failures go to handleError. The progress layout is shown after the subscription is made.
     */
    void sendRequest(String docID) {
        getApi().getBankDocumentTab(getModel().getSelectedAccount().getAccount(), "", String.valueOf(getType()), docID)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                response -> handleResponse(response), this::handleError);
        getViewState().setProgressLayoutVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the recipient on the shared model and resets the item count to -1, undoing the
        // count that handleResponse stored.
        getModel().setRecipient(null);
        getModel().setItemCount(-1);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        String numberDocument = getNumber();
        String dateDocument = getDate();
        String descriptionDocument = getTitle();
        String ownerDocument = getComment();
        String sumDocument = getAmount();

        if (numberDocument == null) {
            numberDocument = "";
        }
        // A non-empty date is parsed with the pattern "yyyy-MM-dd hh:mm:ss" and written back as
        // "yyyy-MM-dd", which drops the time part.
        if (dateDocument == null || dateDocument.length() == 0) {
            dateDocument = "";
        } else {
            dateDocument = DateHelper.formatDate(DateHelper.parseMillis(dateDocument, "yyyy-MM-dd hh:mm:ss"), "yyyy-MM-dd");
        }
        if (descriptionDocument == null) {
            descriptionDocument = "";
        }
        if (ownerDocument == null) {
            ownerDocument = "";
        }
        if (sumDocument == null) {
            sumDocument = "";
        } else {
            // If parsing fails and returns null, the raw string is shown unchanged. For example,
            // "1500.5" is shown with two decimals followed by the ruble character.
            Float sum = NumberUtils.parseFloat(sumDocument);
            if (sum != null) {
                sumDocument = NumberUtils.formatDouble(sum, 2) + Currency.RUBLE.getCharacter();
            }
        }

        // After the checks above every value passed here is non-null. The number goes to
        // setTextComment and the comment value to setTextName, as written.
        getViewState().setTextComment(numberDocument);
        getViewState().setTextDate(dateDocument);
        getViewState().setTextDescription(descriptionDocument);
        getViewState().setTextName(ownerDocument);
        getViewState().setTextAmount(sumDocument);
    }

    /**
     * Only a null text is refused with a toast; the check does not test for empty text. The other
     * arguments are passed through unchanged, together with the selected account, and progress is
     * shown once the request is subscribed.
     */
    void saveComment(String docID, String isn, String kop, String f9, String f17) {
        String comment = commentWatcher.getText();
        if (comment != null) {
            getApi().savePpComment(docID, isn, kop, f9, f17, getModel().getSelectedAccount().getAccount(), comment)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    response -> onCommentSaved(response), this::handleError);
            getViewState().setProgressLayoutVisibility(View.VISIBLE);
        } else {
            getViewState().showToastMessage("Вы не ввели комментарий");
        }
    }
}
