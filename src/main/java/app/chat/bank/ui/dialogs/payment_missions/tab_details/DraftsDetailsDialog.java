/*
 * Shows the details of a draft payment mission, reusing the parent's view wiring. It routes
 * comment edits and clicks on the save, document, edit and retry controls to
 * DraftsDetailsPresenter, which can also close the dialog through dismissDialog.
 */
package app.chat.bank.ui.dialogs.payment_missions.tab_details;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.bank.draft.DraftDialogView;
import app.chat.bank.presenters.dialogs.payment_missions.tab_details.DraftsDetailsPresenter;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class DraftsDetailsDialog extends PaymentMissionDetailsDialog implements DraftDialogView {
    @InjectPresenter
    DraftsDetailsPresenter presenter;

    /**
     * The arguments bundle stays empty, so the dialog gets no data through its arguments.
     */
    public static DraftsDetailsDialog create(){
        Bundle args = new Bundle();
        DraftsDetailsDialog fragment = new DraftsDetailsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void bindCommentInput(EditText editText) {
        // Runs from the parent's initViews right after the comment field is found, so the
        // presenter receives a non-null EditText to watch.
        presenter.attachCommentWatcher(editText);
    }

    @NonNull
    @Override
    View.OnClickListener getClickListener() {
        return presenter::onClick;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.dialog_draft_details);
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }
}
