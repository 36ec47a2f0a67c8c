/*
 * Loads payment templates, shows them in a checkable list and lets the user pick several to pay at
 * once. loadTemplates fetches on the main thread, and onTemplatesLoaded shows either the list or
 * the empty layout, maps the response into templates and creates or refills the adapter. Multi-pay
 * mode switches the adapter into selection. The payment click collects the checked rows by index,
 * checks each source account's balance and, if all are covered, stores the selection in the shared
 * OperationState before opening the pay dialog. refreshIfNeeded reads that state's cached and
 * complete flags to reload or reset.
 */
package app.chat.bank.presenters.fragments.operation;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.adapters.CheckableTemplatesAdapter;
import app.chat.bank.api.TemplatesApi;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.features.operations.domain.model.TemplateModel;
import app.chat.bank.models.payments2.PaymentResponse;
import app.chat.bank.models.operation.OperationState;
import app.chat.bank.templates.data.mapper.TemplateTransactionMapper;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.payment.template.TemplatesView;

import java.util.ArrayList;
import java.util.List;

import java8.util.Optional;

import ru.diftechsvc.R;

public class TemplatesPresenter extends BasePresenter<TemplatesView> {

    /**
     * Created on the first successful load that has options and null until then, so the cancel,
     * multi-pay and payment clicks rely on a finished load.
     */
    private CheckableTemplatesAdapter templatesAdapter;
    /**
     * Kept in step with the adapter's checked states: position i of the checks maps to
     * templates.get(i).
     */
    private List<TemplateModel> templates;

    TemplatesApi templatesRepository;

    /**
     * Shared selection state: it receives the chosen templates and carries the cached and complete
     * flags that refreshIfNeeded consumes.
     */
    OperationState templatesSelection;

    AccountsRepository accountRepository;

    public TemplatesPresenter() {
        ChatApplication.getInstance().getAppComponent().getAuthComponent().inject(this);
    }

    /**
     * Returns to the normal list: hides the pay bar, shows the multi-pay button, turns selection
     * off and restores the default button label.
     */
    private void resetPayButton() {
        getViewState().setVisibilityPayLayout(View.GONE);
        getViewState().setVisibilityMultiPayButton(View.VISIBLE);
        templatesAdapter.setSelectionMode(false);
        getViewState().setSelectedText("Оплатить");
    }

    /**
     * For each selected template, scans the accounts for one whose number equals the template's
     * source account and compares its balance with the parsed amount: promo cards use their own
     * sum, others their full sum. Each short account adds its number and name and a comma, so an
     * empty result means every selected template is covered; for example, a balance of 100 against
     * an amount of 150.5 adds that account.
     */
    private String findInsufficientAccounts(List<TemplateModel> selectedOperation) {
        StringBuilder builder = new StringBuilder();
        for (TemplateModel transaction : selectedOperation) {
            for (int i = 0; i < accountRepository.getAccountsCopy().size(); i++) {
                if (accountRepository.getAccountsCopy().get(i).getAccount().equals(transaction.getAccountFrom())) {
                    boolean isInsufficient = AccountUtils.isPromoCard(accountRepository.getAccountsCopy().get(i))
                            ? accountRepository.getAccountsCopy().get(i).getSumOwn().doubleValue() < Float.parseFloat(transaction.getAmount())
                            : accountRepository.getAccountsCopy().get(i).getSum().doubleValue() < Float.parseFloat(transaction.getAmount());
                    if (isInsufficient) {
                        builder.append(" ");
                        builder.append(accountRepository.getAccountsCopy().get(i).getAccount());
                        builder.append(" ");
                        builder.append(accountRepository.getAccountsCopy().get(i).getName());
                        builder.append(",");
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Counts the true entries of the checked array, so {true, false, true} gives 2, and puts that
     * count into the pay button label.
     */
    private void updatePayButtonCount(final boolean[] checked) {
        int result = 0;
        for (boolean b : checked) {
            if (b) result++;
        }

        getViewState().setSelectedText("Оплатить " + String.valueOf(result) + " шаблона");
    }

    private void bindAdapter(final TemplatesView view) {
        view.setTemplatesAdapter(templatesAdapter);
    }

    /**
     * The layout choice and the adapter refresh test the data separately: an empty options list
     * shows the no-templates layout but still maps and refills, while null data leaves templates
     * and adapter unchanged.
     */
    private void onTemplatesLoaded(final PaymentResponse response) {
        super.handleResponse(response);

        if (isSuccessful(response)) {
            if (response.getData() != null && response.getData().getOptions() != null
                    && response.getData().getOptions().size() > 0) {
                Optional.ofNullable(getViewState()).ifPresent(v -> v.setTemplateLayoutVisibility(View.VISIBLE));
                Optional.ofNullable(getViewState()).ifPresent(v -> v.setNonTemplateVisibility(View.GONE));
            } else {
                Optional.ofNullable(getViewState()).ifPresent(v -> v.setTemplateLayoutVisibility(View.GONE));
                Optional.ofNullable(getViewState()).ifPresent(v -> v.setNonTemplateVisibility(View.VISIBLE));
            }
            if (response.getData() != null && response.getData().getOptions() != null) {
                templates = TemplateTransactionMapper.INSTANCE.toDomainList(response.getData());

                // Binding happens only when the adapter is first created; later loads reuse it and
                // refresh its items.
                if (templatesAdapter == null) {
                    templatesAdapter = new CheckableTemplatesAdapter(response.getData().getOptions());
                    templatesAdapter.setSelectionListener(this::updatePayButtonCount);
                    Optional.ofNullable(getViewState()).ifPresent(v -> bindAdapter(v));
                } else {
                    templatesAdapter.setItems(response.getData().getOptions());
                    templatesAdapter.notifyDataSetChanged();
                }
            }
        } else {
            Optional.ofNullable(getViewState()).ifPresent(v -> v.setTemplateLayoutVisibility(View.GONE));
            Optional.ofNullable(getViewState()).ifPresent(v -> v.setNonTemplateVisibility(View.VISIBLE));
        }
    }

    /**
     * Results and errors arrive on the Android main thread, so the view and adapter updates in
     * onTemplatesLoaded run there.
     */
    private void loadTemplates() {
        templatesRepository
                .loadTemplates()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onTemplatesLoaded, this::onError);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                resetPayButton();
                break;
            // Enters selection mode, with the pay bar shown and multi-pay hidden until cancel or a
            // finished payment resets them.
            case R.id.multi_pay:
                getViewState().setVisibilityPayLayout(View.VISIBLE);
                getViewState().setVisibilityMultiPayButton(View.GONE);
                templatesAdapter.setSelectionMode(true);
                break;
            // An insufficient balance is reported before the empty-selection message, and the pay
            // dialog opens only for a non-empty, fully funded selection.
            case R.id.payment:
                List<TemplateModel> selectedOperation = new ArrayList<>();
                for (int i = 0; i < templatesAdapter.getCheckedStates().length; i++) {
                    if (templatesAdapter.getCheckedStates()[i]) {
                        selectedOperation.add(templates.get(i));
                    }
                }

                String findInsufficient = findInsufficientAccounts(selectedOperation);
                if (findInsufficient.length() > 0) {
                    getViewState().showToastMessage("Не хватает средств для оплаты шаблонов " + findInsufficient);


                } else if (selectedOperation.size() > 0) {
                    templatesSelection.setOperations(selectedOperation);
                    getViewState().startTemplatePayDialog();
                } else {
                    getViewState().showToastMessage("Вы не выбрали ни одного шаблона");
                }
                break;
        }

    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadTemplates();
    }

    /**
     * Called when the screen returns: the cached flag triggers one reload and the complete flag
     * one reset of the pay controls, and each is cleared so it acts once.
     */
    public void refreshIfNeeded() {
        if (templatesSelection.isCached()) {
            templatesSelection.setCached(false);
            loadTemplates();
        }

        if (templatesSelection.isComplete()) {
            resetPayButton();
            templatesSelection.setComplete(false);
        }
    }
}
