/*
 * Loads the contract details for the account held in the injected PaymentDraft and fills the
 * deposit details view with them. onFirstViewAttach shows the progress layout and starts the
 * request. The result is delivered on the main thread to onDepositInfoLoaded, and any failure goes
 * to handleError.
 */
package app.chat.bank.presenters.activities.deposits;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.account.view2.DepositDetailsView;
import app.chat.bank.api.BankApiService;
import app.chat.bank.models.contract.ContractResponse;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.DateUtils;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.tools.utils.NumberUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java8.util.Optional;

import javax.inject.Inject;

public class DepositInfoPresenter extends BasePresenter<DepositDetailsView> {

    @Inject
    BankApiService depositRepository;
    @Inject
    PaymentDraft depositInfo;

    public DepositInfoPresenter() {
        ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
    }


    /**
     * Fields are written only when isResponseValid passes. The Optional filter skips the whole
     * block when getData() is null.
     */
    private void onDepositInfoLoaded(ContractResponse response) {
        handleResponse(response);

        if (isResponseValid(response)) {
            Optional.ofNullable(getViewState())
                    .filter(val -> response.getData() != null)
                    .ifPresent(view -> {
                        view.setDepositNameText(response.getData().getProductFullname());
                        // The interest rate is formatted with one decimal place and a comma
                        // separator, followed by a percent sign.
                        view.setPercentText(NumberUtils.formatDoubleWithSeparator(response.getData().getInterestRate(), 1, ",") + " %");
                        view.setDepositNumberText(response.getData().getContractNum());
                        // Both dates arrive as yyyy-MM-dd strings. DateUtils supplies the month
                        // name and DateHelper splits out the day and year, giving the "day month
                        // year" text.
                        String text = DateUtils.monthNameOf(response.getData().getContractDate(), "yyyy-MM-dd");
                        DateHelper.ParsedDate date = DateHelper.builder().setDateAndMask(response.getData().getContractDate(), "yyyy-MM-dd").build();
                        view.setDepositDateText(date.getDay() + " " + text + " " + date.getYear());
                        text = DateUtils.monthNameOf(response.getData().getExpired(), "yyyy-MM-dd");
                        date = DateHelper.builder().setDateAndMask(response.getData().getExpired(), "yyyy-MM-dd").build();
                        view.setDepositAgeText(date.getDay() + " " + text + " " + date.getYear());

                        view.setAccountNumber(response.getData().getAccountNum());
                        view.setDepartmentNumber(response.getData().getBranchBankId());
                        view.setPercDog(response.getData().getOuterPercDog().getAccountNumber());
                    });
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setProgressLayoutVisibility(View.VISIBLE);

        // The account number is read from the draft, so the draft's account must be set before
        // this view first attaches.
        depositRepository.getDepositInfo(depositInfo.getAccount().getAccount())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDepositInfoLoaded,
                        this::handleError);
    }
}
