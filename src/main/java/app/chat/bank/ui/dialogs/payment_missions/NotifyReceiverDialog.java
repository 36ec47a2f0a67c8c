/*
 * Collects a receiver's phone and e-mail and serves as the ContactView of NotifyReceiverPresenter.
 * initViews hands the two edit fields to the presenter and routes the checkbox and both buttons to
 * it. The presenter then pushes texts, the checkbox state and a phone error back through the
 * setters, all of which need initViews to have run first.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import app.chat.bank.authlist.ContactView;
import app.chat.bank.presenters.dialogs.payment_missions.NotifyReceiverPresenter;
import app.chat.bank.ui.dialogs.BaseDialog;

import com.google.android.material.textfield.TextInputLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class NotifyReceiverDialog extends BaseDialog implements ContactView {

    private AppCompatCheckBox mNotifyCheckbox;

    private TextInputLayout mPhoneLayout;
    private TextInputLayout mEmailLayout;

    private AppCompatEditText mPhoneEdit;
    private AppCompatEditText mEmailEdit;

    @InjectPresenter
    NotifyReceiverPresenter presenter;

    public static NotifyReceiverDialog newInstance() {
        Bundle args = new Bundle();
        NotifyReceiverDialog fragment = new NotifyReceiverDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPhoneText(String text) {
        mPhoneEdit.setText(text);
    }

    @Override
    public void setNotifyCheckboxChecked(boolean checked) {
        // setChecked notifies the change listener when the state actually changes, so this can
        // call back into presenter.onNotifyToggled.
        mNotifyCheckbox.setChecked(checked);
    }

    @Override
    public void setValidPhone(String text) {
        // Shows the given text as the phone layout's error; passing null clears the error.
        mPhoneLayout.setError(text);
    }

    @Override
    public void setEmailText(String text) {
        mEmailEdit.setText(text);
    }

    @Override
    public void initViews() {
        mNotifyCheckbox = (AppCompatCheckBox) findChildView(R.id.checkbox);
        mNotifyCheckbox.setOnCheckedChangeListener(presenter::onNotifyToggled);

        mPhoneLayout = (TextInputLayout) findChildView(R.id.edit_phone_layout);
        mEmailLayout = (TextInputLayout) findChildView(R.id.edit_email_layout);

        mPhoneEdit = (AppCompatEditText) findChildView(R.id.edit_phone);
        // The edit view itself is handed over, and this class adds no listener of its own to the
        // phone field.
        presenter.bindPhoneField(mPhoneEdit);

        mEmailEdit = (AppCompatEditText) findChildView(R.id.edit_email);
        presenter.bindEmailField(mEmailEdit);

        final AppCompatButton cancelButton = (AppCompatButton) findChildView(R.id.cancel);
        cancelButton.setOnClickListener(presenter::onClick);

        final AppCompatButton okButton = (AppCompatButton) findChildView(R.id.ok);
        // Cancel and OK share presenter::onClick, which receives the clicked view.
        okButton.setOnClickListener(presenter::onClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setLayoutResId(R.layout.dialog_share_receiver);
    }
}
