/*
 * Records the calls made on the payment confirmation screen's view contract as command objects and
 * passes each call on to whatever views are attached right now. Every override builds its command,
 * hands it to the shared viewCommands queue through beforeApply, returns early when no view is
 * attached, and otherwise calls the same method on each attached view before calling afterApply.
 * Each command keeps the call's arguments in final fields and repeats the call through apply.
 * Every command except the toast command uses AddToEndStrategy, so it stays queued and is replayed
 * in call order to a view that attaches later; the toast command uses SkipStrategy, and the
 * error-code call bypasses the queue entirely.
 */
package app.chat.bank.authorization;

import app.chat.bank.models.api.sbp.SummaryModel;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements ConfirmView so a presenter can call it as if it were the screen. The views set and
 * the viewCommands queue come from MvpViewState and are shared by all methods, so the order of
 * calls across different methods is the order of replay. Example: setAmount("100"), then
 * setErrorVisibility(v), then setAmount("200") leaves three queued commands, and a newly attached
 * view runs all three in that order and ends up showing "200".
 */
public class ConfirmViewState extends MvpViewState<ConfirmView> implements ConfirmView {
    /**
     * Устнавливаем иконку банка.
     * @param iconId Ид ресурса иконки.
     */
    @Override
    public void setBankIcon(int iconId) {
        // The command is built before the view check so that the call is captured even when no
        // view is attached yet.
        ConfirmViewState.SetBankIconCommand command
                = new ConfirmViewState.SetBankIconCommand(iconId);
        // beforeApply lets the command's strategy update the queue; with AddToEndStrategy the
        // command is appended, so repeated calls with different icons accumulate and the last one
        // applied wins on replay.
        this.viewCommands.beforeApply(command);
        // With no view attached the method stops here, and the queued command is what later
        // delivers the icon; moving this check above beforeApply would lose the call.
        if (this.hasNotView()) {
            return;
        }

        // Each attached view gets the argument directly; the queue is not read on this path.
        for (ConfirmView view : this.views) {
            view.setBankIcon(iconId);
        }
        // afterApply runs only after every attached view has been updated and is skipped by the
        // early return above.
        this.viewCommands.afterApply(command);
    }

    /**
     * Показывает диалог подписи.
     */
    @Override
    public void showSignDialog() {
        // Because this command is appended to the queue, a view that attaches later is asked to
        // show the sign dialog again, once for each recorded call.
        ConfirmViewState.ShowSignDialogCommand command = new ConfirmViewState.ShowSignDialogCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.showSignDialog();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Устанавливает получателя платежа.
     * @param text Получатель платежа.
     */
    @Override
    public void setRecipientText(String text) {
        ConfirmViewState.SetRecipientTextCommand command
                = new ConfirmViewState.SetRecipientTextCommand(text);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setRecipientText(text);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Устанавливаем описание платежа.
     * @param desc Описание.
     */
    @Override
    public void setDesc(String desc) {
        // The description string is held in the command, so a later view receives the same text
        // without the presenter resending it.
        ConfirmViewState.SetDescCommand command = new ConfirmViewState.SetDescCommand(desc);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setDesc(desc);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Показываем диалог с извещением о завершении времени оплаты.
     */
    @Override
    public void showTimeOutDialog() {
        // Like the sign dialog, the timeout dialog stays queued, so a view that attaches after the
        // countdown ended still gets showTimeOutDialog.
        ConfirmViewState.ShowTimeOutDialogCommand command
                = new ConfirmViewState.ShowTimeOutDialogCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.showTimeOutDialog();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Показываем сообщение.
     * @param messageId Ид ресурса сообщения.
     */
    @Override
    public void showMessage(int messageId) {
        // Takes a resource id rather than text; unlike showToastMessage, this command is queued
        // and replayed.
        ConfirmViewState.ShowMessageCommand command
                = new ConfirmViewState.ShowMessageCommand(messageId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.showMessage(messageId);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Запускаем активити выбора банка.
     * @param summaryModel Данные для оплаты.
     */
    @Override
    public void startSelectBankActivity(SummaryModel summaryModel) {
        // The command holds the same SummaryModel reference that was passed in, so each replay
        // hands that same object to the view.
        ConfirmViewState.StartSelectBankActivityCommand command
                = new ConfirmViewState.StartSelectBankActivityCommand(summaryModel);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        // Since the command remains queued, a view attaching later is asked to start the bank
        // selection screen again.
        for (ConfirmView view : this.views) {
            view.startSelectBankActivity(summaryModel);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Устанавливаем видимость разметки с телефоном.
     * @param visibility Видимость значения.
     */
    @Override
    public void setPhoneLayoutVisibility(int visibility) {
        ConfirmViewState.SetPhoneLayoutVisibilityCommand command
                = new ConfirmViewState.SetPhoneLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setPhoneLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     *Показываем сообщение.
     * @param message Сообщение.
     */
    @Override
    public void showToastMessage(String message) {
        // For this command SkipStrategy leaves the queue unchanged in beforeApply, so the toast
        // reaches only views attached at this moment and is dropped when there are none.
        ConfirmViewState.ShowToastMessageCommand command
                = new ConfirmViewState.ShowToastMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.showToastMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Устанавливаем название нанка.
     * @param bankName Название банка.
     */
    @Override
    public void setBankName(String bankName) {
        ConfirmViewState.SetBankNameCommand command
                = new ConfirmViewState.SetBankNameCommand(bankName);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setBankName(bankName);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Переходим к авторизации в банке.
     */
    @Override
    public void startAuthorization() {
        // Takes no arguments; the queued command alone is enough to repeat the call on a later
        // view.
        ConfirmViewState.StartAuthorizationCommand command
                = new ConfirmViewState.StartAuthorizationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.startAuthorization();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Устанавливаем видимость выбора получателя.
     * @param visibility Видимость значения.
     */
    @Override
    public void setRecipientLayoutVisibility(int visibility) {
        // The visibility value is passed through unchanged; this class does not check its range.
        ConfirmViewState.SetRecipientLayoutVisibilityCommand command
                = new ConfirmViewState.SetRecipientLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setRecipientLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Устанавливаем доступность подписи.
     * @param isEnabled Активносты.
     */
    @Override
    public void setSignEnabled(boolean isEnabled) {
        // The flag is captured in the command, so after setSignEnabled(false) then
        // setSignEnabled(true) a reattached view replays both calls and ends up enabled.
        ConfirmViewState.SetSignEnabledCommand command
                = new ConfirmViewState.SetSignEnabledCommand(isEnabled);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setSignEnabled(isEnabled);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Устанавливаем аккайнт из Builder.
     * @param builder Builder данных.
     */
    @Override
    public void setAccountFromBuilder(AccountSelectorLayout.Builder builder) {
        // The command stores the builder reference, not a copy, so changes made to that builder
        // after this call are visible when the command is replayed.
        ConfirmViewState.SetAccountFromBuilderCommand command
                = new ConfirmViewState.SetAccountFromBuilderCommand(builder);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setAccountFromBuilder(builder);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Устанавливаем сумму платежа.
     * @param amount Сумма платежа.
     */
    @Override
    public void setAmount(String amount) {
        ConfirmViewState.SetAmountCommand command = new ConfirmViewState.SetAmountCommand(amount);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setAmount(amount);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Метод устанавливает текст ошибки оплаты по СБП.
     * @param errorText Текст ошибки.
     */
    @Override
    public void setErrorText(String errorText) {
        ConfirmViewState.SetErrorTextCommand command
                = new ConfirmViewState.SetErrorTextCommand(errorText);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setErrorText(errorText);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Метод устанавливает видимость разметки прогресса.
     * @param visibility Видимость разметки.
     */
    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Replay order matters here: a show followed by a hide leaves the progress layout hidden
        // in a view that attaches afterwards.
        ConfirmViewState.SetProgressLayoutVisibilityCommand command
                = new ConfirmViewState.SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Метод устанавливает значение обратного отсчета.
     * @param time Обхратный отсчет.
     */
    @Override
    public void setTime(String time) {
        // Each countdown update appends a new command; after setTime("00:30"), setTime("00:29")
        // and setTime("00:28") the queue holds three entries, and a new view applies them in turn
        // and ends up showing "00:28".
        ConfirmViewState.SetTimeCommand command = new ConfirmViewState.SetTimeCommand(time);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setTime(time);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Устанавливаем заголовок окна.
     * @param titleId Новый заголовок.
     */
    @Override
    public void setToolbarTitle(int titleId) {
        ConfirmViewState.SetToolbarTitleCommand command
                = new ConfirmViewState.SetToolbarTitleCommand(titleId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setToolbarTitle(titleId);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Устанавливаем видимость текста ошибки.
     * @param visibility Новая Видимость.
     */
    @Override
    public void setErrorVisibility(int visibility) {
        ConfirmViewState.SetErrorVisibilityCommand command
                = new ConfirmViewState.SetErrorVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setErrorVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Устанавливаем видимость обратного отсчета.
     * @param visibility Новая видимость.
     */
    @Override
    public void setCountDownVisibility(int visibility) {
        // Paired with setTime: the last visibility recorded before a view attaches decides whether
        // that view shows the countdown.
        ConfirmViewState.SetCountDownVisibilityCommand command
                = new ConfirmViewState.SetCountDownVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setCountDownVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Устанавливаем телефон получателя платежа
     * @param phone Телефон получателя платежа.
     */
    @Override
    public void setPhone(String phone) {
        // The phone text is stored as given; the queue keeps one command per call.
        ConfirmViewState.SetPhoneCommand command = new ConfirmViewState.SetPhoneCommand(phone);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ConfirmView view : this.views) {
            view.setPhone(phone);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * A non-static inner class, so each command holds a reference to the enclosing view state; its
     * package-private constructor limits creation to this package.
     */
    public class SetBankIconCommand extends ViewCommand<ConfirmView> {
        /**
         * Public and final so the value recorded at call time cannot change before replay.
         */
        public final int iconId;

        SetBankIconCommand(int drawableRes) {
            // The first argument is the command's tag and the strategy class decides what
            // beforeApply and afterApply do with this command in the queue.
            super("setBankIcon", AddToEndStrategy.class);
            this.iconId = drawableRes;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            // Runs on replay; it passes the stored field, not any newer value.
            mvpView.setBankIcon(this.iconId);
        }
    }

    /**
     * Carries the payment data needed to open bank selection on any view the command is applied
     * to.
     */
    public class StartSelectBankActivityCommand extends ViewCommand<ConfirmView> {
        public final SummaryModel summaryModel;

        StartSelectBankActivityCommand(SummaryModel summaryModel) {
            super("startSelectBankActivity", AddToEndStrategy.class);
            this.summaryModel = summaryModel;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.startSelectBankActivity(this.summaryModel);
        }
    }

    public class SetBankNameCommand extends ViewCommand<ConfirmView> {
        public final String bankName;

        SetBankNameCommand(String bankName) {
            super("setBankName", AddToEndStrategy.class);
            this.bankName = bankName;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setBankName(this.bankName);
        }
    }

    /**
     * Has no fields because the call has no arguments; each instance only marks that the call
     * happened.
     */
    public class StartAuthorizationCommand extends ViewCommand<ConfirmView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.startAuthorization();
        }
    }

    /**
     * Stores the message resource id; its apply method calls showMessage on the view passed in as
     * con.
     */
    public class ShowMessageCommand extends ViewCommand<ConfirmView> {
        public final int resId;

        ShowMessageCommand(int resId) {
            super("showMessage", AddToEndStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(ConfirmView con) {
            con.showMessage(this.resId);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<ConfirmView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            // SkipStrategy is the only strategy in this class that keeps a command out of the
            // queue, so apply is reached only when something applies this command directly.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showToastMessage(this.message);
        }
    }

    /**
     * The field name differs from the constructor parameter, but both hold the same visibility
     * value.
     */
    public class SetPhoneLayoutVisibilityCommand extends ViewCommand<ConfirmView> {
        public final int phoneVisibility;

        SetPhoneLayoutVisibilityCommand(int layoutVisibility) {
            super("setPhoneLayoutVisibility", AddToEndStrategy.class);
            this.phoneVisibility = layoutVisibility;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setPhoneLayoutVisibility(this.phoneVisibility);
        }
    }

    /**
     * A no-argument command like the sign dialog one; each recorded call produces one dialog
     * request on replay.
     */
    public class ShowTimeOutDialogCommand extends ViewCommand<ConfirmView> {
        ShowTimeOutDialogCommand() {
            super("showTimeOutDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showTimeOutDialog();
        }
    }

    /**
     * Holds the payment description text passed to setDesc.
     */
    public class SetDescCommand extends ViewCommand<ConfirmView> {
        public final String descText;

        SetDescCommand(String descText) {
            super("setDesc", AddToEndStrategy.class);
            this.descText = descText;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setDesc(this.descText);
        }
    }

    /**
     * Holds the recipient text; paired in use with the recipient layout visibility command.
     */
    public class SetRecipientTextCommand extends ViewCommand<ConfirmView> {
        public final String recipientText;

        SetRecipientTextCommand(String recipientText) {
            super("setRecipientText", AddToEndStrategy.class);
            this.recipientText = recipientText;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setRecipientText(this.recipientText);
        }
    }

    /**
     * Each queued instance asks for the dialog once, so several calls mean several requests on
     * replay.
     */
    public class ShowSignDialogCommand extends ViewCommand<ConfirmView> {
        ShowSignDialogCommand() {
            super("showSignDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showSignDialog();
        }
    }

    /**
     * Holds the boolean for setSignEnabled; replay applies each recorded value in order.
     */
    public class SetSignEnabledCommand extends ViewCommand<ConfirmView> {
        public final boolean isEnabled;

        SetSignEnabledCommand(boolean isEnabled) {
            super("setSignEnabled", AddToEndStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setSignEnabled(this.isEnabled);
        }
    }

    /**
     * Carries a visibility value for the recipient layout; apply forwards it without change.
     */
    public class SetRecipientLayoutVisibilityCommand extends ViewCommand<ConfirmView> {
        public final int visibility;

        SetRecipientLayoutVisibilityCommand(int visibility) {
            super("setRecipientLayoutVisbility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setRecipientLayoutVisibility(this.visibility);
        }
    }

    /**
     * The builder field shares the caller's object, so this command and the caller see the same
     * builder state.
     */
    public class SetAccountFromBuilderCommand extends ViewCommand<ConfirmView> {
        public final AccountSelectorLayout.Builder builder;

        SetAccountFromBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountFromBuilder", AddToEndStrategy.class);
            this.builder = builder;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setAccountFromBuilder(this.builder);
        }
    }

    /**
     * The amount is kept as a display string; no numeric parsing happens here.
     */
    public class SetAmountCommand extends ViewCommand<ConfirmView> {
        public final String amount;

        SetAmountCommand(String amountText) {
            super("setAmout", AddToEndStrategy.class);
            this.amount = amountText;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setAmount(this.amount);
        }
    }

    /**
     * Holds the error text; the text and its visibility are separate commands, so the view gets
     * them in the order they were called.
     */
    public class SetErrorTextCommand extends ViewCommand<ConfirmView> {
        public final String errorText;

        SetErrorTextCommand(String errorText) {
            super("setErrorText", AddToEndStrategy.class);
            this.errorText = errorText;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setErrorText(this.errorText);
        }
    }

    /**
     * Holds the progress layout visibility passed through the BankView contract.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ConfirmView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setProgressLayoutVisibility(this.visibility);
        }
    }

    /**
     * One instance per countdown tick, each holding the time string for that tick.
     */
    public class SetTimeCommand extends ViewCommand<ConfirmView> {
        public final String time;

        SetTimeCommand(String time) {
            super("setTime", AddToEndStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setTime(this.time);
        }
    }

    /**
     * Stores a resource id for the toolbar title rather than text.
     */
    public class SetToolbarTitleCommand extends ViewCommand<ConfirmView> {
        public final int titleId;

        SetToolbarTitleCommand(int titleId) {
            super("setToolbarTitle", AddToEndStrategy.class);
            this.titleId = titleId;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setToolbarTitle(this.titleId);
        }
    }

    /**
     * Holds the error text visibility; replayed in call order together with the other queued
     * commands.
     */
    public class SetErrorVisibilityCommand extends ViewCommand<ConfirmView> {
        public final int visibility;

        SetErrorVisibilityCommand(int visibility) {
            super("setErrorVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setErrorVisibility(this.visibility);
        }
    }

    /**
     * Holds the countdown visibility; replay applies the recorded values in the order they were
     * called.
     */
    public class SetCountDownVisibilityCommand extends ViewCommand<ConfirmView> {
        public final int visibility;

        SetCountDownVisibilityCommand(int visibility) {
            super("setCountDownVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setCountDownVisibility(this.visibility);
        }
    }

    /**
     * Holds the recipient phone text passed to setPhone.
     */
    public class SetPhoneCommand extends ViewCommand<ConfirmView> {

        public final String phone;

        SetPhoneCommand(String text) {
            super("setPhone", AddToEndStrategy.class);
            this.phone = text;
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setPhone(this.phone);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // No command is created and hasNotView is not checked; if the views set is empty the loop
        // runs zero times and the code reaches no view, either now or on a later attach.
        for (ConfirmView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
