/*
 * Dialog for choosing the receiver of a draft. It offers a contractor button and an account
 * button, and both report to the presenter's onClick. Through ContractorDialogView the presenter
 * can then call showContractorChoice, which opens ChoiceContractorDialog, or showAccounts, which
 * opens GetAllAccountsBottomSheet. onCreate enables BaseDialog's progress option and picks the
 * layout.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.authlist.ContractorDialogView;
import app.chat.bank.presenters.dialogs.payment_missions.DraftChoiceReceiverPresenter;
import app.chat.bank.ui.dialogs.BaseDialog;
import app.chat.bank.ui.dialogs.bottom_sheets.transfer_payment_missions.GetAllAccountsBottomSheet;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class DraftChoiceReceiverDialog extends BaseDialog implements ContractorDialogView {
    
    @InjectPresenter
    DraftChoiceReceiverPresenter presenter;
    
    private AppCompatTextView descriptionText;
    
    public static DraftChoiceReceiverDialog newInstance(){
        Bundle args = new Bundle();
        DraftChoiceReceiverDialog fragment = new DraftChoiceReceiverDialog();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void showAccounts() {
        // Opened on the activity's fragment manager with no tag, so the sheet is not a child of
        // this dialog and is not closed when this dialog is dismissed.
        GetAllAccountsBottomSheet.newInstance().show(requireActivity().getSupportFragmentManager(), null);
    }
    
    @Override
    public void showContractorChoice() {
        // Uses the same activity-level manager and null tag as showAccounts, so the contractor
        // sheet is likewise independent of this dialog.
        ChoiceContractorDialog.newInstance().show(requireActivity().getSupportFragmentManager(), null);
    }
    
    @Override
    public void initViews() {
        descriptionText = (AppCompatTextView) findChildView(R.id.description);
        AppCompatButton button = (AppCompatButton) findChildView(R.id.contractor);
        // Both buttons send their clicks to one presenter handler, which receives the clicked View
        // to decide what to open.
        button.setOnClickListener(presenter::onClick);
        button = (AppCompatButton) findChildView(R.id.account);
        button.setOnClickListener(presenter::onClick);
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Progress is enabled before the layout id is set, in the same order CountWithoutNdsDialog
        // uses.
        setProgressEnabled(true);
        setLayoutResId(R.layout.dialog_draft_choice_receiver);
    }
}
