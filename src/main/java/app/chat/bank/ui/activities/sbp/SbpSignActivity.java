/*
 * Screen where the user types a code to confirm an operation: onCreate hands the launching Intent
 * to the presenter, initViews gives the presenter the code field, and the presenter calls
 * startResultActivity when it is done.
 */
package app.chat.bank.ui.activities.sbp;

import android.content.Intent;
import android.os.Bundle;

import app.chat.bank.authorization.StartResultView;
import app.chat.bank.presenters.activities.sbp.SbpSignPresenter;
import app.chat.bank.ui.activities.BaseActivity;

import com.jkb.vcedittext.VerificationCodeEditText;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class SbpSignActivity extends BaseActivity implements StartResultView {
    VerificationCodeEditText codeEditText;

    @InjectPresenter
    SbpSignPresenter presenter;

    @Override
    public void initViews() {
        codeEditText = findViewById(R.id.sign_edit_text);
        presenter.bindCodeInput(codeEditText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_sbp_sign);

        setToolbarTitle("");
        setDefaultBackButton();

        presenter.loadOperationId(getIntent());
    }

    @Override
    public void startResultActivity() {
        Intent intent = new Intent(this, SbpResultActivity.class);
        // The result screen gets a title from resources and a fixed success message about the
        // default bank, and finish() then drops this screen so Back skips the code entry.
        intent.putExtra("title", getResources().getString(R.string.sbp_settings_default_bank));
        intent.putExtra("description", "Банк успешно установлен по умолчанию");
        startActivity(intent);
        finish();
    }
}
