/*
 * Shows one transaction (amount, type, description, date, a category picker and a comment field)
 * and lets the user annotate it, make a template from it or open its document.
 * TransactionDescriptionPresenter fills the screen through the TransferFormView setters and
 * receives every user action. Comment edits reach it through a text watcher, spinner changes
 * through its listener, button taps through onClick, and up navigation through saveDescription.
 * initViews must run after setContentView, since it both finds the views and registers those
 * callbacks, which need the presenter already bound.
 */
package app.chat.bank.ui.activities.ordering;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.spinner.TransactionsCategorySpinnerAdapter;
import app.chat.bank.statistics.TransferFormView;
import app.chat.bank.presenters.activities.ordering.TransactionDescriptionPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.activities.DocumentActivity;
import app.chat.bank.ui.activities.templates.TemplateCreateActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TransactionDescriptionActivity extends BaseActivity implements TransferFormView {

    private AppCompatTextView amountView;
    private AppCompatTextView typeView;
    private AppCompatTextView descriptionView;
    private AppCompatTextView categoryTitleView;
    private AppCompatEditText commentEdit;
    private AppCompatSpinner categorySpinner;
    private AppCompatButton createButton;

    /**
     * initViews calls into this field, so the binder must have assigned it first; it is
     * package-visible for that reason.
     */
    @InjectPresenter
    TransactionDescriptionPresenter presenter;

    @Override
    public void setDescriptionText(String text) {
        descriptionView.setText(text);
    }

    @Override
    public void setSpinnerPosition(int position) {
        categorySpinner.setSelection(position);
    }

    @Override
    public void setEditCommentText(String text) {
        commentEdit.setText(text);
    }

    /**
     * Takes an Android visibility constant such as View.VISIBLE or View.GONE; the other visibility
     * setters here take the same kind of value.
     */
    @Override
    public void setTransactionCategoryTitleVisibility(int visibility) {
        categoryTitleView.setVisibility(visibility);
    }

    @Override
    public void initViews() {
        amountView = (AppCompatTextView) findViewById(R.id.transaction_amount);
        typeView = (AppCompatTextView) findViewById(R.id.transaction_type);
        descriptionView = (AppCompatTextView) findViewById(R.id.transaction_description);
        categoryTitleView = (AppCompatTextView) findViewById(R.id.transaction_category_title);
        commentEdit = (AppCompatEditText) findViewById(R.id.transaction_edit_comment);
        presenter.attachTextWatcher(commentEdit);
        categorySpinner = (AppCompatSpinner) findViewById(R.id.transaction_category_spinner);
        categorySpinner.setOnItemSelectedListener(presenter.createItemSelectedListener());

        createButton = (AppCompatButton) findViewById(R.id.templates_create);
        // Both buttons share presenter::onClick, which receives the tapped View, so that View is
        // the only way the handler can tell the template and document buttons apart.
        createButton.setOnClickListener(presenter::onClick);

        ((AppCompatButton) findViewById(R.id.document)).setOnClickListener(presenter::onClick);
    }

    @Override
    public void startCreateTemplateActivity() {
        startScreen(TemplateCreateActivity.class);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setAmountText(String text) {
        amountView.setText(text);
    }

    @Override
    public void setSpinnerVisible(int visibility) {
        categorySpinner.setVisibility(visibility);
    }

    @Override
    public void setDateText(String text) {
        // The date goes into the toolbar title rather than into a text view in the layout.
        setToolbarTitle(text);
    }

    @Override
    public void setCreateTemplateVisibility(int visibility) {
        createButton.setVisibility(visibility);
    }

    @Override
    public void setSpinnerAdapter(TransactionsCategorySpinnerAdapter adapter) {
        categorySpinner.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_transaction_description);
        setDefaultBackButton();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Each toolbar up tap runs whatever saveDescription does, and its boolean is returned in
        // place of the default up behaviour.
        return presenter.saveDescription();
    }

    @Override
    public void startDocumentActivity(Intent intent) {
        // Passes the Intent built by the presenter to the base-class helper, together with
        // DocumentActivity as the target.
        startActivityWithExtras(DocumentActivity.class, intent);
    }

    @Override
    public void setTransactionTypeText(String text) {
        typeView.setText(text);
    }
}
