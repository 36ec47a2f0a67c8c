/*
 * Hosts a WebView driven by WebViewCardStandartPresenter. onCreate passes the "action" extra of
 * the starting intent to presenter.setAction. The presenter answers through openUrl,
 * openDataWithBaseUrl or startOperationResultActivity. initViews turns on JavaScript, DOM storage
 * and zoom, and installs a client that reports overridable URLs to presenter.handleNavigation and
 * shows a progress layout while a page loads. Back presses step through the WebView history before
 * leaving the screen.
 */
package app.chat.bank.ui.activities.cardstandart;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import app.chat.bank.mvp.cardstandart.OperationResultView;
import app.chat.bank.presenters.activities.cartstandart.WebViewCardStandartPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.activities.OperationResultActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class WebViewCardStandart extends BaseActivity implements OperationResultView {

    @InjectPresenter
    WebViewCardStandartPresenter presenter;


    private WebView webView;
    /**
     * Overlay shown from onPageStarted and hidden in onPageFinished, so it tracks each page load,
     * including loads the presenter starts.
     */
    private RelativeLayout progressLayout2;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initViews() {
        webView = findViewById(R.id.webView);
        progressLayout2 = findViewById(R.id.progress_layout);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(false);
        // Uses the platform's HTTP agent system property instead of the WebView's own user agent;
        // if the property is unset the value is null, and WebView then falls back to its default
        // string.
        webView.getSettings().setUserAgentString(System.getProperty("http.agent"));
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom works through the built-in controls, while the on-screen zoom buttons stay
        // hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The presenter sees each URL before the page changes, so it can react, for
                // example by opening the result screen, during the navigation.
                presenter.handleNavigation(view, url);
                // the WebView still loads the URL itself
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressLayout2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressLayout2.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void startOperationResultActivity() {
        // With FLAG_ACTIVITY_CLEAR_TOP, if OperationResultActivity is already in the task, the
        // activities above it, this one included, are finished.
        startScreenWithFlags(OperationResultActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void openUrl(String url) {
        // Both load methods use webView from initViews, so the presenter must not call them before
        // the views are set up.
        webView.loadUrl(url);
    }


    @Override
    public void onBackPressed() {
        // Going back inside the WebView first keeps the user on this screen until the page history
        // runs out; only then does the activity close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_webcardstandart);
        // getSerializableExtra returns null when the intent has no "action" extra, so setAction
        // then receives null; the value is passed without a cast.
        presenter.setAction(getIntent().getSerializableExtra("action"));
    }

    @Override
    public void openDataWithBaseUrl(String url, String content) {
        // Relative links and resources in content resolve against url; the null history URL makes
        // WebView record about:blank as this entry's history URL.
        webView.loadDataWithBaseURL(url, content, "text/html", "UTF-8", null);
    }
}
