/*
 * Account-entry step of a client transfer. The fragment only finds and wires its views. The
 * injected presenter drives the screen back through the view methods: it enables Next, fills the
 * account text or the selector builder, and opens the next activity. The view fields are filled in
 * initViews, so any presenter callback that touches them must come after initViews.
 */
package app.chat.bank.ui.fragments.transfer;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import app.chat.bank.ui.base.BaseFragment;
import app.chat.bank.transfer.account.AccountTransferView;
import app.chat.bank.presenters.fragments.transfer.TransferClientAccountPresenter;
import app.chat.bank.ui.activities.transfers.TransferClientAccountFromActivity;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TransferClientAccountFragment extends BaseFragment implements AccountTransferView {

    @InjectPresenter
    TransferClientAccountPresenter presenter;

    private AppCompatEditText accountEdit;
    private AppCompatImageButton nextButton;
    private AccountSelectorLayout accountSelector;
    /**
     * The arguments are an empty Bundle, so the screen takes no parameters.
     */
    public static TransferClientAccountFragment newInstance() {
        Bundle bundle = new Bundle();
        TransferClientAccountFragment fragment = new TransferClientAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setNextButtonEnable(boolean value) {
        nextButton.setEnabled(value);
    }

    @Override
    public void startTransferClientAccountFromActivity() {
        startActivityOf(TransferClientAccountFromActivity.class);
    }

    @Override
    public void setAccountToBuilder(AccountSelectorLayout.Builder builder) {
        accountSelector.setBuilder(builder);
    }

    @Override
    public void initViews() {
        accountEdit = (AppCompatEditText) findViewOf(R.id.account_edit);
        presenter.bindAccountInput(accountEdit);
        nextButton = (AppCompatImageButton) findViewOf(R.id.next);
        // Clicks go entirely to the presenter. presenter::onClick evaluates the presenter at this
        // point, so it must already be injected or this line throws.
        nextButton.setOnClickListener(presenter::onClick);

        accountSelector = (AccountSelectorLayout) findViewOf(R.id.selector_account_to);
        // Selections in the account selector are routed straight to the presenter, which may
        // answer through setAccountToBuilder.
        accountSelector.setOnAccountListener(presenter::onAccountSelected);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutRes(R.layout.fragment_transfer_client_account);
    }

    @Override
    public void setAccountEditText(String textInn) {
        // Replaces the current input text with the value the presenter pushes.
        accountEdit.setText(textInn);

    }
}
