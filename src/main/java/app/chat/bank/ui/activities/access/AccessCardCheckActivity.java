/*
 * Hosts a web page for a card check in a WebView. The injected presenter decides on the page's
 * navigation and handles the cancel button. This class never calls loadUrl itself. The screen is
 * left through finishActivity, which the CloseScreenView interface exposes, or through the
 * back-press confirmation. Both paths start AuthActivity instead of calling finish().
 */
package app.chat.bank.ui.activities.access;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatButton;

import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.presenters.activities.access.AccessCardCheckPresenter;
import app.chat.bank.screen.view.CloseScreenView;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.ConfirmDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class AccessCardCheckActivity extends BaseActivity implements CloseScreenView {

    /**
     * Not private because the binder writes it directly. initViews dereferences it, so injection
     * has to be complete by then.
     */
    @InjectPresenter
    AccessCardCheckPresenter presenter;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_access_check);
        setToolbarElevation(0.0F);
        setToolbarTitle(R.string.access_card_check_title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        AppCompatButton cancelBtn = findViewById(R.id.cancel);
        cancelBtn.setOnClickListener(presenter::onClick);
        webView = findViewById(R.id.web_view);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(false);
        // Uses the JVM's http.agent property instead of the WebView's own default. If the property
        // is unset, null is passed, and WebSettings then falls back to its default user agent.
        webView.getSettings().setUserAgentString(System.getProperty("http.agent"));
        // File and content URLs are allowed here, unlike in WebViewActivity.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView that the presenter has dealt with the URL and
                // it must not load it. Returning false lets the WebView load it as usual.
                return presenter.handleUrlLoading(view, url);
            }

            // The page start and finish callbacks are overridden empty, so neither event triggers
            // anything.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }

    @Override
    public void finishActivity() {
        // Starts the auth screen but does not call finish() here. Whether this screen leaves the
        // back stack depends on the intent that createIntent builds.
        startActivity(AuthActivity.Companion.createIntent(this));
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action with a non-cancelable dialog. Only the negative choice
        // leaves, by starting AuthActivity. The positive choice just dismisses the dialog, and the
        // user stays on this screen.
        new ConfirmDialog(this)
                .setCancelable(false)
                .setMessage("Отменить процесс?")
                .setNegativeText("Отменить")
                .setPositiveText("Продолжить")
                .setListener(new ConfirmDialog.Listener() {
                    @Override
                    public void onNegativeClick(DialogInterface dialog, int which) {
                        startActivity(AuthActivity.Companion.createIntent(AccessCardCheckActivity.this));
                    }

                    @Override
                    public void onPositiveClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNeutralClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }
}
