/*
 * Shows the drafts of the account chosen in the shared PaymentForm and runs copy, move, pay,
 * delete and add actions on them from the menu. Copy and move register folderListener on the
 * PaymentForm and open a ChoiceFolderDialog. The copying flag set just before that decides whether
 * onFolderSelected sends a copy or a move request. Pay hands the checked drafts to the PaymentForm
 * and opens DraftsPayDialog, while delete first asks for confirmation in RemoveDraftsDialog. A
 * successful copy, move or delete reloads the list.
 */
package app.chat.bank.presenters.fragments.transfer.payment_missions;

import android.view.MenuItem;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.payment.missions.adapter.CheckableListAdapter;
import app.chat.bank.payment.missions.adapter.DraftsAdapter;
import app.chat.bank.api.BankApiService;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.enums.Folder;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.plain.PlainResponse;
import app.chat.bank.models.responses.AccountsResponse;
import app.chat.bank.models.responses.ContractsResponse;
import app.chat.bank.models.account.statement.v3.StatementLineV3;
import app.chat.bank.models.account.statement.v3.StatementResponseV3;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.models.state.payment.PaymentForm.FolderListener;
import app.chat.bank.models.state.payment.DraftSelection;
import app.chat.bank.ui.dialogs.payment_missions.ChoiceFolderDialog;
import app.chat.bank.ui.dialogs.payment_missions.DraftsPayDialog;
import app.chat.bank.ui.dialogs.payment_missions.RemoveDraftsDialog;
import app.chat.bank.mission.view.DraftView;

import java.util.List;

import java8.util.stream.StreamSupport;

import ru.diftechsvc.R;

public class MyDraftsPresenter extends BasePaymentMissionPresenter<DraftView, StatementLineV3> {

    BankApiService draftService;

    PaymentForm userProfile;

    AccountsRepository accountsRepository;

    private boolean singleCopy = true;
    private boolean singleMove = true;
    /**
     * Set by showCopyDialog or showMoveDialog right before the folder dialog opens; read only in
     * onFolderSelected.
     */
    private boolean copying = true;
    private ChoiceFolderDialog folderDialog;
    /**
     * One listener instance is reused for every folder dialog and is removed again on the first
     * folder callback.
     */
    private final FolderListener folderListener = folder -> onFolderSelected(folder);

    public MyDraftsPresenter() {
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
    }

    private void onFolderSelected(Folder folder) {
        // The listener is removed before any checks, so even a null folder or an empty selection
        // ends this registration.
        userProfile.removeFolderListener();
        if(folder != null) {
            List<StatementLineV3> selectedItems = getSelectedItems();
            if (selectedItems != null) {
                // An empty selection shows a toast and returns, leaving the folder dialog open and
                // the menu enabled.
                if (selectedItems.size() == 0){
                    if(isViewAttached()) {
                        getViewState().showToastMessage("Вы не выбрали черновики");
                    }
                    return;
                }
                // Both flags get the same value; only the one matching the request sent below is
                // read in its response handler.
                singleCopy = selectedItems.size() == 1;
                singleMove = selectedItems.size() == 1;

                String idsStr = buildIdsString(selectedItems);
                setEnabled(false);
                if(copying){
                    draftService.copyPaymentsToFolder(userProfile.getSelectedAccount().getAccount(), idsStr, String.valueOf(folder.getId()))
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::onCopyResponse,
                            this::handleError);
                }else {
                    // The folder id is sent as text in both branches; this move request also takes
                    // a fixed extra argument before it.
                    draftService.movePaymentsToFolder(userProfile.getSelectedAccount().getAccount(), idsStr, "1", String.valueOf(folder.getId()))
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::onMoveResponse,
                                    this::handleError);
                }
                if(isViewAttached()) {
                    getViewState().setProgressLayoutVisibility(View.VISIBLE);
                    dismissDialog(folderDialog);
                }
            }
        }
    }

    private void showMoveDialog() {
        userProfile.setFolderListener(folderListener);
        copying =false;
        // The new dialog replaces any earlier one in folderDialog, and onFolderSelected dismisses
        // the one stored here.
        folderDialog = ChoiceFolderDialog.newInstance();
        getViewState().showDialog(folderDialog);
    }

    private void onDeleteResponse(PlainResponse response, boolean single) {
        // Hides progress directly and leaves the enabled flag alone; deleteSelectedDrafts never
        // cleared it. A failed reply changes nothing else.
        getViewState().setProgressLayoutVisibility(View.GONE);
        if (isSuccessful(response)) {
            loadItems();
            if (isViewAttached()) {
                if(single) {
                    getViewState().showToastMessage("Черновик успешно удален");
                }else{
                    getViewState().showToastMessage("Черновики успешно удалены");
                }
            }
        }
    }

    private void onDraftsLoaded(StatementResponseV3 response){
        super.onRequestFinished(response);
        if (isSuccessful(response)) {
            showItems(response.getData().getOptions());
        }
    }

    private void onCopyResponse(AccountsResponse response) {
        super.onRequestFinished(response);
        if (isSuccessful(response)) {
            loadItems();
            if (isViewAttached()) {
                getViewState().showToastMessage(singleCopy ?"Копия черновика успешно создана": "Копии черновиков успешно созданы");
            }
        }
    }

    private void onMoveResponse(ContractsResponse response) {
        super.onRequestFinished(response);
        if (isSuccessful(response)) {
            loadItems();
            if (isViewAttached()) {
                getViewState().showToastMessage(singleMove ?"Черновик успешно перемещен": "Черновики успешно перемещены");
            }
        }
    }

    private void payDrafts(){
        // Called only from onMenuItemClick, which has already checked that a view is attached, so
        // the toast below needs no check of its own.
        List<StatementLineV3> l = getSelectedItems();
        if(l != null) {
            if (l.size() == 0) {
                getViewState().showToastMessage("Вы не выбрали черновики");
                return;
            }
            // No request is sent here and the menu stays enabled; the checked drafts go to the
            // shared PaymentForm before DraftsPayDialog is shown.
            userProfile.setTemplates(l);
            DraftsPayDialog dialog = DraftsPayDialog.newInstance();
            getViewState().showDialog(dialog);
        }
    }

    private void showCopyDialog() {
        userProfile.setFolderListener(folderListener);
        copying = true;
        folderDialog =  ChoiceFolderDialog.newInstance();
        getViewState().showDialog(folderDialog);
    }

    private void deleteDrafts(){
        List<StatementLineV3> l = getSelectedItems();
        // An empty or missing selection, or a detached view, shows nothing, whereas the other
        // actions show a toast on an empty selection.
        if (l != null && l.size() != 0 && isViewAttached()) {
            // The count, ids and single flag are captured now, so rows checked or unchecked while
            // the dialog is open do not change what gets deleted.
            DraftSelection draftSelection = new DraftSelection(l.size(), buildIdsString(l), l.size() == 1);
            RemoveDraftsDialog dialog = RemoveDraftsDialog.newInstance(draftSelection.getCount());
            dialog.setListener(() -> deleteSelectedDrafts(draftSelection, dialog));
            getViewState().showDialog(dialog);
        }
    }

    /**
     * It may declare Exception because it runs inside an RxJava Consumer lambda, whose accept
     * allows checked exceptions; the confirmation dialog is dismissed after the reply is handled.
     */
    private void onDeleteFinished(DraftSelection draftSelection, RemoveDraftsDialog dialog, PlainResponse response) throws Exception {
        onDeleteResponse( response, draftSelection.isSingle());
        dialog.dismiss();
    }

    private void deleteSelectedDrafts(DraftSelection draftSelection, RemoveDraftsDialog dialog) {
        // Progress is shown but the menu is not disabled while the delete runs; an error reaches
        // handleError, which hides progress again.
        getViewState().setProgressLayoutVisibility(View.VISIBLE);
        draftService.deletePayments(userProfile.getSelectedAccount().getAccount(), draftSelection.getIds())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> onDeleteFinished(draftSelection, dialog, response),
                this::handleError);
    }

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
                case R.id.action_copy:
                    showCopyDialog();
                    break;
                case R.id.action_move:
                    showMoveDialog();
                    break;
                case R.id.action_pay:
                    payDrafts();
                    break;
                case R.id.action_delete:
                    deleteDrafts();
                    break;
                case R.id.action_add:
                    // Clears the requisites in the PaymentForm before opening a new draft for the
                    // selected account, which must be set at this point.
                    userProfile.setRequisites(null);
                    getViewState().startPaymentMissionDraftActivity(userProfile.getSelectedAccount().getAccount());
                    break;
            }
        }
    }

    @Override
    CheckableListAdapter createList(List<StatementLineV3> list) {
        return new DraftsAdapter(list);
    }

    @Override
    void loadItems() {
        // The request runs only for a selected account; the description is hidden regardless, and
        // showItems shows it again if the list comes back empty.
        if(userProfile.getSelectedAccount() != null){
            setEnabled(false);
            draftService.getPpView(userProfile.getSelectedAccount().getAccount())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onDraftsLoaded,
                            this::handleError);
        }
        if(isViewAttached()){
            getViewState().setVisibilityDescription(View.GONE);
        }
    }

    @Override
    String getId(StatementLineV3 data) {
        return data.getHidSkip();
    }
}
