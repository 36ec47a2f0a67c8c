/*
 * Shows the outcome of an operation as an icon, title, description and optional buttons, all set
 * by the presenter through DocumentView calls once initViews has found the views. The presenter
 * also decides, through setEnableBackButton, whether back and up lead to the main screen;
 * otherwise back does nothing and up uses the default behaviour. All three buttons report to one
 * presenter handler, which can call back to open the main, template or document screen.
 */
package app.chat.bank.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.features.main.MainActivity;
import app.chat.bank.presenters.activities.OperationResultPresenter;
import app.chat.bank.ui.activities.templates.TemplateCreateActivity;
import app.chat.bank.account.view.DocumentView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class OperationResultActivity extends BaseActivity implements DocumentView {

    @InjectPresenter
    OperationResultPresenter presenter;

    /**
     * Set only by setEnableBackButton, and false until the presenter says otherwise.
     */
    private boolean isSuccessResult = false;

    private AppCompatImageView iconView;
    private AppCompatTextView titleView;
    private AppCompatTextView descriptionView;
    private AppCompatButton createTemplateButton;
    private AppCompatButton documentButton;

    @Override
    public void setImageResource(int res) {
        iconView.setImageResource(res);
    }

    @Override
    public void setTitleText(String text) {
        titleView.setText(text);
    }

    @Override
    public void setDescriptionText(String text) {
        descriptionView.setText(text);
    }

    @Override
    public void setCreateTemplateVisibility(int visibility) {
        createTemplateButton.setVisibility(visibility);
    }

    @Override
    public void setToolbarTitleText(String text) {
        setToolbarTitle(text);
    }

    @Override
    public void setDocumentVisibility(int visibility) {
        documentButton.setVisibility(visibility);
    }

    @Override
    public void startOperationActivity() {
        startActivity(MainActivity.launcher.createIntent(this, null));
    }

    @Override
    public void startCreateTemplateActivity() {
        startScreen(TemplateCreateActivity.class);
    }

    @Override
    public void startDocumentActivity(Intent intent) {
        startActivityWithExtras(DocumentActivity.class, intent);
    }

    @Override
    public void setEnableBackButton(boolean enableBackButton) {
        // True marks a successful result: back and up then open the main screen instead of
        // returning to the previous one.
        isSuccessResult = enableBackButton;
        setDefaultBackButton();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void initViews() {
        iconView = findViewById(R.id.operation_result_icon);
        titleView = findViewById(R.id.operation_result_title);
        descriptionView = findViewById(R.id.operation_result_description);
        createTemplateButton = findViewById(R.id.operation_create_template);
        // The same handler receives every button click, so only the View it is given tells the
        // buttons apart.
        createTemplateButton.setOnClickListener(presenter::onClick);
        // The "other" button is never changed later, so it is kept only as a local.
        AppCompatButton otherButton = findViewById(R.id.operation_other);
        otherButton.setOnClickListener(presenter::onClick);
        documentButton = findViewById(R.id.operation_document);
        documentButton.setOnClickListener(presenter::onClick);
    }

    @Override
    public void onBackPressed() {
        if (isSuccessResult) {
            // When false, nothing happens, because super is not called and the key is swallowed.
            // When true, the main screen starts while this one stays on the back stack.
            startActivity(MainActivity.launcher.createIntent(this, null));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_operation_result);
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (isSuccessResult) {
            startActivity(MainActivity.launcher.createIntent(this, null));
            return true;
        } else {
            return super.onSupportNavigateUp();
        }
    }
}
