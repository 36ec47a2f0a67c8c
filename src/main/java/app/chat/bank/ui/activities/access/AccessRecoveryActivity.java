/*
 * Form with phone and passport fields plus next and cancel buttons, all handed to the injected
 * presenter. A phone number passed in the "reb_phone" extra is filled in once the fields are
 * bound. Unlike the other access screens, it calls setDefaultBackButton and keeps the default back
 * behaviour. Title changes are routed to the toolbar.
 */
package app.chat.bank.ui.activities.access;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.presenters.activities.access.AccessRecoveryPresenter;
import app.chat.bank.screen.view.MessageView;
import app.chat.bank.ui.activities.BaseActivity;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class AccessRecoveryActivity extends BaseActivity implements MessageView {

    @InjectPresenter
    AccessRecoveryPresenter presenter;

    private AppCompatTextView description;
    private AppCompatButton nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setContentView(R.layout.activity_access_recovery);
        setDefaultBackButton();
        setToolbarElevation(0.0F);
        setToolbarTitle(R.string.access_recovery_title);
    }

    @Override
    public void initViews() {
        AppCompatEditText phoneNumber = findViewById(R.id.edit_phone);
        AppCompatEditText passportNumber = findViewById(R.id.edit_passport);
        AppCompatButton cancelBtn = findViewById(R.id.cancel);
        description = findViewById(R.id.description);
        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(presenter::onClick);
        cancelBtn.setOnClickListener(presenter::onClick);
        // Binding happens before the prefill below, so anything the presenter attaches to these
        // fields is already in place when that text is set.
        presenter.bindNumberField(passportNumber);
        presenter.bindExpiryField(phoneNumber);
        // Without the extra, the phone field is left as the layout defines it.
        if (getIntent().hasExtra("reb_phone")) {
            phoneNumber.setText(getIntent().getStringExtra("reb_phone"));
        }
    }

    @Override
    public void setTitle(int resId) {
        // Sends a title set by resource id to the toolbar instead of the window title.
        setToolbarTitle(resId);
    }

}
