/*
 * Shows the settings screen through data binding: onCreate inflates the layout and hands the
 * presenter to it. The presenter then drives the view through SignsView calls that show a
 * confirmation dialog, push an account model into the layout or return to the main screen.
 */
package app.chat.bank.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.chat.bank.databinding.ActivityHalvaSettingsBinding;
import app.chat.bank.features.main.MainActivity;
import app.chat.bank.models.account2.Account;
import app.chat.bank.presenters.activities.HalvaSettingsPresenter;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.account.view.SignsView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class HalvaSettingsActivity extends BaseActivity implements SignsView {
    @InjectPresenter
    HalvaSettingsPresenter presenter;
    private ActivityHalvaSettingsBinding binding;

    @Override
    public void showSignsDialog() {
        ActionConfirmDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindAccount(Account model) {
        // Needs onCreate to have run first, since binding is null until setContentView assigns it.
        binding.setModel(model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_halva_settings);
        setToolbarTitle(R.string.toolbar_settings);
        setDefaultBackButton();
        binding.setPresenter(presenter);
    }

    @Override
    public void startMainActivity() {
        startActivity(MainActivity.launcher.createIntent(this, null));
        // Finishing removes this screen, so back from the main screen does not return here.
        finish();
    }
}
