/*
 * Records each call made on the contractor status screen as a Moxy ViewCommand and forwards it to
 * every attached ContractorStatusView, so a view that attaches later can be brought up to date.
 * Every interface method runs the same sequence: build a command, hand it to
 * viewCommands.beforeApply so its strategy can queue it, stop if no view is attached, call the
 * same method on each view, then call afterApply. The nested command classes hold the call's
 * arguments and a tag string, and their apply methods repeat the call when Moxy restores a view.
 * The strategy given to each command decides what is kept for a view that was absent:
 * AddToEndStrategy keeps every call in order, AddToEndSingleStrategy keeps only the newest of its
 * class, and SkipStrategy keeps none.
 */
package app.chat.bank.auth.view;

import app.chat.bank.domain.global.model.ContractorStatus;
import app.chat.bank.models.account2.Account;
import app.chat.bank.spinner.missions.NdsModeSpinnerAdapter;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ContractorPaymentViewState extends MvpViewState<ContractorStatusView>
        implements ContractorStatusView {

    /**
     * AddToEndStrategy queues every call, so two calls made with no view attached, for example "a"
     * then "b", are both replayed in that order when a view attaches.
     */
    @Override
    public void showCardNumber(String setAccountText) {
        SetAccountTextCommand command = new SetAccountTextCommand(setAccountText);
        // beforeApply runs first so the strategy records the command even when no view is
        // attached; moving it after the early return would lose every call made while detached.
        viewCommands.beforeApply(command);
        // With no attached view the method returns here, leaving the queued command to be replayed
        // on attach and skipping afterApply.
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showCardNumber(setAccountText);
        }
        // afterApply lets the strategy adjust the queue after the views have run the call; it is
        // reached only when at least one view was attached.
        viewCommands.afterApply(command);
    }

    /**
     * The queued command holds this same Account reference and hands it back to
     * showRequisitesAccount on replay; every call is kept in order.
     */
    @Override
    public void showRequisitesAccount(Account setAccount) {
        SetSelectedAccountCommand command = new SetSelectedAccountCommand(setAccount);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showRequisitesAccount(setAccount);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The int overload of showMessage is queued with AddToEndStrategy, unlike the String overload
     * further down, so each int message sent while detached is shown again on attach.
     */
    @Override
    public void showMessage(int setBicHint) {
        ShowMessageCommand command = new ShowMessageCommand(setBicHint);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showMessage(setBicHint);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Goes through SetBicTextCommand, whose apply calls showAmount, so a replay reaches the same
     * method with the same text; every call is kept.
     */
    @Override
    public void showAmount(String setBicText) {
        SetBicTextCommand command = new SetBicTextCommand(setBicText);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showAmount(setBicText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps one ShowContractorStatusCommand in the queue, so a reattached
     * view sees only the last status passed in.
     */
    @Override
    public void showContractorStatus(ContractorStatus setContractorStatus) {
        ShowContractorStatusCommand command = new ShowContractorStatusCommand(setContractorStatus);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showContractorStatus(setContractorStatus);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued as SetKppErrorTextCommand; because of AddToEndSingleStrategy, calling with "x" and
     * then "y" while detached leaves one command, and only "y" is replayed.
     */
    @Override
    public void showTitle(String setKppErrorText) {
        SetKppErrorTextCommand command = new SetKppErrorTextCommand(setKppErrorText);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showTitle(setKppErrorText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the newest email text survives in the queue, because SetEmailTextCommand replaces any
     * earlier command of its class.
     */
    @Override
    public void setEmailText(String text) {
        SetEmailTextCommand command = new SetEmailTextCommand(text);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.setEmailText(text);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Takes no arguments; the queued SearchFirstFieldErrorCommand calls hideKeyboard on replay
     * and, under AddToEndStrategy, is repeated once for each call made.
     */
    @Override
    public void hideKeyboard() {
        SearchFirstFieldErrorCommand command = new SearchFirstFieldErrorCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.hideKeyboard();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued as SetBicNameCommand with AddToEndStrategy, so every fee text sent is replayed in
     * order, even if a later one superseded it on screen.
     */
    @Override
    public void showFee(String setBicName) {
        SetBicNameCommand command = new SetBicNameCommand(setBicName);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showFee(setBicName);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Both arguments are stored on the command as accountNumber and missionType, and replay passes
     * them back to showLimit in the same positions; every call is kept.
     */
    @Override
    public void showLimit(String title, int amountOverDraft) {
        StartTransferPaymentMissionsActivityCommand command = new StartTransferPaymentMissionsActivityCommand(title, amountOverDraft);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showLimit(title, amountOverDraft);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The String overload of showMessage goes through SetNdsPercentTextCommand with
     * AddToEndSingleStrategy, so only its newest text is replayed, while int messages are all
     * kept.
     */
    @Override
    public void showMessage(String text) {
        SetNdsPercentTextCommand command = new SetNdsPercentTextCommand(text);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showMessage(text);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued as SetNameErrorTextCommand with AddToEndStrategy; each text passed in, including
     * repeats, is shown again to a view that attaches later.
     */
    @Override
    public void showPhone(String setNameError) {
        SetNameErrorTextCommand command = new SetNameErrorTextCommand(setNameError);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showPhone(setNameError);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The single strategy keeps one hint: showHint("a") then showHint("b") while detached restores
     * only "b".
     */
    @Override
    public void showHint(String setHintText) {
        SetHintEditPurposeLayoutCommand command = new SetHintEditPurposeLayoutCommand(setHintText);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showHint(setHintText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Goes through SetInnTextCommand under AddToEndSingleStrategy, so a reattached view receives
     * only the last text given to showName.
     */
    @Override
    public void showName(String setInnText) {
        SetInnTextCommand command = new SetInnTextCommand(setInnText);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showName(setInnText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Recipient texts are queued with AddToEndStrategy, so a reattached view receives
     * showRecipient once per earlier call, oldest first.
     */
    @Override
    public void showRecipient(String setNameText) {
        SetNameTextCommand command = new SetNameTextCommand(setNameText);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showRecipient(setNameText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * SkipStrategy never queues the command, so a toast sent while no view is attached is lost and
     * is not shown after reattach.
     */
    @Override
    public void showToastMessage(String title) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(title);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showToastMessage(title);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Goes through SetAccountErrorTextCommand with AddToEndStrategy; every text, including null if
     * passed, is kept and replayed in call order.
     */
    @Override
    public void showBankName(String setAccountErrorText) {
        SetAccountErrorTextCommand command = new SetAccountErrorTextCommand(setAccountErrorText);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showBankName(setAccountErrorText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The flag is passed through unchanged; with the single strategy a reattached view gets only
     * the last value, for example true then false restores false.
     */
    @Override
    public void setButtonEnabled(boolean inProgress) {
        SetContractorStatusProgressCommand command = new SetContractorStatusProgressCommand(inProgress);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.setButtonEnabled(inProgress);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued as SetInnErrorTextCommand under AddToEndSingleStrategy, so only the latest address
     * text reaches a view that attaches later.
     */
    @Override
    public void showAddress(String setInnErrorText) {
        SetInnErrorTextCommand command = new SetInnErrorTextCommand(setInnErrorText);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showAddress(setInnErrorText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The single strategy means toggling true, false, true while detached restores just one call,
     * with true.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        SetNotifyContainerVisibilityCommand command = new SetNotifyContainerVisibilityCommand(visible);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.setProgressVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued as FinishActivityCommand with AddToEndStrategy, so the clear request stays in the
     * queue and clearForm is run again on a view that attaches later.
     */
    @Override
    public void clearForm() {
        FinishActivityCommand command = new FinishActivityCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.clearForm();
        }
        viewCommands.afterApply(command);
    }

    /**
     * StartAuthorizationCommand uses AddToEndStrategy, so a call made while detached still reaches
     * a view that attaches later, once per call.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.startAuthorization();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Goes through SetNdsPercentVisibilityCommand; only the last flag is kept, so a restored view
     * gets a single setSubmitEnabled call.
     */
    @Override
    public void setSubmitEnabled(boolean visible) {
        SetNdsPercentVisibilityCommand command = new SetNdsPercentVisibilityCommand(visible);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.setSubmitEnabled(visible);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The builder reference is stored on the command and handed to showAccountList again on every
     * replay; each call is kept in order.
     */
    @Override
    public void showAccountList(AccountSelectorLayout.Builder setAccountFromBuilder) {
        SetAccountFromBuilderCommand command = new SetAccountFromBuilderCommand(setAccountFromBuilder);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showAccountList(setAccountFromBuilder);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued as SetKppTextCommand; earlier commands of that class are dropped, so showEmail is
     * replayed with the newest text only.
     */
    @Override
    public void showEmail(String setKppText) {
        SetKppTextCommand command = new SetKppTextCommand(setKppText);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showEmail(setKppText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndStrategy keeps every visibility value, so a sequence such as 0 then 8 is replayed in
     * that order and the last one decides what the view ends with.
     */
    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Goes through SetPurposeTextCommand with the single strategy, so one showCode call with the
     * newest text is replayed.
     */
    @Override
    public void showCode(String setPurposeText) {
        SetPurposeTextCommand command = new SetPurposeTextCommand(setPurposeText);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showCode(setPurposeText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued as SetBicErrorTextCommand with AddToEndStrategy, so each comment text is kept and
     * replayed oldest first.
     */
    @Override
    public void showComment(String setBicErrorText) {
        SetBicErrorTextCommand command = new SetBicErrorTextCommand(setBicErrorText);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showComment(setBicErrorText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Goes through SetPhoneTextCommand; the single strategy leaves only the last phone text for a
     * restored view.
     */
    @Override
    public void showPhoneNumber(String setPhoneText) {
        SetPhoneTextCommand command = new SetPhoneTextCommand(setPhoneText);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showPhoneNumber(setPhoneText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The key is stored as fieldName on ScrollToPositionCommand and, with AddToEndStrategy, each
     * key is passed to showDate again on replay.
     */
    @Override
    public void showDate(String key) {
        ScrollToPositionCommand command = new ScrollToPositionCommand(key);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showDate(key);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued as SetPurposeErrorTextCommand under AddToEndSingleStrategy, so only the newest text
     * reaches showAmount2 after a reattach.
     */
    @Override
    public void showAmount2(String setPurposeErrorText) {
        SetPurposeErrorTextCommand command = new SetPurposeErrorTextCommand(setPurposeErrorText);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showAmount2(setPurposeErrorText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Takes no arguments; StartPaymentMissionContactsActivityCommand stays queued under
     * AddToEndStrategy, so showSuccess runs again for a view that attaches later.
     */
    @Override
    public void showSuccess() {
        StartPaymentMissionContactsActivityCommand command = new StartPaymentMissionContactsActivityCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showSuccess();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The adapter goes through SetNdsModeAdapterCommand with the single strategy, so a restored
     * view receives only the last adapter passed to showAccount.
     */
    @Override
    public void showAccount(NdsModeSpinnerAdapter setNdsModeAdapter) {
        SetNdsModeAdapterCommand command = new SetNdsModeAdapterCommand(setNdsModeAdapter);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(ContractorStatusView view : views) {
            view.showAccount(setNdsModeAdapter);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each nested command is an inner, non-static class whose package-private constructor passes a
     * tag and strategy class to ViewCommand and keeps its arguments in public final fields that
     * apply reads.
     */
    public class SetAccountTextCommand extends ViewCommand<ContractorStatusView> {
        public final String account;

        SetAccountTextCommand(String account) {
            super("setAccountText", AddToEndStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            // Replays the stored text through the same method that queued it, so a reattached view
            // ends in the same state as one that saw the call live.
            mvpView.showCardNumber(account);
        }
    }

    /**
     * Holds the Account reference given to showRequisitesAccount; AddToEndStrategy keeps one
     * instance per call.
     */
    public class SetSelectedAccountCommand extends ViewCommand<ContractorStatusView> {
        public final Account account;

        SetSelectedAccountCommand(Account account) {
            super("setSelectedAccount", AddToEndStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showRequisitesAccount(account);
        }
    }

    /**
     * Carries the int passed to showMessage; its apply picks the int overload by the field's type.
     */
    public class ShowMessageCommand extends ViewCommand<ContractorStatusView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    /**
     * Stores the text passed to showAmount under the field bic and replays it to the same method.
     */
    public class SetBicTextCommand extends ViewCommand<ContractorStatusView> {
        public final String bic;

        SetBicTextCommand(String bic) {
            super("setBicText", AddToEndStrategy.class);
            this.bic = bic;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showAmount(bic);
        }
    }

    /**
     * Tagged "setInnText" with AddToEndSingleStrategy: creating a new instance makes the queue
     * drop any older one of this class before appending it.
     */
    public class SetInnTextCommand extends ViewCommand<ContractorStatusView> {
        public final String inn;

        SetInnTextCommand(String inn) {
            super("setInnText", AddToEndSingleStrategy.class);
            this.inn = inn;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showName(inn);
        }
    }

    /**
     * Holds the text given to showEmail; a later instance replaces this one in the queue.
     */
    public class SetKppTextCommand extends ViewCommand<ContractorStatusView> {
        public final String kpp;

        SetKppTextCommand(String kpp) {
            super("setKppText", AddToEndSingleStrategy.class);
            this.kpp = kpp;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showEmail(kpp);
        }
    }

    /**
     * Holds the text given to showRecipient; each instance stays queued, so repeats are replayed.
     */
    public class SetNameTextCommand extends ViewCommand<ContractorStatusView> {
        public final String name;

        SetNameTextCommand(String name) {
            super("setNameText", AddToEndStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showRecipient(name);
        }
    }

    /**
     * Carries the ContractorStatus given to showContractorStatus; at most one of these sits in the
     * queue at a time.
     */
    public class ShowContractorStatusCommand extends ViewCommand<ContractorStatusView> {
        public final ContractorStatus status;

        ShowContractorStatusCommand(ContractorStatus status) {
            super("showContractorStatus", AddToEndSingleStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showContractorStatus(status);
        }
    }

    /**
     * Carries the text given to showBankName; every instance is kept in call order.
     */
    public class SetAccountErrorTextCommand extends ViewCommand<ContractorStatusView> {
        public final String error;

        SetAccountErrorTextCommand(String error) {
            super("setAccountErrorText", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showBankName(error);
        }
    }

    /**
     * Stores the boolean given to setButtonEnabled; at most one instance is kept, so the newest
     * flag wins.
     */
    public class SetContractorStatusProgressCommand extends ViewCommand<ContractorStatusView> {
        public final boolean inProgress;

        SetContractorStatusProgressCommand(boolean inProgress) {
            super("setContractorStatusProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.setButtonEnabled(inProgress);
        }
    }

    /**
     * Stores the text given to showAddress; a newer instance replaces it.
     */
    public class SetInnErrorTextCommand extends ViewCommand<ContractorStatusView> {
        public final String error;

        SetInnErrorTextCommand(String error) {
            super("setInnErrorText", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showAddress(error);
        }
    }

    /**
     * Stores the text given to showTitle; at most one instance stays queued.
     */
    public class SetKppErrorTextCommand extends ViewCommand<ContractorStatusView> {
        public final String error;

        SetKppErrorTextCommand(String error) {
            super("setKppErrorText", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showTitle(error);
        }
    }

    /**
     * Stores the text given to setEmailText; only the newest instance is replayed.
     */
    public class SetEmailTextCommand extends ViewCommand<ContractorStatusView> {
        public final String email;

        SetEmailTextCommand(String email) {
            super("setEmailText", AddToEndSingleStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.setEmailText(email);
        }
    }

    /**
     * Takes no arguments; the tag and strategy alone identify it, and each instance stays queued.
     */
    public class StartAuthorizationCommand extends ViewCommand<ContractorStatusView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.startAuthorization();
        }
    }

    /**
     * Argument-free command whose apply calls hideKeyboard; every instance is kept in the queue.
     */
    public class SearchFirstFieldErrorCommand extends ViewCommand<ContractorStatusView> {
        SearchFirstFieldErrorCommand() {
            super("searchFirstFieldError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    /**
     * Stores the flag given to setProgressVisible; at most one instance stays queued.
     */
    public class SetNotifyContainerVisibilityCommand extends ViewCommand<ContractorStatusView> {
        public final boolean visible;

        SetNotifyContainerVisibilityCommand(boolean visible) {
            super("setNotifyContainerVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.setProgressVisible(visible);
        }
    }

    /**
     * Argument-free command whose apply calls clearForm; each instance is kept under
     * AddToEndStrategy.
     */
    public class FinishActivityCommand extends ViewCommand<ContractorStatusView> {
        FinishActivityCommand() {
            super("finishActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.clearForm();
        }
    }

    /**
     * Stores the text given to showFee under bicName; every instance is replayed in order.
     */
    public class SetBicNameCommand extends ViewCommand<ContractorStatusView> {
        public final String bicName;

        SetBicNameCommand(String bicName) {
            super("setBicName", AddToEndStrategy.class);
            this.bicName = bicName;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showFee(bicName);
        }
    }

    /**
     * Keeps the AccountSelectorLayout.Builder given to showAccountList and hands the same
     * reference back on replay.
     */
    public class SetAccountFromBuilderCommand extends ViewCommand<ContractorStatusView> {
        public final AccountSelectorLayout.Builder builder;

        SetAccountFromBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountFromBuilder", AddToEndStrategy.class);
            this.builder = builder;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showAccountList(builder);
        }
    }

    /**
     * Stores the flag given to setSubmitEnabled; a newer instance replaces it.
     */
    public class SetNdsPercentVisibilityCommand extends ViewCommand<ContractorStatusView> {
        public final boolean visible;

        SetNdsPercentVisibilityCommand(boolean visible) {
            super("setNdsPercentVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.setSubmitEnabled(visible);
        }
    }

    /**
     * Holds both showLimit arguments; the order of the two fields matches the order apply passes
     * them back.
     */
    public class StartTransferPaymentMissionsActivityCommand extends ViewCommand<ContractorStatusView> {
        public final String accountNumber;

        public final int missionType;

        StartTransferPaymentMissionsActivityCommand(String accountNumber, int missionType) {
            super("startTransferPaymentMissionsActivity", AddToEndStrategy.class);
            this.accountNumber = accountNumber;

            this.missionType = missionType;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showLimit(accountNumber, missionType);
        }
    }

    /**
     * Stores the int given to setProgressLayoutVisibility; every instance is kept, so each value
     * is replayed in turn.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ContractorStatusView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.setProgressLayoutVisibility(visibility);
        }
    }

    /**
     * Stores the text given to showHint; a newer instance replaces it in the queue.
     */
    public class SetHintEditPurposeLayoutCommand extends ViewCommand<ContractorStatusView> {
        public final String hint;

        SetHintEditPurposeLayoutCommand(String hint) {
            super("setHintEditPurposeLayout", AddToEndSingleStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showHint(hint);
        }
    }

    /**
     * Keeps the adapter reference given to showAccount; at most one instance stays queued.
     */
    public class SetNdsModeAdapterCommand extends ViewCommand<ContractorStatusView> {
        public final NdsModeSpinnerAdapter adapter;

        SetNdsModeAdapterCommand(NdsModeSpinnerAdapter adapter) {
            super("setNdsModeAdapter", AddToEndSingleStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showAccount(adapter);
        }
    }

    /**
     * Stores the text given to the String overload of showMessage; the String field type makes
     * apply call that overload.
     */
    public class SetNdsPercentTextCommand extends ViewCommand<ContractorStatusView> {
        public final String percent;

        SetNdsPercentTextCommand(String percent) {
            super("setNdsPercentText", AddToEndSingleStrategy.class);
            this.percent = percent;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showMessage(percent);
        }
    }

    /**
     * Stores the text given to showCode; only the newest instance survives in the queue.
     */
    public class SetPurposeTextCommand extends ViewCommand<ContractorStatusView> {
        public final String purpose;

        SetPurposeTextCommand(String purpose) {
            super("setPurposeText", AddToEndSingleStrategy.class);
            this.purpose = purpose;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showCode(purpose);
        }
    }

    /**
     * Stores the text given to showComment; each instance stays queued.
     */
    public class SetBicErrorTextCommand extends ViewCommand<ContractorStatusView> {
        public final String error;

        SetBicErrorTextCommand(String error) {
            super("setBicErrorText", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showComment(error);
        }
    }

    /**
     * Stores the text given to showAmount2; a newer instance replaces it.
     */
    public class SetPurposeErrorTextCommand extends ViewCommand<ContractorStatusView> {
        public final String error;

        SetPurposeErrorTextCommand(String error) {
            super("setPurposeErrorText", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showAmount2(error);
        }
    }

    /**
     * Stores the text given to showPhone; every instance is kept and replayed.
     */
    public class SetNameErrorTextCommand extends ViewCommand<ContractorStatusView> {
        public final String error;

        SetNameErrorTextCommand(String error) {
            super("setNameErrorText", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showPhone(error);
        }
    }

    /**
     * Argument-free command whose apply calls showSuccess; each instance is kept in call order.
     */
    public class StartPaymentMissionContactsActivityCommand extends ViewCommand<ContractorStatusView> {
        StartPaymentMissionContactsActivityCommand() {
            super("startPaymentMissionContactsActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showSuccess();
        }
    }

    /**
     * Stores the key given to showDate under fieldName; every instance is replayed.
     */
    public class ScrollToPositionCommand extends ViewCommand<ContractorStatusView> {
        public final String fieldName;

        ScrollToPositionCommand(String fieldName) {
            super("scrollToPosition", AddToEndStrategy.class);
            this.fieldName = fieldName;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showDate(fieldName);
        }
    }

    /**
     * Stores the text given to showPhoneNumber; only the newest instance is kept.
     */
    public class SetPhoneTextCommand extends ViewCommand<ContractorStatusView> {
        public final String phone;

        SetPhoneTextCommand(String phone) {
            super("setPhoneText", AddToEndSingleStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showPhoneNumber(phone);
        }
    }

    /**
     * SkipStrategy leaves the queue untouched, so this command is only ever applied to views
     * attached at the moment of the call.
     */
    public class ShowToastMessageCommand extends ViewCommand<ContractorStatusView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ContractorStatusView mvpView) {
            mvpView.showToastMessage(message);
        }
    }

    /**
     * Follows the same before, check, deliver, after sequence as the methods above; its
     * SkipStrategy command means an error code sent while no view is attached is dropped.
     */
    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ContractorStatusView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries the int given to showErrorCode; as with ShowToastMessageCommand, it is never kept
     * for replay.
     */
    public class ShowErrorCodeCommand extends ViewCommand<ContractorStatusView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ContractorStatusView view) {
            view.showErrorCode(errorCode);
        }
    }
}
