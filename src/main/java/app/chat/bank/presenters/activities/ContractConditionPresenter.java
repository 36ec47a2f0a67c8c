/*
 * Loads deposit conditions for the account held in SessionState when the view first attaches,
 * showing the progress layout while the request runs. The response is observed on the main thread
 * and passed to checkResponse. It is bound only if it succeeded and a view is still attached;
 * errors go to onError.
 */
package app.chat.bank.presenters.activities;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.account.view.DepositInfoView;
import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.contract.ContractResponse;
import app.chat.bank.presenters.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ContractConditionPresenter extends BasePresenter<DepositInfoView> {
    @Inject
    BankApiService service;
    @Inject
    SessionState manager;

    public ContractConditionPresenter() {
        super();
        ChatApplication.getInstance().getAppComponent().getCoreComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setProgressLayoutVisibility(View.VISIBLE);
        Account account = manager.getAccount();

        service.getDepositInfo(account.getAccount()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(this::onConditionLoaded, this::onError);
    }

    private void onConditionLoaded(ContractResponse response) throws Exception {
        super.checkResponse(response);
        if (isSuccess(response) && isViewAttached()) {
            getViewState().bindDepositInfo(response);
        }
    }

}
