/*
 * Shows a payment form draft and lets the user save it, send it, or download it as PDF. On first
 * attach, the form's id goes to the view together with an HTML MIME type and UTF-8 encoding. The
 * upload menu action asks the bank API for the PDF and writes the response body to a file on the
 * io scheduler. It then reports on the main thread whether the file exists. Failures at either
 * step go to handleError.
 */
package app.chat.bank.presenters.activities.transfers;

import android.content.Context;
import android.view.MenuItem;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.o.d.webdraft.DraftView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.utils.DocumentDownloader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import okhttp3.ResponseBody;

import ru.diftechsvc.R;

public class DraftDocumentPresenter extends BasePresenter<DraftView> {
    /**
     * Form, API client and Context are filled through the feature-flags component in the
     * constructor. onFirstViewAttach and downloadDocument read the form.
     */
    PaymentForm document;
    BankApiService bankApi;
    Context context;

    public DraftDocumentPresenter() {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        String id = document.getFormId();
        getViewState().setWebViewUrl(id, "text/html", "utf-8");
    }

    /**
     * The file is written on the io scheduler, and the resulting File reaches showSaveResult on
     * the main thread.
     */
    private void saveDocumentFile(ResponseBody responseBody) {
        (DocumentDownloader.downloadDocument(responseBody, context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSaveResult, this::handleError);
    }

    public void downloadDocument() {
        // Arguments are the debit account, the item count as a decimal string (3 becomes "3"), an
        // empty string and the receiver. The body is passed to saveDocumentFile on the main
        // thread.
        bankApi.getBankDocumentPdf(
                document.getSelectedAccount().getAccount(),
                String.valueOf(document.getItemCount()),
                "",
                document.getReceiver()
        )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::saveDocumentFile, this::handleError);
    }

    public void onMenuItemClicked(Context context, MenuItem item) {
        // Clicks are ignored while no view is attached. Item ids other than the three below do
        // nothing.
        if (!hasAttachedView())
            return;

        switch(item.getItemId()) {
            case R.id.action_save:
                getViewState().saveDocument();
                break;
            case R.id.action_send:
                getViewState().showSendDraftToEmailsDialog();
                break;
            case R.id.action_upload:
                downloadDocument();
                break;
        }
    }

    public void showSaveResult(File file) {
        if (!hasAttachedView())
            return;

        // Success is judged only by whether the returned file exists. The success toast shows the
        // app's files directory path, not the file's own path.
        if (file.exists()) {
            String toastMessage = "PDF файл сохранен. Путь к файлу: " + DocumentDownloader.getFilesDirPath(context);
            getViewState().showToastMessage(toastMessage);
        } else {
            String toastMessage = "PDF файл не удалось сохранить";
            getViewState().showToastMessage(toastMessage);
        }
    }
}
