/*
 * Dialog that takes an amount and leaves its handling to the presenter. initViews hands the amount
 * field to the presenter and sends both the cancel and ok clicks to the same presenter onClick,
 * which receives the clicked View. onCreate enables BaseDialog's progress option and sets the
 * layout.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.chat.bank.mvp.views.payment_missions.CountWithoutNdsView;
import app.chat.bank.presenters.dialogs.payment_missions.CountWithoutNdsPresenter;
import app.chat.bank.ui.dialogs.BaseDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class CountWithoutNdsDialog extends BaseDialog implements CountWithoutNdsView {

    @InjectPresenter CountWithoutNdsPresenter presenter;

    public static CountWithoutNdsDialog newInstance() {
        Bundle args = new Bundle();
        CountWithoutNdsDialog fragment = new CountWithoutNdsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {

        AppCompatEditText amountField = (AppCompatEditText) findChildView(R.id.edit_amount);
        // After this call the presenter works directly on the edit field, so the presenter must
        // already be injected when initViews runs.
        presenter.bindAmountField(amountField);

        AppCompatButton button = (AppCompatButton) findChildView(R.id.cancel);
        // Both buttons share one handler, so any difference between cancel and ok has to be
        // resolved from the View argument.
        button.setOnClickListener(presenter::onClick);

        // Reuses the local variable; the cancel listener is already attached, so reassigning the
        // variable does not remove it.
        button = (AppCompatButton) findChildView(R.id.ok);
        button.setOnClickListener(presenter::onClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout id, in the same onCreate call in which BaseDialog receives its
        // setup.
        setProgressEnabled(true);
        setLayoutResId(R.layout.dialog_count_without_nds);
    }
}
