/*
 * Lists the contractors saved for the account chosen in the shared PaymentForm and deletes the
 * checked ones. loadItems requests the list, and onContractorsLoaded resets the loading state and
 * passes the rows to showItems. A delete from the menu sends the checked ids joined by commas, and
 * onDeleteSuccess reloads the list after a successful reply. The service, profile and repository
 * fields are not assigned in this class; the constructor passes the instance to the app
 * component's inject.
 */
package app.chat.bank.presenters.fragments.transfer.payment_missions;

import android.view.MenuItem;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.payment.missions.adapter.CheckableListAdapter;
import app.chat.bank.payment.missions.adapter.ContragentAdapter;
import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.empty.EmptyResponse;
import app.chat.bank.models.account.statement.v4.StatementLineV4;
import app.chat.bank.models.account.statement.v4.StatementResponseV4;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.mission.view.ListView;

import java.util.List;

import java8.util.stream.StreamSupport;

import ru.diftechsvc.R;

public class ContractorsPresenter extends BasePaymentMissionPresenter<ListView, StatementLineV4> {

    BankApiService contractorService;

    PaymentForm userProfile;

    AccountsRepository accountsRepository;

    /**
     * Records whether the last delete covered one row, so onDeleteSuccess can pick between its two
     * toast texts.
     */
    private boolean singleSelected = true;

    public ContractorsPresenter() {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    private void onDeleteSuccess(EmptyResponse response) {
        super.onRequestFinished(response);
        if (isSuccessful(response)) {
            if (isViewAttached()) {
                getViewState().showToastMessage(singleSelected ? "Контрагент удален успешно": "Контрагенты удалены успешно");
            }
            loadItems();
        }
    }

    private void deleteSelected(){
        List<StatementLineV4> l = getSelectedItems();
        // Null means no list has been shown yet, so nothing happens; an empty selection only shows
        // a toast and leaves the menu enabled.
        if (l != null) {
            if (l.size()==0){
                if(isViewAttached()) {
                    getViewState().showToastMessage("Вы не выбрали платежи");
                }
                return;
            }
            singleSelected = l.size() == 1;
            // The menu stays disabled until onDeleteSuccess or handleError resets it, so a second
            // delete cannot start meanwhile.
            setEnabled(false);
            contractorService.deleteUserContract(userProfile.getSelectedAccount().getAccount(), buildIdsString(l))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onDeleteSuccess,
                            this::handleError);
        }
    }

    private void onContractorsLoaded(StatementResponseV4 response) {
        super.onRequestFinished(response);
        if(isSuccessful(response)) {
            showItems(response.getData().getOptions());
        }
    }

    @Override
    CheckableListAdapter createList(List<StatementLineV4> list) {
        return new ContragentAdapter(list);
    }

    @Override
    public void loadItems() {
        // Without a selected account no request is sent and the enabled flag is left as it was;
        // the description is hidden either way.
        if (userProfile.getSelectedAccount() != null) {
            setEnabled(false);
            contractorService.getUserPaymentContracts(userProfile.getSelectedAccount().getAccount())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onContractorsLoaded,
                                this::handleError);
        }
        if(isViewAttached()){
            getViewState().setVisibilityDescription(View.GONE);
        }
    }

    @Override
    String getId(StatementLineV4 data) {
        return data.getId();
    }

    /**
     * Picks the first account whose number equals the argument, or null if none matches, in which
     * case loadItems sends no request.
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
        // Actions run only while a view is attached and no request is pending.
        if(isViewAttached() && isEnabled()){
            switch(item.getItemId()){
                case R.id.action_delete:
                    deleteSelected();
                    break;
            }
        }
    }
}
