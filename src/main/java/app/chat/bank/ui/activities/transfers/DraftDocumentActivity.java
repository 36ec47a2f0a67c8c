/*
 * Displays a draft document as markup in a WebView and acts on it from the options menu. Menu
 * clicks go to the presenter, which calls back to load content, to open the send-to-emails dialog,
 * or to run saveDocument. saveDocument captures the WebView as an image and reports the outcome in
 * a toast.
 */
package app.chat.bank.ui.activities.transfers;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import app.chat.bank.o.d.webdraft.DraftView;
import app.chat.bank.presenters.activities.transfers.DraftDocumentPresenter;
import app.chat.bank.tools.utils.DocumentShareHelper;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.payment_missions.SendDraftToEmailsDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class DraftDocumentActivity extends BaseActivity implements DraftView {

    @InjectPresenter
    DraftDocumentPresenter presenter;

    private WebView webView;

    @Override
    public void setWebViewUrl(String data, String mimeType, String encoding) {
        // data is the document content itself, not an address. A null base URL makes the page load
        // as about:blank, and a null history URL records none.
        webView.loadDataWithBaseURL(null, data, mimeType, encoding, null);
    }

    @Override
    public void showSendDraftToEmailsDialog() {
        SendDraftToEmailsDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void initViews() {
        webView = findViewById(R.id.web_view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This has to run before any WebView exists, so it precedes setContentView, which inflates
        // the layout holding the web view. It makes the WebView draw the whole page rather than
        // only the visible part, which the capture in saveDocument reads.
        WebView.enableSlowWholeDocumentDraw();

        setProgressEnabled(true);

        setContentView(R.layout.activity_draft_document);
        setDefaultBackButton();
        setToolbarTitle(R.string.document_title);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_draft_document, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        presenter.onMenuItemClicked(this, item);

        // The presenter sees every item first, and the base class still handles it afterwards. Its
        // result is what the menu gets back.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void saveDocument() {
        DocumentShareHelper shareHelper = new DocumentShareHelper();
        boolean saved = shareHelper.saveWebViewImage(webView, this);
        // Both outcomes end in a toast; only the success message adds the helper's save path.
        if (saved) {
            showToastMessage("Изображение документа сохранено в Галерею в папка DemoApp в " + shareHelper.getSavePath());
        } else {
            showToastMessage("Не удалось сохранить изображение документа");
        }

    }
}
