/*
 * Confirmation dialog for deleting payments sent to the bank. It shares the delete layout with
 * DeleteDraftsDialog, but the presenter only sets the title here and can open a follow-up
 * ActionConfirmDialog. Both buttons report to the presenter's onClick.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.authlist.ConfirmDialogView;
import app.chat.bank.presenters.dialogs.payment_missions.DeleteSendToBankPaymentPresenter;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.dialogs.BaseDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class DeleteSendToBankPaymentsDialog extends BaseDialog implements ConfirmDialogView {
    
    @InjectPresenter DeleteSendToBankPaymentPresenter presenter;
    
    private AppCompatTextView titleText;
    
    public static DeleteSendToBankPaymentsDialog newInstance() {
        // The argument bundle is empty, so no data travels with the fragment.
        Bundle args = new Bundle();
        DeleteSendToBankPaymentsDialog fragment = new DeleteSendToBankPaymentsDialog();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void showActionConfirmDialog() {
        // Shown on the activity's fragment manager rather than this dialog's child manager, so the
        // new dialog does not depend on this one staying open. A null tag means it cannot be
        // looked up by tag later.
        ActionConfirmDialog.newInstance().show(requireActivity().getSupportFragmentManager(), null);
    }
    
    @Override
    public void setTextTitle(String text) {
        // titleText is assigned in initViews, which must have run before this call.
        titleText.setText(text);
    }
    
    @Override
    public void initViews() {
        titleText = (AppCompatTextView) findChildView(R.id.title);
        AppCompatButton button = (AppCompatButton) findChildView(R.id.cancel);
        button.setOnClickListener(presenter::onClick);
        // Only the listener is needed for the sign button, so unlike DeleteDraftsDialog the button
        // is not kept in a field.
        button = (AppCompatButton) findChildView(R.id.sign);
        button.setOnClickListener(presenter::onClick);
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is set after super.onCreate, as in the sibling dialogs.
        setLayoutResId(R.layout.dialog_send_to_bank_payments_confirm_delete);
    }
}
