/*
 * Hosts a web page for card-to-card transfers. The presenter decides which address to open and
 * passes it through loadUrl into the WebView that initViews sets up.
 */
package app.chat.bank.ui.activities.transfers;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import app.chat.bank.o.d.webdraft.TransferCardToCardView;
import app.chat.bank.presenters.activities.transfers.TransferCardToCardPresenter;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TransferCardToCardActivity extends BaseActivity implements TransferCardToCardView {

    @InjectPresenter
    TransferCardToCardPresenter presenter;

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        webView = findViewById(R.id.webView);
        // JavaScript is switched on for every page loaded here; the annotation above only silences
        // the lint warning about it.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void loadUrl(String url) {
        // webView comes from initViews, so loadUrl needs that to have run first.
        webView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_transfer_card_to_card);
        setDefaultBackButton();
        setToolbarTitle(R.string.transfer_card_to_card);
    }
}
