/*
 * Lets the user close a deposit by picking a source and a target account, as a Moxy
 * AccountFormView driven by CloseDepositPresenter. initViews connects the transfer button, both
 * account selectors and the other-bank row to presenter callbacks. The presenter answers through
 * the view methods: it supplies selector builders and the chosen source account, enables the
 * transfer button, shows a confirmation dialog, and moves on to the result screen or the
 * other-bank form. The description text also carries a clickable phrase that opens the bank's
 * deposits web page in a browser.
 */
package app.chat.bank.ui.activities.deposits;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.chat.bank.models.account2.Account;
import app.chat.bank.account.view2.AccountFormView;
import app.chat.bank.presenters.activities.deposits.CloseDepositPresenter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.presenter.InjectPresenter;

import ru.taltenia.views.LinkTextView;
import ru.diftechsvc.R;

public class CloseDepositActivity extends BaseActivity implements AccountFormView {

    @InjectPresenter
    CloseDepositPresenter presenter;
    /**
     * These are null until initViews runs, and the view methods below use them without checks.
     */
    private AppCompatButton transferButton;
    private AccountSelectorLayout fromAccountSelector;
    private AccountSelectorLayout toAccountSelector;
    private LinearLayout toBankContainer;
    private LinearLayout currencyContainer;

    @Override
    public void setButtonTransferEnable(boolean visible) {
        // The parameter enables or disables the button; it does not change its visibility.
        transferButton.setEnabled(visible);
    }

    @Override
    public void startToBankActivity() {
        // Opens the form for closing the deposit into an account at another bank.
        startScreen(CloseDepositAnotherBankActivity.class);
    }

    @Override
    public void setAccountFrom(Account account) {
        fromAccountSelector.setSelectedAccount(account);
    }

    @Override
    public void initViews() {
        // This container is looked up but gets no listener here.
        currencyContainer = findViewById(R.id.currency_to_container);

        transferButton = findViewById(R.id.transfer);
        transferButton.setOnClickListener(presenter::onTransferClick);

        fromAccountSelector = findViewById(R.id.selector_account_from);
        // Each selector reports the chosen account to its own presenter callback: source here,
        // target below.
        fromAccountSelector.setOnAccountListener(presenter::selectSourceAccount);

        toAccountSelector = findViewById(R.id.selector_account_to);
        toAccountSelector.setOnAccountListener(presenter::selectTargetAccount);

        toBankContainer = findViewById(R.id.tobank);
        // Tapping the other-bank row goes to the presenter. The presenter can reply with
        // startToBankActivity.
        toBankContainer.setOnClickListener(presenter::onClick);

        LinkTextView linkTextView = findViewById(R.id.description);
        linkTextView.setOnLinkClickListener(this::openDepositsSite);
        // Only this phrase inside the description becomes clickable, and a tap on it runs
        // openDepositsSite.
        linkTextView.setClickableWord("по вкладам");
    }

    @Override
    public void setAccountFromBuilder(AccountSelectorLayout.Builder builder) {
        fromAccountSelector.setBuilder(builder);
    }

    @Override
    public void setAccountToBuilder(AccountSelectorLayout.Builder builder) {
        toAccountSelector.setBuilder(builder);
    }

    @Override
    public void startActionConfirmDialog() {
        // A null tag means the dialog cannot be looked up by tag later, and each call adds another
        // dialog instance.
        ActionConfirmDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void startOperationResultActivity() {
        // FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities stacked above an existing
        // OperationResultActivity instead of adding a second copy on top.
        startScreenWithFlags(OperationResultActivity.class,
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated after this so that initViews can find its views.
        setProgressEnabled(true);
        setContentView(R.layout.activity_close_deposit);
        setDefaultBackButton();
        setToolbarTitle(R.string.title_close_deposit);
    }

    private void openDepositsSite(View v) {
        // ACTION_VIEW with a web URI asks Android for an app that handles links. If none exists,
        // startActivity throws ActivityNotFoundException, and nothing here catches it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://bank.example/retail/deposits/"));
        startActivity(browserIntent);
    }
}
