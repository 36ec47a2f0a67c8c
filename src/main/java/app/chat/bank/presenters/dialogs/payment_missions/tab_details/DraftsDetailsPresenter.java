/*
 * Details dialog for a draft payment, using tab index 0. It reads the selected template from the
 * shared PaymentForm as a StatementLineV3 and gives its fields to the base presenter. A click can
 * open the document tab, save a comment, or load the payment for editing. A successful edit load
 * stores the requisites on the model, closes this dialog and opens the draft payment screen. The
 * repository and api are injected from the constructor through the application component.
 */
package app.chat.bank.presenters.dialogs.payment_missions.tab_details;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.payments.PaymentResponse;
import app.chat.bank.models.account.statement.v3.StatementLineV3;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.draft.DraftDialogView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.diftechsvc.R;

public class DraftsDetailsPresenter extends BaseDetailsDialogPresenter<DraftDialogView> {

    PaymentForm repository;
    BankApiService api;

    /**
     * Null until onFirstViewAttach finds a template; the getters and onClick dereference it
     * without checks.
     */
    private StatementLineV3 document;

    public DraftsDetailsPresenter() {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    /**
     * Progress is hidden whether or not the reply is accepted. The requisites are stored on the
     * model even when the view is detached, but the dialog is dismissed and the draft screen
     * opened only while a view is attached.
     */
    private void onUpdateResult(PaymentResponse response) {
        if (isViewAttached()) {
            getViewState().setProgressLayoutVisibility(View.GONE);
        }
        if (!checkResponse(response)) {
            return;
        }
        repository.setRequisites(response);
        if (isViewAttached()) {
            getViewState().dismissDialog();
            getViewState().startPaymentMissionDraft();
        }
    }

    @Override
    String getAmount() {
        return document.getSum();
    }

    @Override
    String getOwnerName() {
        return repository.getSelectedTemplate().getHidSkip();
    }

    @Override
    String getNumber() {
        return document.getComSkip();
    }

    /**
     * Clicks are dropped when no view is attached. Views with ids other than the three handled
     * here are ignored.
     */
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
                // The document's id field is passed as isn and its sum as kop. Both trailing flags
                // are empty here; the other detail presenters set one of them to "1".
                saveComment(document.getHidSkip(), document.getId(), document.getSum(), "", "");
                break;
            }
            case R.id.edit: {
                api.getPpForEdit(document.getHidSkip(), repository.getSelectedAccount().getAccount())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        response -> onUpdateResult(response), this::handleError);
                getViewState().setProgressLayoutVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    protected void onFirstViewAttach() {
        // Saving a comment is disabled unless the account allows both creating and paying. This
        // runs before the template check, so it applies even when the dialog then closes.
        Account account = repository.getSelectedAccount();
        if (!account.isCreate() || !account.isCreate() || !account.isPayAllowed()) {
            getViewState().setEnableSaveComment(false);
        }

        document = repository.getSelectedTemplate();
        // Without a template the dialog closes and the base setup is skipped, so no fields are
        // pushed to the view.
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
        return 0;
    }
}
