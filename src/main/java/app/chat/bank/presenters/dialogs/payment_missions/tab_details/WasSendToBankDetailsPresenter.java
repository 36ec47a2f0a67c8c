/*
 * Details dialog for a payment already sent to the bank, using tab index 2. Its document is the
 * model's bank info, read as a StatementLineV1, and its date comes from the bank date rather than
 * the time field. After the base fields are pushed, a non-empty error text on the document is
 * shown in an error area. The edit button requests the signatures, marks the reply as ready,
 * stores it on the model as the service provider and opens the signs dialog.
 */
package app.chat.bank.presenters.dialogs.payment_missions.tab_details;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.e.statement.StatementResponse;
import app.chat.bank.models.account.statement.v1.StatementLineV1;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.draft.DraftErrorView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.diftechsvc.R;

public class WasSendToBankDetailsPresenter extends BaseDetailsDialogPresenter<DraftErrorView> {

    PaymentForm repository;
    BankApiService api;

    /**
     * Set from the model's bank info in onFirstViewAttach; every getter dereferences it.
     */
    private StatementLineV1 document;

    public WasSendToBankDetailsPresenter() {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    /**
     * Progress is hidden before the reply is checked. The ready flag is set to true and the model
     * is updated only while a view is attached.
     */
    private void onSignedDocument(StatementResponse response) {
        if (isViewAttached()) {
            getViewState().setProgressLayoutVisibility(View.GONE);
        }
        if (!checkResponse(response)) {
            return;
        }
        if (isViewAttached()) {
            response.setReady(true);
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
        return repository.getBankInfo().getHidSkip();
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
                // For this tab f9 is "1" and f17 is empty, the reverse of the
                // waiting-for-signature tab.
                saveComment(document.getHidSkip(), document.getId(), document.getSum(), "1", "");
                break;
            }
            case R.id.edit: {
                // Requests the signatures for the bank-info id with the third argument empty and
                // the fourth "1". No progress layout is shown for this request.
                api.getDocSigns(repository.getSelectedAccount().getAccount(), repository.getBankInfo().getHidSkip(), "", "1")
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        response -> onSignedDocument(response), this::handleError);
                break;
            }
        }
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().setEditText("Подписи");
        Account account = repository.getSelectedAccount();
        // Here the account must be the owner, not merely able to create, and must be allowed to
        // pay, or saving a comment is disabled.
        if (!account.isOwner() || !account.isPayAllowed()) {
            getViewState().setEnableSaveComment(false);
        }

        document = repository.getBankInfo();
        if (document == null) {
            getViewState().closeDialog();
        } else {
            super.onFirstViewAttach();
            // The error area is handled only after super.onFirstViewAttach, and only when a
            // document exists. A null or empty error text hides the area; any other value is shown
            // as given.
            if (document.getT3Skip() == null || document.getT3Skip().length() == 0) {
                getViewState().setVisibilityError(View.GONE);
            } else {
                getViewState().setVisibilityError(View.VISIBLE);
                getViewState().setTextError(document.getT3Skip());
            }
        }
    }

    @Override
    String getDate() {
        return document.getBankDate();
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
        return 2;
    }
}
