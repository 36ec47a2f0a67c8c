/*
 * Shows a details layout with one button whose tap goes to HalvaDetailsPresenter; the presenter
 * can relabel that button through setButtonText.
 */
package app.chat.bank.ui.dialogs;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.chat.bank.presenters.dialogs.HalvaDetailsPresenter;
import app.chat.bank.confirmation.ButtonView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class HalvaDetailsDialog extends BaseDialog implements ButtonView {

    private AppCompatButton nextButton;

    @InjectPresenter
    HalvaDetailsPresenter presenter;

    /**
     * The arguments bundle stays empty because the dialog takes no parameters.
     */
    public static HalvaDetailsDialog newInstance() {

        Bundle args = new Bundle();

        HalvaDetailsDialog fragment = new HalvaDetailsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        nextButton = findChildView(R.id.next);
        nextButton.setOnClickListener(presenter::onClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout that holds the next id used by initViews.
        setLayoutResId(R.layout.dialog_halva_details);
    }

    @Override
    public void setButtonText(String text) {
        // Works only after initViews, as nextButton is null before then.
        nextButton.setText(text);
    }
}
