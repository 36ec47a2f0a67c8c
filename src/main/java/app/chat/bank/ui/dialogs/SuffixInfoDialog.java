/*
 * Informational dialog with a single close button whose clicks go to the presenter. Its layout
 * comes from BaseDialog's inflation.
 */
package app.chat.bank.ui.dialogs;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.chat.bank.confirmation.AuthProgressView;
import app.chat.bank.presenters.dialogs.SuffixInfoPresenter;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class SuffixInfoDialog extends BaseDialog implements AuthProgressView {

    @InjectPresenter
    SuffixInfoPresenter presenter;

    @Override
    public void initViews() {
        AppCompatButton closeButton = findChildView(R.id.close);
        closeButton.setOnClickListener(presenter::onClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before BaseDialog.onCreateView, which inflates layoutResId. If it is left at 0,
        // inflation fails.
        setLayoutResId(R.layout.dialog_generate_login_suffix);
    }
}
