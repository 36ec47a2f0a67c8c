/*
 * Fetches a bank document described by Intent extras and shows its body as HTML. Nothing loads on
 * first attach: the view must call loadDocument, which shows progress and starts the request.
 * onDocumentLoaded then hides progress and passes the body text to the view.
 */
package app.chat.bank.presenters.activities;

import android.content.Intent;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.account.view.HtmlView;
import app.chat.bank.api.BankApiService;
import app.chat.bank.presenters.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DocumentPresenter extends BasePresenter<HtmlView> {
    @Inject
    BankApiService documentService;

    public DocumentPresenter() {
        super();
        ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {

    }

    private void onDocumentLoaded(ResponseBody response) throws Exception {
        getViewState().setProgressLayoutVisibility(View.GONE);
        getViewState().showHtml(response.string());
    }

    public void loadDocument(Intent intent) {
        getViewState().setProgressLayoutVisibility(View.VISIBLE);
        // The "doc_ext" extra must be present, since a missing extra gives null and equals would
        // throw. Only the value "1" is forwarded; any other value becomes null.
        String doc_ext = intent.getStringExtra("doc_ext");
        String ext = doc_ext.equals("1") ? "1" : null;
        documentService.getBankDocument("rbs",
                intent.getStringExtra("doc_account"),
                intent.getStringExtra("doc_type"),
                intent.getStringExtra("doc_id"),
                ext).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(this::onDocumentLoaded, this::onError);
    }

}
