/*
 * Records each call the presenter makes on the first payment step and forwards it to every
 * attached FirstStepView, keeping a command queue in the Moxy MvpViewState base so that a view
 * attaching later reaches the same state. Each interface method wraps its arguments in a
 * ViewCommand and passes it to viewCommands.beforeApply. It stops there if no view is attached;
 * otherwise it calls the same method on each view and then calls afterApply.
 * AddToEndSingleStrategy commands keep only the newest command of their class queued, so replay
 * restores current values, while OneExecutionStateStrategy commands stay queued only until they
 * have run once. Each command's apply calls the one FirstStepView method its outer method forwards
 * to, which is how the queue is replayed onto a newly attached view.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep;

import app.chat.bank.domain.global.model.ContractorStatus;
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.correspondentAccount.CorrespondentAccountItem;
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;
import app.chat.bank.models.account2.Account;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements FirstStepView itself so the presenter can call it in place of a real view; the views
 * collection, hasNotView and the viewCommands queue all come from MvpViewState.
 */
public class PaymentFirstStepViewState extends MvpViewState<FirstStepView> implements FirstStepView {

    @Override
    public void showEmailError(String email) {
        // The command tagged updateTimer stores the email and replays showEmailError; its
        // AddToEndSingle strategy drops an earlier queued command of the same class, so after
        // calls with "a" then "b" only "b" is replayed to a view attaching later.
        UpdateTimerCommand updateTimerCommand = new UpdateTimerCommand(email);
        // beforeApply has to run before the no-view check, because it is what queues the command;
        // a call made while the screen is detached is then kept rather than lost.
        viewCommands.beforeApply(updateTimerCommand);
        // With no view attached the method returns here, leaving the command queued and skipping
        // afterApply; the base class replays it through apply when a view attaches.
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.showEmailError(email);
        }
        // afterApply lets the strategy finish; an AddToEndSingle command stays queued as current
        // state, while a one-execution command would be removed here.
        viewCommands.afterApply(updateTimerCommand);
    }

    @Override
    public void showContractors(List<? extends Account> contractors) {
        // One-execution command: the list runs once, either now on each attached view or on the
        // next attach, and afterApply then drops it so it is not shown again when the view is
        // recreated.
        AccountsFragmentDialogCommand command = new AccountsFragmentDialogCommand(contractors);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.showContractors(contractors);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Uses the one-execution command tagged showBicAlert, whose apply calls hideLoading, so
        // hiding the loader is replayed at most once and is not kept as state.
        ShowBicAlertCommand command = new ShowBicAlertCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void clearFields() {
        // The command tagged clearDetailsFields is one-execution, so a clear issued while detached
        // still runs on the next attach but does not wipe fields on later re-attaches.
        ClearDetailsFieldsCommand command = new ClearDetailsFieldsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.clearFields();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPhoneError(String phone) {
        // The command stores the phone string and is AddToEndSingle, so repeated calls leave only
        // the newest phone error in the queue.
        ShowBankNameCommand command = new ShowBankNameCommand(phone);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.showPhoneError(phone);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setInn(String inn) {
        // setInn uses a one-execution command, so the INN text is pushed once and is not
        // re-applied on each re-attach after it has run.
        ShowContractorNameCommand command = new ShowContractorNameCommand(inn);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.setInn(inn);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showNoContractors() {
        // Tagged showPhoneError but replays showNoContractors; one-execution, so the
        // empty-contractors notice is delivered once.
        ShowPhoneErrorCommand command = new ShowPhoneErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.showNoContractors();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCorrespondentAccounts(List<CorrespondentAccountItem> items) {
        // The one-execution dialog command holds the given item list reference; the dialog opens
        // once, on an attached view or on the next attach.
        CorrespondentAccountDialogCommand command = new CorrespondentAccountDialogCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.showCorrespondentAccounts(items);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        // setNextButtonEnabled and setContinueEnabled queue different command classes, so each
        // keeps its own latest boolean in the queue and neither replaces the other.
        SetCancelVisibilityCommand command = new SetCancelVisibilityCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.setNextButtonEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openAccountSelection() {
        // One-execution, so opening account selection is replayed at most once and does not reopen
        // when the view is recreated.
        ShowEmailErrorCommand command = new ShowEmailErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.openAccountSelection();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setBankName(String bankName) {
        // The bank name goes through a one-execution command, so it is set once and not restored
        // from the queue on later re-attaches.
        ShowAccountErrorCommand command = new ShowAccountErrorCommand(bankName);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.setBankName(bankName);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showKppError(String kpp) {
        // AddToEndSingle: only the newest KPP error string stays queued, e.g. calls with "x" then
        // "y" replay only "y".
        ShowCorrespondentAccountNumberCommand command = new ShowCorrespondentAccountNumberCommand(kpp);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.showKppError(kpp);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showContractorStatus(ContractorStatus status) {
        // AddToEndSingle: the newest contractor status replaces any earlier queued status.
        ShowContractorStatusCommand command = new ShowContractorStatusCommand(status);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.showContractorStatus(status);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSuggestionStatus(ContractorSuggestionStatus status) {
        // AddToEndSingle keeps the latest suggestion status for replay; the suggestion dialog
        // itself goes through a separate one-execution command.
        ContractorSuggestionStatusCommand command = new ContractorSuggestionStatusCommand(status);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.showSuggestionStatus(status);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setContractorNameVisible(boolean visible) {
        // The visibility flag is stored in a command tagged setCorrespondentAccountEnabled whose
        // apply calls setContractorNameVisible; only the newest flag is kept.
        SetCorrespondentAccountEnabledCommand command = new SetCorrespondentAccountEnabledCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.setContractorNameVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setSearchEnabled(boolean enabled) {
        // AddToEndSingle: after setSearchEnabled(true) then setSearchEnabled(false), a newly
        // attached view receives only false.
        ShowInnProgressCommand command = new ShowInnProgressCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.setSearchEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setBicEnabled(boolean enabled) {
        // The command tagged showNotifyRecipientViews replays setBicEnabled; only the latest flag
        // is queued.
        NotifyRecipientViewsCommand command = new NotifyRecipientViewsCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.setBicEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountNumber(String account) {
        // One-execution, so the account number is written once and not rewritten on later
        // re-attaches.
        ShowBicCommand command = new ShowBicCommand(account);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.setAccountNumber(account);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showBicError(String bicError) {
        // The BIC error string travels in a command tagged setCorrespondentAccountSelectHint;
        // AddToEndSingle keeps only the newest error.
        SetCorrespondentAccountHintCommand command = new SetCorrespondentAccountHintCommand(bicError);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.showBicError(bicError);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setTitle2(int value) {
        // The int argument is passed through unchanged; the one-execution command replays it at
        // most once.
        ShowBicErrorCommand command = new ShowBicErrorCommand(value);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.setTitle2(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void fillContractorData(String bankName, String bic, String corrAccountNumber, String checkingAccountNumber) {
        // The four strings are stored and replayed in the same order: bankName, bic,
        // corrAccountNumber, checkingAccountNumber; swapping fields in either place would put
        // values into the wrong inputs.
        PrefillFieldsCommand command = new PrefillFieldsCommand(bankName, bic, corrAccountNumber, checkingAccountNumber);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.fillContractorData(bankName, bic, corrAccountNumber, checkingAccountNumber);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setKppEnabled(boolean enabled) {
        // AddToEndSingle keeps the newest KPP enabled flag, replayed through the command tagged
        // setRecipientReferenceAction.
        SetRecipientReferenceActionCommand command = new SetRecipientReferenceActionCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.setKppEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showContractorSearch() {
        // The one-execution command tagged nextStep calls showContractorSearch, so the search
        // opens once per call.
        NextStepCommand command = new NextStepCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.showContractorSearch();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        // The latest continue flag is kept in a command tagged setNextButtonEnabled; see
        // setNextButtonEnabled for the separate flag.
        SetNextButtonEnabledCommand command = new SetNextButtonEnabledCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.setContinueEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setInnEnabled(boolean show) {
        // AddToEndSingle: the newest INN enabled flag replaces older ones in the queue.
        SetNotificationVisibleCommand command = new SetNotificationVisibleCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.setInnEnabled(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showInnHint() {
        // One-execution, so the INN hint is shown once and not again on re-attach.
        ShowDetailsAlertCommand command = new ShowDetailsAlertCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.showInnHint();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showInnError(String error) {
        // AddToEndSingle: only the newest INN error string is replayed.
        ShowInnNumberCommand command = new ShowInnNumberCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.showInnError(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void clearErrors() {
        // clearErrors and clearFields queue different command classes, both one-execution, so each
        // clear is replayed at most once.
        ClearFieldsCommand command = new ClearFieldsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.clearErrors();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setCorrespondentAccount(String account) {
        // The correspondent account string goes into the one-execution command tagged showKpp, so
        // it is set once.
        ShowKppCommand command = new ShowKppCommand(account);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.setCorrespondentAccount(account);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void prefillPaymentFields(String name, String inn, String kpp, String checkingAccount, PaymentType paymentType, PrefillPaymentData prefillData) {
        // All six arguments are stored and replayed in this order; the command is one-execution,
        // so prefilling runs once and does not overwrite user edits on a later re-attach.
        NavigateToTaxDialogCommand command = new NavigateToTaxDialogCommand(name, inn, kpp, checkingAccount, paymentType, prefillData);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.prefillPaymentFields(name, inn, kpp, checkingAccount, paymentType, prefillData);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // AddToEndSingle: the newest save-enabled flag is kept, replayed via the command tagged
        // showBicProgress.
        ShowBicProgressCommand command = new ShowBicProgressCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.setSaveEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showNameError(String error) {
        // Unlike most other error methods here, the name error uses a one-execution command, so it
        // is not restored after it has run once.
        ShowAccountNumberCommand command = new ShowAccountNumberCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.showNameError(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSuggestion(ContractorSuggestion suggestion) {
        // One-execution: the suggestion dialog opens once per call, either now or on the next
        // attach.
        ContractorSuggestionDialogCommand command = new ContractorSuggestionDialogCommand(suggestion);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (FirstStepView view : views) {
            view.showSuggestion(suggestion);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replays setInn with the stored value; one-execution, so it leaves the queue after running.
     */
    public class ShowContractorNameCommand extends ViewCommand<FirstStepView> {
        public final String value;

        ShowContractorNameCommand(String value) {
            super("showContractorName", OneExecutionStateStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(FirstStepView view) {
            view.setInn(value);
        }
    }

    /**
     * Carries no data; apply only opens the contractor search.
     */
    public class NextStepCommand extends ViewCommand<FirstStepView> {
        NextStepCommand() {
            super("nextStep", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstStepView view) {
            view.showContractorSearch();
        }
    }

    /**
     * Queued under AddToEndSingle; the boolean field inn is passed to setSearchEnabled.
     */
    public class ShowInnProgressCommand extends ViewCommand<FirstStepView> {
        public final boolean inn;

        ShowInnProgressCommand(boolean inn) {
            super("showInnProgress", AddToEndSingleStrategy.class);
            this.inn = inn;
        }

        @Override
        public void apply(FirstStepView view) {
            view.setSearchEnabled(inn);
        }
    }

    /**
     * Holds the INN error text in field inn and replays showInnError.
     */
    public class ShowInnNumberCommand extends ViewCommand<FirstStepView> {
        public final String inn;

        ShowInnNumberCommand(String inn) {
            super("showInnNumber", AddToEndSingleStrategy.class);
            this.inn = inn;
        }

        @Override
        public void apply(FirstStepView view) {
            view.showInnError(inn);
        }
    }

    /**
     * Replays showContractorStatus with the stored status; the newest command replaces older ones.
     */
    public class ShowContractorStatusCommand extends ViewCommand<FirstStepView> {
        public final ContractorStatus status;

        ShowContractorStatusCommand(ContractorStatus status) {
            super("showContractorStatus", AddToEndSingleStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(FirstStepView view) {
            view.showContractorStatus(status);
        }
    }

    /**
     * The field bankName holds the phone error string and is passed to showPhoneError.
     */
    public class ShowBankNameCommand extends ViewCommand<FirstStepView> {
        public final String bankName;

        ShowBankNameCommand(String bankName) {
            super("showBankName", AddToEndSingleStrategy.class);
            this.bankName = bankName;
        }

        @Override
        public void apply(FirstStepView view) {
            view.showPhoneError(bankName);
        }
    }

    /**
     * No arguments; apply calls showNoContractors.
     */
    public class ShowPhoneErrorCommand extends ViewCommand<FirstStepView> {
        ShowPhoneErrorCommand() {
            super("showPhoneError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstStepView view) {
            view.showNoContractors();
        }
    }

    /**
     * Keeps the contractor list for one replay of showContractors.
     */
    public class AccountsFragmentDialogCommand extends ViewCommand<FirstStepView> {
        public final List<? extends Account> contractors;

        AccountsFragmentDialogCommand(List<? extends Account> contractors) {
            super("showAccountsFragmentDialog", OneExecutionStateStrategy.class);
            this.contractors = contractors;
        }

        @Override
        public void apply(FirstStepView view) {
            view.showContractors(contractors);
        }
    }

    /**
     * The boolean field bic is handed to setSaveEnabled.
     */
    public class ShowBicProgressCommand extends ViewCommand<FirstStepView> {
        public final boolean bic;

        ShowBicProgressCommand(boolean bic) {
            super("showBicProgress", AddToEndSingleStrategy.class);
            this.bic = bic;
        }

        @Override
        public void apply(FirstStepView view) {
            view.setSaveEnabled(bic);
        }
    }

    /**
     * Stores the email and replays showEmailError; kept as current state under AddToEndSingle.
     */
    public class UpdateTimerCommand extends ViewCommand<FirstStepView> {
        public final String email;

        UpdateTimerCommand(String email) {
            super("updateTimer", AddToEndSingleStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(FirstStepView view) {
            view.showEmailError(email);
        }
    }

    /**
     * No arguments; apply opens account selection once.
     */
    public class ShowEmailErrorCommand extends ViewCommand<FirstStepView> {
        ShowEmailErrorCommand() {
            super("showEmailError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstStepView view) {
            view.openAccountSelection();
        }
    }

    /**
     * The field inn holds the bank name and is passed to setBankName.
     */
    public class ShowAccountErrorCommand extends ViewCommand<FirstStepView> {
        public final String inn;

        ShowAccountErrorCommand(String inn) {
            super("showAccountError", OneExecutionStateStrategy.class);
            this.inn = inn;
        }

        @Override
        public void apply(FirstStepView view) {
            view.setBankName(inn);
        }
    }

    /**
     * The field name holds the name error text and is passed to showNameError.
     */
    public class ShowAccountNumberCommand extends ViewCommand<FirstStepView> {
        public final String name;

        ShowAccountNumberCommand(String name) {
            super("showAccountNumber", OneExecutionStateStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(FirstStepView view) {
            view.showNameError(name);
        }
    }

    /**
     * Replays setInnEnabled with the stored show flag.
     */
    public class SetNotificationVisibleCommand extends ViewCommand<FirstStepView> {
        public final boolean show;

        SetNotificationVisibleCommand(boolean show) {
            super("setNotificationVisible", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FirstStepView view) {
            view.setInnEnabled(show);
        }
    }

    /**
     * Replays setKppEnabled with the stored flag.
     */
    public class SetRecipientReferenceActionCommand extends ViewCommand<FirstStepView> {
        public final boolean enabled;

        SetRecipientReferenceActionCommand(boolean enabled) {
            super("setRecipientReferenceAction", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(FirstStepView view) {
            view.setKppEnabled(enabled);
        }
    }

    /**
     * Replays setContinueEnabled with the stored flag.
     */
    public class SetNextButtonEnabledCommand extends ViewCommand<FirstStepView> {
        public final boolean enabled;

        SetNextButtonEnabledCommand(boolean enabled) {
            super("setNextButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(FirstStepView view) {
            view.setContinueEnabled(enabled);
        }
    }

    /**
     * No arguments; apply shows the INN hint.
     */
    public class ShowDetailsAlertCommand extends ViewCommand<FirstStepView> {
        ShowDetailsAlertCommand() {
            super("showDetailsAlert", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstStepView view) {
            view.showInnHint();
        }
    }

    /**
     * The field kpp holds the correspondent account string for setCorrespondentAccount.
     */
    public class ShowKppCommand extends ViewCommand<FirstStepView> {
        public final String kpp;

        ShowKppCommand(String kpp) {
            super("showKpp", OneExecutionStateStrategy.class);
            this.kpp = kpp;
        }

        @Override
        public void apply(FirstStepView view) {
            view.setCorrespondentAccount(kpp);
        }
    }

    /**
     * No arguments; apply calls clearErrors.
     */
    public class ClearFieldsCommand extends ViewCommand<FirstStepView> {
        ClearFieldsCommand() {
            super("clearFields", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstStepView view) {
            view.clearErrors();
        }
    }

    /**
     * No arguments; apply calls hideLoading.
     */
    public class ShowBicAlertCommand extends ViewCommand<FirstStepView> {
        ShowBicAlertCommand() {
            super("showBicAlert", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstStepView view) {
            view.hideLoading();
        }
    }

    /**
     * The int field bic is passed unchanged to setTitle2.
     */
    public class ShowBicErrorCommand extends ViewCommand<FirstStepView> {
        public final int bic;

        ShowBicErrorCommand(int bic) {
            super("showBicError", OneExecutionStateStrategy.class);
            this.bic = bic;
        }

        @Override
        public void apply(FirstStepView view) {
            view.setTitle2(bic);
        }
    }

    /**
     * Replays setAccountNumber with the stored account string.
     */
    public class ShowBicCommand extends ViewCommand<FirstStepView> {
        public final String account;

        ShowBicCommand(String account) {
            super("showBic", OneExecutionStateStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(FirstStepView view) {
            view.setAccountNumber(account);
        }
    }

    /**
     * The field hint holds the BIC error text passed to showBicError.
     */
    public class SetCorrespondentAccountHintCommand extends ViewCommand<FirstStepView> {
        public final String hint;

        SetCorrespondentAccountHintCommand(String hint) {
            super("setCorrespondentAccountSelectHint", AddToEndSingleStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(FirstStepView view) {
            view.showBicError(hint);
        }
    }

    /**
     * Keeps all six prefill arguments so a view attached later receives the same call once.
     */
    public class NavigateToTaxDialogCommand extends ViewCommand<FirstStepView> {
        public final String name;
        public final String inn;
        public final String kpp;
        public final String checkingAccount;
        public final PaymentType paymentType;
        public final PrefillPaymentData prefillData;

        NavigateToTaxDialogCommand(String name, String inn, String kpp, String checkingAccount, PaymentType paymentType, PrefillPaymentData prefillData) {
            super("showNavigateToTaxDialog", OneExecutionStateStrategy.class);
            this.name = name;
            this.inn = inn;
            this.kpp = kpp;
            this.checkingAccount = checkingAccount;
            this.paymentType = paymentType;
            this.prefillData = prefillData;
        }

        @Override
        public void apply(FirstStepView view) {
            view.prefillPaymentFields(name, inn, kpp, checkingAccount, paymentType, prefillData);
        }
    }

    /**
     * The field visible is passed to setContractorNameVisible.
     */
    public class SetCorrespondentAccountEnabledCommand extends ViewCommand<FirstStepView> {
        public final boolean visible;

        SetCorrespondentAccountEnabledCommand(boolean visible) {
            super("setCorrespondentAccountEnabled", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FirstStepView view) {
            view.setContractorNameVisible(visible);
        }
    }

    /**
     * Holds the four contractor strings for a single replay of fillContractorData.
     */
    public class PrefillFieldsCommand extends ViewCommand<FirstStepView> {
        public final String bankName;
        public final String bic;
        public final String corrAccountNumber;
        public final String checkingAccountNumber;

        PrefillFieldsCommand(String bankName, String bic, String corrAccountNumber, String checkingAccountNumber) {
            super("prefillFields", OneExecutionStateStrategy.class);
            this.bankName = bankName;
            this.bic = bic;
            this.corrAccountNumber = corrAccountNumber;
            this.checkingAccountNumber = checkingAccountNumber;
        }

        @Override
        public void apply(FirstStepView view) {
            view.fillContractorData(bankName, bic, corrAccountNumber, checkingAccountNumber);
        }
    }

    /**
     * Replays setBicEnabled with the stored flag.
     */
    public class NotifyRecipientViewsCommand extends ViewCommand<FirstStepView> {
        public final boolean enabled;

        NotifyRecipientViewsCommand(boolean enabled) {
            super("showNotifyRecipientViews", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(FirstStepView view) {
            view.setBicEnabled(enabled);
        }
    }

    /**
     * Keeps the correspondent account items for one replay of the dialog.
     */
    public class CorrespondentAccountDialogCommand extends ViewCommand<FirstStepView> {
        public final List<CorrespondentAccountItem> items;

        CorrespondentAccountDialogCommand(List<CorrespondentAccountItem> items) {
            super("showCorrespondentAccountDialog", OneExecutionStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(FirstStepView view) {
            view.showCorrespondentAccounts(items);
        }
    }

    /**
     * The field kpp holds the KPP error text passed to showKppError.
     */
    public class ShowCorrespondentAccountNumberCommand extends ViewCommand<FirstStepView> {
        public final String kpp;

        ShowCorrespondentAccountNumberCommand(String kpp) {
            super("showCorrespondentAccountNumber", AddToEndSingleStrategy.class);
            this.kpp = kpp;
        }

        @Override
        public void apply(FirstStepView view) {
            view.showKppError(kpp);
        }
    }

    /**
     * Replays showSuggestionStatus; only the newest status stays queued.
     */
    public class ContractorSuggestionStatusCommand extends ViewCommand<FirstStepView> {
        public final ContractorSuggestionStatus status;

        ContractorSuggestionStatusCommand(ContractorSuggestionStatus status) {
            super("showContractorSuggestionStatus", AddToEndSingleStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(FirstStepView view) {
            view.showSuggestionStatus(status);
        }
    }

    /**
     * No arguments; apply calls clearFields.
     */
    public class ClearDetailsFieldsCommand extends ViewCommand<FirstStepView> {
        ClearDetailsFieldsCommand() {
            super("clearDetailsFields", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstStepView view) {
            view.clearFields();
        }
    }

    /**
     * Keeps the suggestion for one replay of showSuggestion.
     */
    public class ContractorSuggestionDialogCommand extends ViewCommand<FirstStepView> {
        public final ContractorSuggestion suggestion;

        ContractorSuggestionDialogCommand(ContractorSuggestion suggestion) {
            super("showContractorSuggestionDialog", OneExecutionStateStrategy.class);
            this.suggestion = suggestion;
        }

        @Override
        public void apply(FirstStepView view) {
            view.showSuggestion(suggestion);
        }
    }

    /**
     * The flag is replayed through setNextButtonEnabled, and only the newest one is kept.
     */
    public class SetCancelVisibilityCommand extends ViewCommand<FirstStepView> {
        public final boolean enabled;

        SetCancelVisibilityCommand(boolean enabled) {
            super("setCancelVisibility", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(FirstStepView view) {
            view.setNextButtonEnabled(enabled);
        }
    }
}
