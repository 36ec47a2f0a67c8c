/*
 * Shows a help text with a close button that reports to HelpPresenter. The text reaches the dialog
 * through setDescription, which keeps it both in a field and in the arguments bundle. onCreate
 * falls back to the bundle when the field is empty, and initViews then copies the text into the
 * view once.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.confirmation.CommonView;
import app.chat.bank.presenters.dialogs.HelpPresenter;
import app.chat.bank.ui.dialogs.BaseDialog;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class HelpDialog extends BaseDialog implements CommonView {

    private static final String ARG_DESCRIPTION = "description";

    private String mDescription;
    private AppCompatTextView mDescriptionView;

    @InjectPresenter
    HelpPresenter presenter;

    public static HelpDialog newInstance() {
        Bundle args = new Bundle();
        HelpDialog fragment = new HelpDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before the view is built, because initViews() reads the value only once. The
     * text is also kept in the arguments, so it is carried over when the fragment is re-created.
     */
    public void setDescription(String description) {
        this.mDescription = description;
        if (getArguments() != null) {
            getArguments().putString(ARG_DESCRIPTION, description);
        }
    }

    @Override
    public void initViews() {
        mDescriptionView = (AppCompatTextView) findChildView(R.id.description);
        mDescriptionView.setText(mDescription);
        final AppCompatButton closeButton = (AppCompatButton) findChildView(R.id.close);
        closeButton.setOnClickListener(presenter::onClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field wins when it is set. A re-created instance starts with a null field, so the
        // value saved in arguments is used instead: setDescription("Fee details") before showing
        // puts "Fee details" in the bundle, and after re-creation onCreate reads "Fee details"
        // back from it.
        if (mDescription == null && getArguments() != null) {
            mDescription = getArguments().getString(ARG_DESCRIPTION);
        }
        setLayoutResId(R.layout.dialog_help);
        setThemeResId(R.style.AppTheme_Dialog);
    }
}
