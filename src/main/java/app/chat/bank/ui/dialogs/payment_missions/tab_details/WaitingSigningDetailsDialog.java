/*
 * Shows the details of a payment mission awaiting signing, on top of the shared details layout.
 * Its comment field and every click are routed to WaitingSigningDetailsPresenter, and it also
 * implements DraftSignsView.
 */
package app.chat.bank.ui.dialogs.payment_missions.tab_details;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.chat.bank.draft.DraftSignsView;
import app.chat.bank.presenters.dialogs.payment_missions.tab_details.WaitingSigningDetailsPresenter;

import moxy.presenter.InjectPresenter;

public class WaitingSigningDetailsDialog extends PaymentMissionDetailsDialog implements DraftSignsView {
    @InjectPresenter
    WaitingSigningDetailsPresenter presenter;

    /**
     * Uses an empty arguments bundle, so no data reaches the dialog this way.
     */
    public static WaitingSigningDetailsDialog create() {
        Bundle args = new Bundle();
        WaitingSigningDetailsDialog fragment = new WaitingSigningDetailsDialog();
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
