/*
 * Queues and forwards the tax-fields screen's view calls through Moxy, so the presenter can drive
 * the view while it is detached or being recreated. Every interface method follows the same order:
 * build a nested command with the arguments, call beforeApply, return early if no view is
 * attached, call the same method on each attached view, then call afterApply. Prefill, message,
 * close, payer name, tax age field, input finish, clearing and title are delivered once. Loading,
 * subtitle, next step, tax age configuration, payment base and payer status keep only their latest
 * command.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views set and viewCommands queue inherited from MvpViewState are shared by every method
 * below. A view attached later is brought up to date by replaying the queue through each command's
 * apply.
 */
public class TaxFieldsViewState extends MvpViewState<TaxFieldsView> implements TaxFieldsView {

    @Override
    public void fillFields(final String kbk,
                        final String oktmo,
                        final String uin,
                        final String taxPeriod,
                        final String documentNumber,
                        final String documentDate) {
        // All six strings go into one command, so a replay restores the whole prefill together
        // rather than field by field.
        PrefillCommand command = new PrefillCommand(kbk, oktmo, uin, taxPeriod, documentNumber, documentDate);
        // beforeApply runs first so the prefill is kept even when the early return below fires.
        viewCommands.beforeApply(command);

        // With no view attached, the prefill waits in the queue and is applied once on the next
        // attach.
        if (hasNotView()) {
            return;
        }

        for (TaxFieldsView view : views) {
            view.fillFields(kbk, oktmo, uin, taxPeriod, documentNumber, documentDate);
        }

        // Under OneExecutionStateStrategy this removes the command after delivery, so a view that
        // attaches later is not filled a second time.
        viewCommands.afterApply(command);
    }

    /**
     * Carries the six values exactly as passed; nulls are not checked here and reach fillFields
     * unchanged.
     */
    public class PrefillCommand extends ViewCommand<TaxFieldsView> {
        public final String kbk;

        public final String oktmo;

        public final String uin;

        public final String taxPeriod;

        public final String documentNumber;

        public final String documentDate;

        PrefillCommand(final String kbk,
                       final String oktmo,
                       final String uin,
                       final String taxPeriod,
                       final String documentNumber,
                       final String documentDate) {
            // The prefill tag is paired with OneExecutionStateStrategy, so the values are
            // delivered to a view only once.
            super("prefill", OneExecutionStateStrategy.class);
            this.kbk = kbk;
            this.oktmo = oktmo;
            this.uin = uin;
            this.taxPeriod = taxPeriod;
            this.documentNumber = documentNumber;
            this.documentDate = documentDate;
        }

        @Override
        public void apply(final TaxFieldsView mvpView) {
            mvpView.fillFields(kbk, oktmo, uin, taxPeriod, documentNumber, documentDate);
        }
    }

    /**
     * Replays showLoading with the stored flag. Because it is AddToEndSingle, only the latest flag
     * survives: true then false leaves just false.
     */
    public class SetNextButtonEnabledCommand extends ViewCommand<TaxFieldsView> {
        public final boolean enabled;

        SetNextButtonEnabledCommand(boolean enabled) {
            super("setNextButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(TaxFieldsView mvpView) {
            mvpView.showLoading(enabled);
        }
    }

    @Override
    public void showLoading(boolean enabled) {
        SetNextButtonEnabledCommand command = new SetNextButtonEnabledCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same call, so with several views attached they all see the
        // same flag.
        for (TaxFieldsView view : views) {
            view.showLoading(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays showMessage with the stored resource id. It is one-shot, so a message shown while
     * attached is not shown again after a reattach.
     */
    public class ShowKbkRequiredCommand extends ViewCommand<TaxFieldsView> {
        public final int requiredErrorResId;

        ShowKbkRequiredCommand(int requiredErrorResId) {
            super("showKbkError", OneExecutionStateStrategy.class);
            this.requiredErrorResId = requiredErrorResId;
        }

        @Override
        public void apply(TaxFieldsView mvpView) {
            mvpView.showMessage(requiredErrorResId);
        }
    }

    /**
     * Replays closeScreen once, so a close requested while no view is attached still happens when
     * a view attaches.
     */
    public class HideKbkRequiredCommand extends ViewCommand<TaxFieldsView> {
        HideKbkRequiredCommand() {
            super("hideKbkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TaxFieldsView mvpView) {
            mvpView.closeScreen();
        }
    }

    @Override
    public void showMessage(final int requiredErrorResId) {
        ShowKbkRequiredCommand command = new ShowKbkRequiredCommand(requiredErrorResId);
        viewCommands.beforeApply(command);

        // If detached, the message stays queued and appears when a view attaches; the queue drops
        // it after that replay.
        if (hasNotView()) {
            return;
        }

        for (TaxFieldsView view : views) {
            view.showMessage(requiredErrorResId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void closeScreen() {
        HideKbkRequiredCommand command = new HideKbkRequiredCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaxFieldsView view : views) {
            view.closeScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays showPayerName with the stored string, delivered once as for showMessage.
     */
    public class ShowUinRequiredCommand extends ViewCommand<TaxFieldsView> {
        public final String errorMessage;

        ShowUinRequiredCommand(String errorMessage) {
            super("showUinError", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(TaxFieldsView mvpView) {
            mvpView.showPayerName(errorMessage);
        }
    }

    @Override
    public void showPayerName(final String errorMessage) {
        ShowUinRequiredCommand command = new ShowUinRequiredCommand(errorMessage);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaxFieldsView view : views) {
            view.showPayerName(errorMessage);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays showTaxAgeField once with the stored TaxAgeFieldType.
     */
    public class ShowTaxAgeFieldError extends ViewCommand<TaxFieldsView> {
        public final TaxAgeFieldType taxAgeType;

        ShowTaxAgeFieldError(TaxAgeFieldType taxAgeType) {
            super("showTaxAgeError", OneExecutionStateStrategy.class);
            this.taxAgeType = taxAgeType;
        }

        @Override
        public void apply(TaxFieldsView mvpView) {
            mvpView.showTaxAgeField(taxAgeType);
        }
    }

    /**
     * Replays finishInput once; it carries no arguments.
     */
    public class ShowTaxAgeInfoDialog extends ViewCommand<TaxFieldsView> {
        ShowTaxAgeInfoDialog() {
            super("showTaxAgeInfoDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TaxFieldsView mvpView) {
            mvpView.finishInput();
        }
    }

    /**
     * Replays clearFields once; a clear requested while detached runs on the next attach and then
     * leaves the queue.
     */
    public class HidePayerStatusErrorCommand extends ViewCommand<TaxFieldsView> {
        HidePayerStatusErrorCommand() {
            super("hidePayerStatusError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TaxFieldsView mvpView) {
            mvpView.clearFields();
        }
    }

    /**
     * Replays showTitle once with a resource id, unlike showSubtitle, which keeps its latest
     * value.
     */
    public class ShowPayerStatusErrorCommand extends ViewCommand<TaxFieldsView> {
        public final int payerStatusErrorResId;

        ShowPayerStatusErrorCommand(int payerStatusErrorResId) {
            super("showPayerStatusError", OneExecutionStateStrategy.class);
            this.payerStatusErrorResId = payerStatusErrorResId;
        }

        @Override
        public void apply(TaxFieldsView mvpView) {
            mvpView.showTitle(payerStatusErrorResId);
        }
    }

    @Override
    public void showTitle(final int payerStatusErrorResId) {
        ShowPayerStatusErrorCommand command = new ShowPayerStatusErrorCommand(payerStatusErrorResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaxFieldsView view : views) {
            view.showTitle(payerStatusErrorResId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void clearFields() {
        HidePayerStatusErrorCommand command = new HidePayerStatusErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaxFieldsView view : views) {
            view.clearFields();
        }

        // Removing the one-shot clear here means a later reattach keeps whatever the view shows
        // instead of clearing it again.
        viewCommands.afterApply(command);
    }

    @Override
    public void finishInput() {
        ShowTaxAgeInfoDialog command = new ShowTaxAgeInfoDialog();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaxFieldsView view : views) {
            view.finishInput();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTaxAgeField(TaxAgeFieldType taxAgeType) {
        ShowTaxAgeFieldError command = new ShowTaxAgeFieldError(taxAgeType);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaxFieldsView view : views) {
            view.showTaxAgeField(taxAgeType);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays showSubtitle; AddToEndSingle keeps only the latest subtitle id for views that attach
     * later.
     */
    public class ShowDocumentDateRequired extends ViewCommand<TaxFieldsView> {
        public final int documentDateErrorResId;

        ShowDocumentDateRequired(int documentDateErrorResId) {
            super("showDocumentDateError", AddToEndSingleStrategy.class);
            this.documentDateErrorResId = documentDateErrorResId;
        }

        @Override
        public void apply(TaxFieldsView mvpView) {
            mvpView.showSubtitle(documentDateErrorResId);
        }
    }

    /**
     * Replays showNextStep and stays queued, so a recreated view receives it again. It is a
     * separate class from the subtitle command, so neither displaces the other.
     */
    public class HideDocumentDateRequired extends ViewCommand<TaxFieldsView> {
        HideDocumentDateRequired() {
            super("hideDocumentDateError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TaxFieldsView mvpView) {
            mvpView.showNextStep();
        }
    }

    @Override
    public void showSubtitle(final int documentDateErrorResId) {
        ShowDocumentDateRequired command = new ShowDocumentDateRequired(documentDateErrorResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaxFieldsView view : views) {
            view.showSubtitle(documentDateErrorResId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showNextStep() {
        HideDocumentDateRequired command = new HideDocumentDateRequired();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaxFieldsView view : views) {
            view.showNextStep();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the field type, payment base, field names and input-mask notations as one unit so they
     * are replayed together. The lists are stored by reference, so later changes the caller makes
     * to them show up in a replay.
     */
    public class ConfigureTaxAgeField extends ViewCommand<TaxFieldsView> {
        public final TaxAgeFieldType taxAgeType;

        public final String paymentBase;

        public final List<String> fieldNames;

        public final List<com.redmadrobot.inputmask.model.Notation> maskRules;

        ConfigureTaxAgeField(TaxAgeFieldType taxAgeType, String paymentBase, List<String> fieldNames, List<com.redmadrobot.inputmask.model.Notation> maskRules) {
            super("configureTaxAgeField", AddToEndSingleStrategy.class);
            this.taxAgeType = taxAgeType;
            this.paymentBase = paymentBase;
            this.fieldNames = fieldNames;
            this.maskRules = maskRules;
        }

        @Override
        public void apply(TaxFieldsView mvpView) {
            mvpView.configureTaxAgeField(taxAgeType, paymentBase, fieldNames, maskRules);
        }
    }

    @Override
    public void configureTaxAgeField(TaxAgeFieldType taxAgeType,
                                     final String paymentBase,
                                     final List<String> fieldNames,
                                     final List<com.redmadrobot.inputmask.model.Notation> maskRules) {
        // A newer configuration replaces the queued one, so a view that attaches later is
        // configured only with the last call's arguments.
        ConfigureTaxAgeField command = new ConfigureTaxAgeField(taxAgeType, paymentBase, fieldNames, maskRules);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaxFieldsView view : views) {
            view.configureTaxAgeField(taxAgeType, paymentBase, fieldNames, maskRules);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays showPaymentBase; only the latest payment base is kept.
     */
    public class ShowPaymentBaseCommand extends ViewCommand<TaxFieldsView> {
        public final String paymentBase;

        ShowPaymentBaseCommand(String paymentBase) {
            super("showPaymentBase", AddToEndSingleStrategy.class);
            this.paymentBase = paymentBase;
        }

        @Override
        public void apply(TaxFieldsView mvpView) {
            mvpView.showPaymentBase(paymentBase);
        }
    }

    @Override
    public void showPaymentBase(final String paymentBase) {
        ShowPaymentBaseCommand command = new ShowPaymentBaseCommand(paymentBase);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaxFieldsView view : views) {
            view.showPaymentBase(paymentBase);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays showPayerStatus, and as with the payment base the latest value wins: two calls leave
     * only the second status queued.
     */
    public class ShowPayerStatusCommand extends ViewCommand<TaxFieldsView> {
        public final String payerStatus;

        ShowPayerStatusCommand(String payerStatus) {
            super("showPayerStatus", AddToEndSingleStrategy.class);
            this.payerStatus = payerStatus;
        }

        @Override
        public void apply(TaxFieldsView mvpView) {
            mvpView.showPayerStatus(payerStatus);
        }
    }

    @Override
    public void showPayerStatus(final String payerStatus) {
        ShowPayerStatusCommand command = new ShowPayerStatusCommand(payerStatus);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TaxFieldsView view : views) {
            view.showPayerStatus(payerStatus);
        }

        // afterApply does nothing for this strategy, so the status stays queued for any view that
        // attaches later.
        viewCommands.afterApply(command);
    }
}
