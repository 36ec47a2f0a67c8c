/*
 * Base dialog that shows one payment mission's date, description, name, amount, error text and
 * comment through setters a presenter calls. initViews looks up the child views and hands the
 * comment field to the subclass's bindCommentInput. It wires save, document, edit and retry to
 * listeners from getClickListener, so one handler receives all their clicks. The setters use
 * fields filled in initViews, so they only work after it has run. Other hooks open the sign dialog
 * or start one of two draft activities.
 */
package app.chat.bank.ui.dialogs.payment_missions.tab_details;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.draft.DraftView;
import app.chat.bank.ui.activities.transfers.DraftDocumentActivity;
import app.chat.bank.ui.activities.transfers.PaymentMissionDraftActivity;
import app.chat.bank.ui.dialogs.BaseDialog;
import app.chat.bank.ui.dialogs.payment_missions.PaymentSignsDialog;

import ru.diftechsvc.R;

public abstract class PaymentMissionDetailsDialog extends BaseDialog implements DraftView {
    private AppCompatTextView dateView;
    private AppCompatTextView descriptionView;
    private AppCompatTextView nameView;
    private AppCompatTextView errorView;
    private AppCompatTextView depositAmountView;
    private TextView editLabelView;
    private AppCompatButton saveButton;
    private AppCompatEditText editComment;

    @Override
    public void setTextDate(String date) {
        dateView.setText(date);
    }

    @Override
    public void setTextDescription(String description) {
        descriptionView.setText(description);
    }

    @Override
    public void setTextAmount(String amount) {
        depositAmountView.setText(amount);
    }

    @Override
    public void setTextName(String name) {
        nameView.setText(name);
    }

    @Override
    public void setEditText(String text) {
        editLabelView.setText(text);
    }

    /**
     * Called once per clickable view in initViews. Every returned listener gets the clicked View,
     * which is how one handler can tell save, document, edit and retry apart.
     */
    @NonNull
    abstract View.OnClickListener getClickListener();

    public void setTextError(String error) {
        errorView.setText(error);
    }

    public void setVisibilityError(int visible) {
        errorView.setVisibility(visible);
    }

    @Override
    public void setTextComment(String comment) {
        editComment.setText(comment);
    }

    abstract void bindCommentInput(EditText editComment);

    @Override
    public void initViews() {
        editComment = findChildView(R.id.edit_comment);
        // The comment field is bound before the other lookups, right after it is found, so the
        // subclass never sees a null field here.
        bindCommentInput(editComment);

        dateView = findChildView(R.id.date);
        descriptionView = findChildView(R.id.description);
        nameView = findChildView(R.id.name);
        depositAmountView = findChildView(R.id.deposit_amount);
        errorView = findChildView(R.id.error);
        // The error line starts hidden. The presenter shows it later through setVisibilityError,
        // and the retry button below likewise starts as GONE.
        errorView.setVisibility(View.GONE);

        saveButton = findChildView(R.id.save);
        saveButton.setOnClickListener(getClickListener());

        AppCompatButton document = findChildView(R.id.document);
        document.setOnClickListener(getClickListener());

        editLabelView = findChildView(R.id.edit);
        editLabelView.setOnClickListener(getClickListener());

        AppCompatButton retry = findChildView(R.id.retry);
        retry.setVisibility(View.GONE);
        retry.setOnClickListener(getClickListener());
    }

    @Override
    public void showSignsDialog() {
        // getActivity returns null once the fragment is detached, so in that case the sign dialog
        // is simply not shown.
        if (getActivity() != null) {
            PaymentSignsDialog.newInstance().show(getActivity().getSupportFragmentManager(), null);
        }
    }

    @Override
    public void setEnableSaveComment(boolean enable) {
        // Saving and typing are switched together, so the comment cannot be edited while saving is
        // disabled.
        saveButton.setEnabled(enable);
        editComment.setEnabled(enable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.dialog_draft_details);
    }

    @Override
    public void startDraftDocument() {
        startActivityOf(DraftDocumentActivity.class);
    }

    @Override
    public void startPaymentMissionDraft() {
        startActivityOf(PaymentMissionDraftActivity.class);
    }
}
