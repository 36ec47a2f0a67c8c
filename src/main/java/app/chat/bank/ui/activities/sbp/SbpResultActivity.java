/*
 * Shows the outcome of an operation, with a close button. onCreate enables progress and sets the
 * layout and back button. It then hands the launching Intent to SbpResultPresenter, which fills
 * the text through setDescription and receives the close tap; finishActivity simply finishes.
 */
package app.chat.bank.ui.activities.sbp;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.authorization.ToolbarView;
import app.chat.bank.presenters.activities.sbp.SbpResultPresenter;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class SbpResultActivity extends BaseActivity implements ToolbarView {

    @InjectPresenter
    SbpResultPresenter presenter;

    private AppCompatTextView resultView;
    private AppCompatButton closeButton;

    @Override
    public void setDescription(String description) {
        resultView.setText(description);
    }

    @Override
    public void initViews() {
        resultView = (AppCompatTextView) findViewById(R.id.operation_result);
        closeButton = (AppCompatButton) findViewById(R.id.result_close);
        closeButton.setOnClickListener(presenter::onClick);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_sbp_result);
        setDefaultBackButton();
        // Comes after setContentView, so the views the presenter writes to already exist in the
        // layout.
        presenter.showIntentResult(getIntent());
    }
}
