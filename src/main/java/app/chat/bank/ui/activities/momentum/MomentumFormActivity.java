/*
 * Hosts a form built at run time. When the presenter calls addView with screen settings and
 * accounts, the activity clears its container, wraps the data in a MomentumFormAdapter and hands
 * that adapter back through setFormFields. The next button and the account selector report to the
 * presenter. Contact access also goes through the presenter: initViews and checkPermission ask it
 * to request the permission, the system's answer is forwarded to it, and a contact picked in
 * ContactsListActivity reaches it through onActivityResult.
 */
package app.chat.bank.ui.activities.momentum;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import app.chat.bank.models.account2.Account;
import app.chat.bank.models.form.ScreenSettings;
import app.chat.bank.region.AccountListView;
import app.chat.bank.presenters.activities.momentum.MomentumFormPresenter;
import app.chat.bank.tools.media.MomentumFormAdapter;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.activities.ContactsListActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import java.util.List;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class MomentumFormActivity extends BaseActivity implements
        AccountListView {

    @InjectPresenter
    MomentumFormPresenter presenter;

    private LinearLayout container;
    private AccountSelectorLayout fromAccountSelector;
    private AppCompatButton nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setProgressEnabled(true);

        setContentView(R.layout.activity_momentum_pay);
        setDefaultBackButton();
    }

    @Override
    public void initViews() {
        container = ((LinearLayout) findViewById(R.id.container));
        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(presenter::onClick);
        fromAccountSelector = findViewById(R.id.selector_account_from);
        fromAccountSelector.setOnAccountListener(presenter::setSelectedAccount);
        // Permission is requested as soon as the views are wired; checkPermission repeats the same
        // request.
        presenter.requestContactsPermission(this);
    }

    @Override
    public void checkPermission(){
        presenter.requestContactsPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // The base handling runs first, then the presenter gets the same three arguments
        // unchanged.
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);

        presenter.onPermissionsResult(requestCode, permissions, grantResults);
    }

    public void openContactsList() {
        // Request code 1 returns in onActivityResult and is passed to the presenter along with the
        // result intent.
        startActivityForResult(new Intent(this, ContactsListActivity.class),
                1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request or result code; data can be null, for
        // example when the picker is cancelled.
        presenter.onPhoneContactPicked(requestCode, resultCode, data);
    }

    @Override
    public void showActionConfirmDialog() {
        ActionConfirmDialog.newInstance().show(getSupportFragmentManager(),
                null);
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so the default back handling, including popping any
        // fragment back stack, is skipped.
        finish();
    }

    @Override
    public void addView(List<ScreenSettings> screeSettings, List<Account> accounts) {
        // The container is emptied before a new adapter is built, so a repeat call starts from an
        // empty container.
        container.removeAllViews();

        MomentumFormAdapter adapter =
                new MomentumFormAdapter(this, screeSettings, accounts);
        // The adapter goes to the presenter and is not kept here.
        presenter.setFormFields(adapter);
    }

    @Override
    public void setNextButtonText(@NonNull String text){
        nextButton.setText(text);
    }

    /**
     * Public accessor for the container that addView clears; the MomentumFormAdapter is given this
     * activity.
     */
    public LinearLayout getContainer() {
        return container;
    }

    @Override
    public void setAccountBuilder(@NonNull AccountSelectorLayout.Builder builder){
        fromAccountSelector.setBuilder(builder);
    }
}
