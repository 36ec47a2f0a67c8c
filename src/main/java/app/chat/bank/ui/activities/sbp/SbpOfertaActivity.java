/*
 * Shows the offer terms and asks the user to accept them, returning RESULT_OK with a result extra
 * once accepted. The presenter handles the confirm tap, and it can request the signing dialog
 * through showSignDialog and close the screen through finishActivity. Tapping the link in the
 * description opens the offer document in WebViewActivity.
 */
package app.chat.bank.ui.activities.sbp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.chat.bank.authorization.SignView;
import app.chat.bank.presenters.activities.sbp.SbpOfertaPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.activities.WebViewActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;

import moxy.presenter.InjectPresenter;

import ru.taltenia.views.LinkTextView;
import ru.diftechsvc.R;

public class SbpOfertaActivity extends BaseActivity implements SignView {

    @InjectPresenter
    SbpOfertaPresenter presenter;

    /**
     * Opens an online viewer page for the offer document, passed to WebViewActivity under the url
     * extra.
     */
    private void openOferta(View view)
    {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url",
                "https://docs.google.com/gview?embedded=true&url=https://online.bank.example/data/docs/SBP_oferta.doc");
        startActivity(intent);
    }

    @Override
    public void showSignDialog() {
        ActionConfirmDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void initViews() {
        findViewById(R.id.confirm).setOnClickListener(presenter::onClick);
        LinkTextView description = (LinkTextView) findViewById(R.id.description);
        description.setOnLinkClickListener((view) -> {
            openOferta(view);
        });
        description.setClickableWord("оферты");
    }

    @Override
    public void finishActivity() {
        // Callers get RESULT_OK with result set to ok; that Intent carries no other data.
        Intent intent = new Intent();
        intent.putExtra("result", "ok");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other screens here, this one sets no toolbar title or back button.
        setContentView(R.layout.activity_sbp_oferta);
    }
}
