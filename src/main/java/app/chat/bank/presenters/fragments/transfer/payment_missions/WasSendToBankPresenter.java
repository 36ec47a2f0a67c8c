/*
 * Lists the payments already sent to the bank for one selected account and lets the user copy
 * chosen ones to a folder or start revoking them. Choosing an account stores it in
 * missionRepository and calls loadItems, which fetches that account's bank payment view through
 * paymentRepository and, on success, hands its lines to showItems. The copy action opens a folder
 * chooser and registers folderListener on missionRepository; the chosen folder comes back through
 * copyToFolder, whose request ends in onCopyResult, which reloads the list. The delete action
 * keeps only delivered lines and stores their ids, count and total in missionRepository before
 * showing the delete dialog. Each request first calls setEnabled(false), which blocks the menu
 * actions, and its result is observed on the Android main thread.
 */
package app.chat.bank.presenters.fragments.transfer.payment_missions;

import android.view.MenuItem;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.enums.Folder;
import app.chat.bank.enums.PpBankStatus;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.payment.missions.adapter.BankAdapter;
import app.chat.bank.payment.missions.adapter.CheckableListAdapter;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.responses.CardsResponse;
import app.chat.bank.models.account.statement.v1.StatementLineV1;
import app.chat.bank.models.account.statement.v1.StatementResponseV1;
import app.chat.bank.models.state.payment.FormSettings;
import app.chat.bank.models.state.payment.PaymentForm;
import app.chat.bank.mission.view.MainView;
import app.chat.bank.ui.dialogs.payment_missions.ChoiceFolderDialog;
import app.chat.bank.ui.dialogs.payment_missions.DeleteSendToBankPaymentsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import ru.diftechsvc.R;

public class WasSendToBankPresenter extends BasePaymentMissionPresenter<MainView, StatementLineV1> {


    /**
     * Package-visible so WasSendToBankPresenterSetters can assign them from outside the class;
     * missionRepository is where this presenter keeps the selected account, the folder listener
     * and the delete settings.
     */
    BankApiService paymentRepository;
    PaymentForm missionRepository;
    AccountsRepository accountsRepository;


    /**
     * Set from the selection size before each copy request so onCopyResult can pick the singular
     * or plural success message.
     */
    private boolean singlePayment = true;

    /**
     * Kept so copyToFolder can dismiss the chooser that led to it.
     */
    private ChoiceFolderDialog folderDialog;


    /**
     * Held in a field so openFolderChooser registers the same listener instance every time.
     */
    private final PaymentForm.FolderListener folderListener = this::copyToFolder;


    /**
     * Passes this presenter to the feature flags component's inject before any request can use the
     * dependency fields.
     */
    public WasSendToBankPresenter() {
        ChatApplication.getInstance().getAppComponent()
                .getFeatureFlagsComponent().inject(this);
    }

    /**
     * The statement's data options are the rows to display.
     */
    private void showPayment(StatementResponseV1 payments) {
        List<StatementLineV1> list = payments.getData().getOptions();
        showItems(list);
    }

    /**
     * super.onRequestFinished runs for every response; only a successful one reaches showPayment,
     * so a failed reload does not call showItems.
     */
    private void handleDraftLoaded(StatementResponseV1 payments) {
        super.onRequestFinished(payments);
        Optional.of(payments)
                .filter(this::isSuccessful)
                .ifPresent(this::showPayment);
    }

    /**
     * Reports the finish first; a failed response stops there. On success the list is reloaded
     * even with no view attached, while the toast needs an attached view.
     */
    private void onCopyResult(CardsResponse response) {
        super.onRequestFinished(response);
        if (!isSuccessful(response)) {
            return;
        }
        loadItems();
        if (!isViewAttached()) {
            return;
        }
        if (singlePayment) {
            getViewState().showToastMessage("Платеж успешно скопирован в черновики");
        } else {
            getViewState().showToastMessage("Платежи успешно скопированы в черновики");
        }
    }

    // Only payments with the DELIVERED bank status can be revoked
    private List<StatementLineV1> filterDelivered(List<StatementLineV1> selectedItems) {
        // Lines with a null or empty bankStat are dropped before parsing; a non-numeric value
        // makes Integer.parseInt throw NumberFormatException, and a null from getById counts as
        // not delivered.
        return StreamSupport.stream(selectedItems)
                .filter(item -> item.getBankStat() != null)
                .filter(item -> item.getBankStat().length() != 0)
                .filter(item -> {
                    PpBankStatus status = PpBankStatus.getById(Integer.parseInt(item.getBankStat()));
                    return status != null && status.equals(PpBankStatus.DELIVERED);
                })
                .collect(Collectors.toList());
    }

    /**
     * The listener is registered before the chooser is shown so the folder picked there reaches
     * copyToFolder.
     */
    private void openFolderChooser() {
        missionRepository.setFolderListener(folderListener);
        folderDialog = ChoiceFolderDialog.newInstance();
        getViewState().showDialog(folderDialog);
    }

    /**
     * A null selection returns silently, an empty one shows a toast. Example: three lines
     * selected, two of them DELIVERED with sums "100.50" and "20", gives FormSettings with those
     * two ids, count 2 and total 120.5.
     */
    private void openDeleteDialog() {
        List<StatementLineV1> selectedItems = getSelectedItems();
        if (selectedItems == null) {
            return;
        }
        if (selectedItems.size() == 0) {
            if (isViewAttached()) {
                getViewState().showToastMessage("Вы не выбрали платежи");
            }
            return;
        }
        List<StatementLineV1> validItems = filterDelivered(selectedItems);
        if (validItems == null || validItems.size() == 0) {
            if (isViewAttached()) {
                getViewState().showToastMessage("Нельзя отменить выбранные платёжки.\nОтозвать можно только платёжки со статусом доставлено");
            }
            return;
        }
        // The settings describe only the delivered lines, not the whole selection, and are stored
        // before the dialog is shown.
        missionRepository.setSettings(new FormSettings(buildIdsString(validItems),
                validItems.size(), sumAmounts(validItems)));
        if (isViewAttached()) {
            getViewState().showDialog(DeleteSendToBankPaymentsDialog.newInstance());
        }
    }

    /**
     * Each sum is parsed as a double and added as a double. For example, "100.50" and "20" give
     * 120.5.
     */
    private double sumAmounts(List<StatementLineV1> selectedItems) {
        return StreamSupport.stream(selectedItems)
                .mapToDouble(item -> Double.parseDouble(item.getSum()))
                .sum();
    }

    /**
     * The listener is removed before any check, so a null folder or an empty selection still
     * unregisters it; the next copy action registers it again.
     */
    private void copyToFolder(Folder folder) {
        missionRepository.removeFolderListener();
        if (folder == null) {
            return;
        }
        List<StatementLineV1> selectedItems = getSelectedItems();
        if (selectedItems == null) {
            return;
        }
        if (selectedItems.size() == 0) {
            if (isViewAttached()) {
                getViewState().showToastMessage("Вы не выбрали платежи");
            }
            return;
        }
        singlePayment = (selectedItems.size() == 1);
        // Blocks further menu actions while the copy request runs.
        setEnabled(false);
        String ids = buildIdsString(selectedItems);
        // The copy takes the account stored in missionRepository and the ids of every selected
        // line, delivered or not; the result is observed on the main thread before onCopyResult
        // touches the view.
        paymentRepository.copyBankDocsToFolder(missionRepository
                .getSelectedAccount().getAccount(), "1", ids,
                String.valueOf(folder.getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCopyResult, this::onError);
        // The request is sent even without a view; progress and the chooser's dismissal happen
        // only when one is attached.
        if (isViewAttached()) {
            getViewState().setProgressLayoutVisibility(View.VISIBLE);
            dismissDialog(folderDialog);
        }
    }

    /**
     * Takes the first account whose number equals number; with no match, null is stored and
     * loadItems sends no request.
     */
    public void onAccountSelected(String number) {
        Account account = StreamSupport.stream(accountsRepository.getAccountsCopy())
                .filter(account1 -> account1.getAccount().equals(number))
                .findFirst()
                .orElse(null);
        missionRepository.setSelectedAccount(account);
        loadItems();
    }

    /**
     * Ignored while the view is detached or a request has disabled actions; ids other than copy
     * and delete do nothing.
     */
    public void onMenuItemSelected(MenuItem item) {
        if (!isViewAttached() || !isEnabled()) {
            return;
        }
        switch (item.getItemId()) {
            case R.id.action_copy:
                openFolderChooser();
                break;
            case R.id.action_delete:
                openDeleteDialog();
                break;
        }
    }

    @Override
    CheckableListAdapter createList(List<StatementLineV1> items) {
        // Rows are rendered with BankAdapter.
        return new BankAdapter(items);
    }

    /**
     * Actions are disabled only while a request runs, so with no account set they stay enabled.
     */
    @Override
    public void loadItems() {
        // With a selected account, this disables actions and requests that account's bank payment
        // view, which goes through handleDraftLoaded on the main thread.
        if (missionRepository.getSelectedAccount() != null) {
            setEnabled(false);
            paymentRepository.getBankPaymentView(missionRepository
                    .getSelectedAccount().getAccount())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleDraftLoaded, this::onError);
        }
        // The description is hidden whether or not a request was sent.
        if (isViewAttached()) {
            getViewState().setVisibilityDescription(View.GONE);
        }
    }

    @Override
    String getId(StatementLineV1 statement) {
        // hidSkip is returned as each line's id.
        return statement.getHidSkip();
    }
}
