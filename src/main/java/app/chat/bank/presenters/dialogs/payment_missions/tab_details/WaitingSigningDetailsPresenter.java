/*
 * Details dialog for a payment waiting for signatures, using tab index 1. Its document is the
 * model's recipient, read as a StatementLineV2. The edit button requests the document's
 * signatures, marks the reply as not ready, stores it on the model as the service provider and
 * shows the signs dialog. The base onDestroy clears that same recipient, so a closed dialog leaves
 * the model without one.
 */
package app.chat.bank.presenters.dialogs.payment_missions.tab_details;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.e.statement.StatementResponse;
import app.chat.bank.models.account.statement.v2.StatementLineV2;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.draft.DraftSignsView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.diftechsvc.R;

public class WaitingSigningDetailsPresenter extends BaseDetailsDialogPresenter<DraftSignsView> {

    PaymentForm repository;
    BankApiService api;

    /**
     * Set from the model's recipient in onFirstViewAttach; every getter dereferences it.
     */
    private StatementLineV2 document;

    public WaitingSigningDetailsPresenter() {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    /**
     * Progress is hidden first, then the reply must pass checkResponse. The ready flag is set to
     * false and the model is updated only while a view is attached; this differs from
     * WasSendToBankDetailsPresenter, which sets it to true.
     */
    private void onSignedDocument(StatementResponse response) {
        if (isViewAttached()) {
            getViewState().setProgressLayoutVisibility(View.GONE);
        }
        if (!checkResponse(response)) {
            return;
        }
        if (isViewAttached()) {
            response.setReady(false);
            repository.setServiceProvider(response);
            getViewState().showSignsDialog();
        }
    }

    @Override
    String getAmount() {
        return document.getSum();
    }

    @Override
    String getOwnerName() {
        return repository.getRecipient().getHidSkip();
    }

    @Override
    String getNumber() {
        return document.getComSkip();
    }

    public void onClick(View v) {
        if (!isViewAttached()) {
            return;
        }
        switch (v.getId()) {
            case R.id.document: {
                sendRequest(document.getHidSkip());
                break;
            }
            case R.id.save: {
                // The trailing flag f17 is "1" for this tab, while f9 stays empty.
                saveComment(document.getHidSkip(), document.getId(), document.getSum(), "", "1");
                break;
            }
            case R.id.edit: {
                // Requests the signatures for the recipient's id with the third argument "1" and
                // the fourth empty. Unlike the other two actions, this branch does not show the
                // progress layout before the reply.
                api.getDocSigns(repository.getSelectedAccount().getAccount(), repository.getRecipient().getHidSkip(), "1", "")
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        response -> onSignedDocument(response), this::handleError);
                break;
            }
        }
    }

    @Override
    protected void onFirstViewAttach() {
        // A fixed label is set before any checks, so it is applied even when the dialog then
        // closes.
        getViewState().setEditText("Подписи");
        Account account = repository.getSelectedAccount();
        // Saving a comment is disabled unless the account may both create and pay.
        if (!account.isCreate() || !account.isPayAllowed()) {
            getViewState().setEnableSaveComment(false);
        }

        document = repository.getRecipient();
        // Without a recipient the dialog closes and the base presenter pushes no fields.
        if (document == null) {
            getViewState().closeDialog();
        } else {
            super.onFirstViewAttach();
        }
    }

    @Override
    String getDate() {
        return document.getTim();
    }

    @Override
    String getTitle() {
        return document.getDescSkip();
    }

    @Override
    String getComment() {
        return document.getComSkip();
    }

    @Override
    BankApiService getApi() {
        return api;
    }

    @Override
    PaymentForm getModel() {
        return repository;
    }

    @Override
    int getType() {
        return 1;
    }
}
