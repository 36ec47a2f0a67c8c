/*
 * Records every DatePickerView call as a command in the shared viewCommands queue and then pushes
 * it to each attached view. Year, month and day values, their maxima, the title and the dialog
 * commands all use AddToEndStrategy. A view that attaches later is therefore replayed the whole
 * sequence in the order the presenter issued it, so relative order between a value and its maximum
 * is preserved. Toast and error-code commands use SkipStrategy and reach only views attached when
 * called. The nested classes each freeze one argument and re-invoke the matching view method on
 * replay.
 */
package app.chat.bank.confirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class DatePickerViewState extends MvpViewState<DatePickerView> implements DatePickerView {

    /**
     * The year maximum is kept in call order with the value setters, so replay applies it at the
     * same point relative to setYearValue as the original calls did.
     */
    @Override
    public void setYearMaxValue(int value) {
        SetYearMaxValueCommand setYearMaxValueCommand = new SetYearMaxValueCommand(value);
        // Recorded before the view check, so a maximum set while the picker is detached is not
        // lost.
        this.viewCommands.beforeApply(setYearMaxValueCommand);
        if (!hasNotView()) {
            for (DatePickerView datePickerView : this.views) {
                datePickerView.setYearMaxValue(value);
            }
            this.viewCommands.afterApply(setYearMaxValueCommand);
        }
    }

    /**
     * Kept for replay: a dialog closed while detached is closed in sequence when a view attaches
     * and the queue runs.
     */
    @Override
    public void closeDialog() {
        CloseDialogCommand closeDialogCommand = new CloseDialogCommand();
        this.viewCommands.beforeApply(closeDialogCommand);
        if (!hasNotView()) {
            for (DatePickerView datePickerView : this.views) {
                datePickerView.closeDialog();
            }
            this.viewCommands.afterApply(closeDialogCommand);
        }
    }

    /**
     * Example: setDayMaxValue(30) then setDayValue(15) queue two commands in that order; a view
     * attaching later receives the maximum first and then the day.
     */
    @Override
    public void setDayValue(int value) {
        SetDayValueCommand setDayValueCommand = new SetDayValueCommand(value);
        // Appends a new command on every call instead of replacing an earlier day value, so the
        // queue grows with each call.
        this.viewCommands.beforeApply(setDayValueCommand);
        if (!hasNotView()) {
            for (DatePickerView datePickerView : this.views) {
                datePickerView.setDayValue(value);
            }
            this.viewCommands.afterApply(setDayValueCommand);
        }
    }

    /**
     * The message command is queued before delivery, so it is also replayed to views attaching
     * later.
     */
    @Override
    public void showMessage(int value) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(value);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            for (DatePickerView datePickerView : this.views) {
                datePickerView.showMessage(value);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }

    /**
     * SkipStrategy stores nothing; a toast issued while the picker has no view is dropped for
     * good.
     */
    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(text);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (!hasNotView()) {
            for (DatePickerView datePickerView : this.views) {
                datePickerView.showToastMessage(text);
            }
            this.viewCommands.afterApply(showToastMessageCommand);
        }
    }

    /**
     * Each call adds its own parameterless command, so repeated requests replay the same number of
     * times.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (!hasNotView()) {
            for (DatePickerView datePickerView : this.views) {
                datePickerView.startAuthorization();
            }
            this.viewCommands.afterApply(startAuthorizationCommand);
        }
    }

    /**
     * The title is queued with the values, so a view attaching later gets it at the same point in
     * the sequence as the original call.
     */
    @Override
    public void setTitleText(String text) {
        SetTitleTextCommand setTitleTextCommand = new SetTitleTextCommand(text);
        this.viewCommands.beforeApply(setTitleTextCommand);
        if (!hasNotView()) {
            for (DatePickerView datePickerView : this.views) {
                datePickerView.setTitleText(text);
            }
            this.viewCommands.afterApply(setTitleTextCommand);
        }
    }

    /**
     * Example: values a then b queue two commands; replay to a new view applies a, then b.
     */
    @Override
    public void setProgressLayoutVisibility(int value) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(value);
        this.viewCommands.beforeApply(setProgressLayoutVisibilityCommand);
        if (!hasNotView()) {
            for (DatePickerView datePickerView : this.views) {
                datePickerView.setProgressLayoutVisibility(value);
            }
            this.viewCommands.afterApply(setProgressLayoutVisibilityCommand);
        }
    }

    /**
     * Three setYearValue calls made while detached replay as three calls in order, the last one
     * applied last.
     */
    @Override
    public void setYearValue(int value) {
        SetYearValueCommand setYearValueCommand = new SetYearValueCommand(value);
        this.viewCommands.beforeApply(setYearValueCommand);
        if (!hasNotView()) {
            for (DatePickerView datePickerView : this.views) {
                datePickerView.setYearValue(value);
            }
            this.viewCommands.afterApply(setYearValueCommand);
        }
    }

    /**
     * Queued like the day and year values, so replay keeps the month's position between them
     * exactly as called.
     */
    @Override
    public void setMonthValue(int value) {
        SetMonthValueCommand setMonthValueCommand = new SetMonthValueCommand(value);
        this.viewCommands.beforeApply(setMonthValueCommand);
        if (!hasNotView()) {
            for (DatePickerView datePickerView : this.views) {
                datePickerView.setMonthValue(value);
            }
            this.viewCommands.afterApply(setMonthValueCommand);
        }
    }

    /**
     * Kept in call order, so a maximum set after a day value is also replayed after it, not
     * before.
     */
    @Override
    public void setDayMaxValue(int value) {
        SetDayMaxValueCommand setDayMaxValueCommand = new SetDayMaxValueCommand(value);
        this.viewCommands.beforeApply(setDayMaxValueCommand);
        if (!hasNotView()) {
            for (DatePickerView datePickerView : this.views) {
                datePickerView.setDayMaxValue(value);
            }
            this.viewCommands.afterApply(setDayMaxValueCommand);
        }
    }

    /**
     * Value frozen at construction; a later setYearMaxValue call adds a new command instead of
     * changing this one.
     */
    public class SetYearMaxValueCommand extends ViewCommand<DatePickerView> {
        public final int value;

        SetYearMaxValueCommand(int value) {
            super("setYearMaxValue", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DatePickerView datePickerView) {
            datePickerView.setYearMaxValue(this.value);
        }
    }

    public class CloseDialogCommand extends ViewCommand<DatePickerView> {
        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(DatePickerView datePickerView) {
            datePickerView.closeDialog();
        }
    }

    public class SetDayValueCommand extends ViewCommand<DatePickerView> {
        /**
         * Final, so replaying the command passes the same day value as the first delivery.
         */
        public final int value;

        SetDayValueCommand(int value) {
            super("setDayValue", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DatePickerView datePickerView) {
            datePickerView.setDayValue(this.value);
        }
    }

    public class ShowMessageCommand extends ViewCommand<DatePickerView> {
        public final int value;

        ShowMessageCommand(int value) {
            super("showMessage", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DatePickerView datePickerView) {
            datePickerView.showMessage(this.value);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<DatePickerView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DatePickerView datePickerView) {
            datePickerView.showToastMessage(this.text);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<DatePickerView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DatePickerView datePickerView) {
            datePickerView.startAuthorization();
        }
    }

    /**
     * Keeps the text reference as passed, null included, and passes it back on replay.
     */
    public class SetTitleTextCommand extends ViewCommand<DatePickerView> {
        public final String text;

        SetTitleTextCommand(String text) {
            super("setTitleText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DatePickerView datePickerView) {
            datePickerView.setTitleText(this.text);
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<DatePickerView> {
        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DatePickerView datePickerView) {
            datePickerView.setProgressLayoutVisibility(this.value);
        }
    }

    /**
     * Replay wrapper for setYearValue; each instance stands for one call and keeps its own value.
     */
    public class SetYearValueCommand extends ViewCommand<DatePickerView> {
        public final int value;

        SetYearValueCommand(int value) {
            super("setYearValue", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DatePickerView datePickerView) {
            datePickerView.setYearValue(this.value);
        }
    }

    public class SetMonthValueCommand extends ViewCommand<DatePickerView> {
        public final int value;

        SetMonthValueCommand(int value) {
            super("setMonthValue", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DatePickerView datePickerView) {
            datePickerView.setMonthValue(this.value);
        }
    }

    /**
     * Carries one day maximum; several instances can sit in the queue at once, one per call.
     */
    public class SetDayMaxValueCommand extends ViewCommand<DatePickerView> {
        public final int value;

        SetDayMaxValueCommand(int value) {
            super("setDayMaxValue", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DatePickerView datePickerView) {
            datePickerView.setDayMaxValue(this.value);
        }
    }

    /**
     * Goes through a SkipStrategy command, so beforeApply keeps nothing; with no view attached the
     * early return means the code is never shown.
     */
    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DatePickerView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Exists only for this one delivery; its strategy keeps it out of replay.
     */
    public class ShowErrorCodeCommand extends ViewCommand<DatePickerView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(DatePickerView view) {
            view.showErrorCode(errorCode);
        }
    }
}
