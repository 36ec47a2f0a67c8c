/*
 * Shows an HTML document in a WebView and lets the user share it as an image. The presenter reads
 * the launching intent and pushes markup to showHtml; a WebViewClient flags when a page has
 * finished loading, and only then does the share menu item render the page to an image file with
 * DocumentShareHelper and offer it to other apps through a FileProvider content URI.
 */
package app.chat.bank.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import app.chat.bank.presenters.activities.DocumentPresenter;
import app.chat.bank.tools.utils.DocumentShareHelper;
import app.chat.bank.account.view.HtmlView;

import java.io.File;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

/**
 * Класс для работы с HTML-документом
 *
 * */

public class DocumentActivity extends BaseActivity implements HtmlView {

    WebView webView;
    @InjectPresenter
    DocumentPresenter presenter;
    /**
     * Set by the WebViewClient once a page finishes; never reset, so it stays true after the first
     * completed load.
     */
    private boolean pageLoaded = false;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initViews() {
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // onPageFinished is the signal that the page can be captured for sharing.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
            }
        });
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any WebView is created so the whole page, not only its visible part, can
        // be drawn for the shared image.
        WebView.enableSlowWholeDocumentDraw();
        // Enabled before setContentView so BaseActivity adds the progress overlay if the layout
        // lacks one.
        setProgressEnabled(true);
        setContentView(R.layout.activity_document);
        setDefaultBackButton();
        setToolbarTitle(R.string.document_title);
        // Runs after setContentView, so webView exists when the presenter calls showHtml.
        presenter.loadDocument(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_document, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // Before the page finishes, a toast is shown instead of capturing an incomplete page.
            if (pageLoaded) {
                shareDocument();
            } else {
                showToastMessage("Документ еще не загрузился");
            }
        }
        return false;
    }

    public void shareDocument() {
        DocumentShareHelper shareHelper = new DocumentShareHelper();
        // Continues only when the helper reports the image was prepared; the file is then read
        // from the helper's path.
        if (shareHelper.prepareImage(webView, this)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            File file = new File(shareHelper.getImagePath());
            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws.
            Uri fileUri = FileProvider.getUriForFile(this, "ru.diftechsvc.fileprovider", file);
            // Gives the chosen app read access to the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startActivity(Intent.createChooser(shareIntent, "Отправить с помощью"));
        }
    }

    @Override
    public void showHtml(String htmlText) {
        // With a null base URL, relative links and resources in the HTML have nothing to resolve
        // against.
        webView.loadDataWithBaseURL(null, htmlText,
                "text/html", "utf-8", null);
    }
}
