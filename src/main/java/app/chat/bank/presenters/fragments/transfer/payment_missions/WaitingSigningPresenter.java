/*
 * Lists the payments of the selected account that wait for a signature and lets the user sign or
 * cancel the checked ones. Signing sends the comma-joined ids together with their total from
 * sumAmounts, while cancelling sends the ids alone. Both replies go to onSignResult. On success
 * that handler stores a reference, the reply and the account label in the shared OperationState,
 * then opens ActionConfirmDialog.
 */
package app.chat.bank.presenters.fragments.transfer.payment_missions;

import android.view.MenuItem;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.payment.missions.adapter.CheckableListAdapter;
import app.chat.bank.payment.missions.adapter.SigningAdapter;
import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.models.account.statement.v2.StatementLineV2;
import app.chat.bank.models.account.statement.v2.StatementResponseV2;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.mission.view.AuthView;

import java.math.BigDecimal;
import java.util.List;

import java8.util.stream.StreamSupport;

import ru.diftechsvc.R;

public class WaitingSigningPresenter extends BasePaymentMissionPresenter<AuthView, StatementLineV2> {

    BankApiService draftService;

    PaymentForm userProfile;

    OperationState session;

    AccountsRepository accountsRepository;

    public WaitingSigningPresenter() {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    private void onSignResult(FormStateResponse request) {
        super.onRequestFinished(request);
        if(isSuccessful(request)) {
            List<StatementLineV2> selectedItems = getSelectedItems();
            if (selectedItems != null) {
                // The reference is the account number with the checked count appended as text:
                // account 123 with 3 rows checked gives 1233. The count is read again at reply
                // time, and with no adapter nothing is stored.
                session.setReference(userProfile.getSelectedAccount().getAccount() + selectedItems.size());
                session.setRequest(request);
                session.getTemplateData().setLabel(userProfile.getSelectedAccount().getAccount());
                if (isViewAttached()) {
                    getViewState().showDialog(ActionConfirmDialog.newInstance());
                }
            }
        }
    }

    private void onSigningLoaded(StatementResponseV2 response){
        super.onRequestFinished(response);
        if (isSuccessful(response)) {
            showItems(response.getData().getOptions());
        }
    }

    private void signSelected(){
        List<StatementLineV2> l = getSelectedItems();
        if(l != null) {
            if (l.size() == 0) {
                if (isViewAttached()) {
                    getViewState().showToastMessage("Вы не выбрали платежи для подписи");
                }
                return;
            }
            // Built before the amount so both describe the same selection; an empty selection has
            // already returned above, as buildIdsString requires.
            String idsStr = buildIdsString(l);
            // Sums the parsed getSum strings, e.g. "10.5" and "2.25" give 12.75, sent as "12.75".
            // A null or non-numeric sum throws while parsing.
            String amount = sumAmounts(l);

            draftService.signPayments(userProfile.getSelectedAccount().getAccount(), idsStr, "payPPSign", amount, "0")
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onSignResult,
                                this::handleError);
            // The menu stays disabled and progress stays visible until onRequestFinished or
            // handleError resets them.
            setEnabled(false);
            if (isViewAttached()) {
                getViewState().setProgressLayoutVisibility(View.VISIBLE);
            }
        }
    }

    private void cancelSigning(){
        List<StatementLineV2> l = getSelectedItems();
        if(l != null) {
            if (l.size() == 0) {
                if (isViewAttached()) {
                    getViewState().showToastMessage("Вы не выбрали платежи");
                }
                return;
            }
            String idsStr = buildIdsString(l);

            // Cancelling reuses onSignResult, so a successful cancel also fills the session and
            // opens the confirmation dialog.
            draftService.confirmAccountIds(userProfile.getSelectedAccount().getAccount(), idsStr, "ppSignCancel")
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onSignResult,
                            this::handleError);
            setEnabled(false);
            if (isViewAttached()) {
                getViewState().setProgressLayoutVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each sum is trimmed and added exactly; trailing zeros are then stripped, and a result with
     * no fractional digits gets one. For 10.50 and 2.50 the total 13.00 strips to 13 and becomes
     * 13.0; a total of 100 strips to 1E+2, is set to 100.0 and prints as "100.0".
     */
    private String sumAmounts(List<StatementLineV2> selectedMissions){
        BigDecimal result = BigDecimal.ZERO;
        for(StatementLineV2 l: selectedMissions){
            result = result.add(new BigDecimal(l.getSum().trim()));
        }
        result = result.stripTrailingZeros();
        if (result.scale() < 1) {
            result = result.setScale(1);
        }
        return result.toPlainString();
    }

    @Override
    CheckableListAdapter createList(List<StatementLineV2> list) {
        return new SigningAdapter(list);
    }

    @Override
    public void loadItems() {
        // Without a selected account no request is sent, while the empty-list description is
        // hidden in every case.
        if (userProfile.getSelectedAccount() != null) {
            setEnabled(false);
            draftService.getPpSignView(userProfile.getSelectedAccount().getAccount())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onSigningLoaded,
                            this::handleError);
        }
        if(isViewAttached()){
            getViewState().setVisibilityDescription(View.GONE);
        }
    }

    @Override
    String getId(StatementLineV2 data) {
        return data.getHidSkip();
    }

    /**
     * Picks the first account whose number equals the argument; with no match the account becomes
     * null and loadItems sends nothing.
     */
    public void selectAccount(String number){
        Account selected = StreamSupport.stream(accountsRepository.getAccountsCopy())
                .filter(account -> account.getAccount().equals(number))
                .findFirst()
                .orElse(null);
        userProfile.setSelectedAccount(selected);
        loadItems();
    }

    public void onMenuItemClick(MenuItem item) {
        if(isViewAttached() && isEnabled()){
            switch(item.getItemId()){
                // The delete menu item cancels signing for the checked payments; both actions run
                // only with a view attached and no request pending.
                case R.id.action_delete:
                    cancelSigning();
                    break;
                case R.id.action_sign:
                    signSelected();
                    break;
            }
        }
    }
}
