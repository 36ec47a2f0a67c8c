/*
 * Shows the draft payment dialog and acts as the SignView that DraftsPayPresenter drives. The
 * presenter sets the question and balance texts, switches balance and checkbox visibility and
 * enables the sign button, while user input flows back through onSignatureToggled and onClick.
 * initViews must run before any setter, since each setter dereferences a view field that initViews
 * assigns. initViews also reads the injected presenter, so injection must come first.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.authlist.SignView;
import app.chat.bank.presenters.dialogs.payment_missions.DraftsPayPresenter;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.dialogs.BaseDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class DraftsPayDialog extends BaseDialog implements SignView {

    private AppCompatTextView mQuestionView;
    private AppCompatTextView mBalanceView;
    private AppCompatCheckBox mCheckboxView;
    private AppCompatButton mSignButton;

    /**
     * Holds only the most recently shown confirmation dialog; each showSignDialog call replaces
     * it.
     */
    private ActionConfirmDialog mActionConfirmDialog;

    @InjectPresenter
    DraftsPayPresenter presenter;

    public static DraftsPayDialog newInstance() {
        Bundle args = new Bundle();
        DraftsPayDialog fragment = new DraftsPayDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showSignDialog() {
        // A new confirmation dialog is built on every call and shown on the activity's fragment
        // manager with no tag, so each call adds a separate instance.
        mActionConfirmDialog = ActionConfirmDialog.newInstance();
        mActionConfirmDialog.show(requireActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void setQuestionText(String text) {
        mQuestionView.setText(text);
    }

    @Override
    public void setBalanceText(String text) {
        mBalanceView.setText(text);
    }

    @Override
    public void setBalanceVisible(int visibility) {
        // visibility is passed straight to setVisibility, so it should be one of View.VISIBLE,
        // INVISIBLE or GONE.
        mBalanceView.setVisibility(visibility);
    }

    @Override
    public void setCheckboxVisible(int visibility) {
        mCheckboxView.setVisibility(visibility);
    }

    @Override
    public void setSignButtonEnabled(boolean enabled) {
        mSignButton.setEnabled(enabled);
    }

    @Override
    public void initViews() {
        mQuestionView = (AppCompatTextView) findChildView(R.id.question);
        mBalanceView = (AppCompatTextView) findChildView(R.id.balance);
        mCheckboxView = (AppCompatCheckBox) findChildView(R.id.checkbox);
        mCheckboxView.setOnCheckedChangeListener(presenter::onSignatureToggled);

        final AppCompatButton cancelButton = (AppCompatButton) findChildView(R.id.cancel);
        // Cancel and sign share presenter::onClick, and the handler receives the clicked view as
        // its only argument.
        cancelButton.setOnClickListener(presenter::onClick);

        mSignButton = (AppCompatButton) findChildView(R.id.sign);
        mSignButton.setOnClickListener(presenter::onClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.dialog_payment_missions_drafts_pay);
        setProgressEnabled(true);
    }
}
