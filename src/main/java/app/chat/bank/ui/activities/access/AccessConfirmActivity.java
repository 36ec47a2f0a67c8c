/*
 * Screen where a code is entered. The next and cancel buttons and the code field are all handed to
 * the injected presenter, which owns what happens on input and clicks. The screen is left through
 * finishActivity, which DialogCloseView exposes, or through the back-press dialog. Both start
 * AuthActivity.
 */
package app.chat.bank.ui.activities.access;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.presenters.activities.access.AccessConfirmPresenter;
import app.chat.bank.screen.view.DialogCloseView;
import app.chat.bank.ui.activities.BaseActivity;
import app.chat.bank.ui.dialogs.ConfirmDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class AccessConfirmActivity extends BaseActivity implements DialogCloseView {

    /**
     * Package-private so that the binder in this package can assign it.
     */
    @InjectPresenter
    AccessConfirmPresenter presenter;
    private AppCompatTextView description;
    private AppCompatButton nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_access_confirm);
        setToolbarElevation(0.0F);
        setToolbarTitle(R.string.access_confirm_title);
    }

    @Override
    public void initViews() {
        AppCompatButton cancelBtn = findViewById(R.id.cancel);
        nextButton = findViewById(R.id.next);
        AppCompatEditText code = findViewById(R.id.edit_code);
        description = findViewById(R.id.description);
        nextButton.setOnClickListener(presenter::onClick);
        // Both buttons share one handler, so the presenter's onClick has to tell them apart from
        // the View it receives.
        cancelBtn.setOnClickListener(presenter::onClick);
        // The presenter gets the field itself, not its text, so any reading of the entered code
        // happens inside the presenter.
        presenter.bindInputField(code);
    }

    @Override
    public void finishActivity() {
        // Like the back dialog's negative choice, this starts AuthActivity without calling
        // finish() here.
        startActivity(AuthActivity.Companion.createIntent(this));
    }

    @Override
    public void onBackPressed() {
        // The back key never closes the screen directly. "Продолжить" only dismisses the dialog,
        // and only "Отменить" leaves, by starting AuthActivity.
        new ConfirmDialog(this)
                .setCancelable(false)
                .setMessage("Отменить процесс?")
                .setNegativeText("Отменить")
                .setPositiveText("Продолжить")
                .setListener(new ConfirmDialog.Listener() {
                    @Override
                    public void onNegativeClick(DialogInterface dialog, int which) {
                        startActivity(AuthActivity.Companion.createIntent(AccessConfirmActivity.this));
                    }

                    @Override
                    public void onPositiveClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNeutralClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }
}
