/*
 * Hosts a chat page in a WebView. initViews enables JavaScript, DOM storage and page scaling, then
 * loads the page under AbKeyUrls.baseUrl. Back first steps through web history before leaving.
 * Lifecycle tracking is turned off in onCreate and on again in onDestroy.
 */
package app.chat.bank.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.chat.bank.constants.AbKeyUrls;

import ru.diftechsvc.R;

public class WebChatActivity extends BaseActivity {

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        webView = findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The URL is the base URL plus a fixed relative path, so baseUrl must end with a slash.
        webView.loadUrl(AbKeyUrls.baseUrl + "html/consultantfiz.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_draft_document);
        setDefaultBackButton();
        setToolbarTitle(R.string.title_chat);
        setLifecycleTracking(false);
    }

    @Override
    public void onBackPressed() {
        // webView is set in initViews, so this depends on that having run.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setLifecycleTracking(true);
    }
}
