/*
 * Shows the details of a payment mission already sent to the bank, using the shared details layout
 * and wiring. Comment edits and clicks go to WasSendToBankDetailsPresenter, and the dialog also
 * implements DraftErrorView.
 */
package app.chat.bank.ui.dialogs.payment_missions.tab_details;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.chat.bank.draft.DraftErrorView;
import app.chat.bank.presenters.dialogs.payment_missions.tab_details.WasSendToBankDetailsPresenter;

import moxy.presenter.InjectPresenter;

public class WasSendToBankDetailsDialog extends PaymentMissionDetailsDialog implements DraftErrorView {
    @InjectPresenter
    WasSendToBankDetailsPresenter presenter;

    /**
     * Sets an empty arguments bundle, so the dialog receives no data through it.
     */
    public static WasSendToBankDetailsDialog create() {
        Bundle args = new Bundle();
        WasSendToBankDetailsDialog fragment = new WasSendToBankDetailsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void bindCommentInput(EditText editText) {
        presenter.attachCommentWatcher(editText);
    }

    @NonNull
    @Override
    View.OnClickListener getClickListener() {
        return presenter::onClick;
    }

}
