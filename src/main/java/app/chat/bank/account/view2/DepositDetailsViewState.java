/*
 * Sits between a presenter and any number of attached deposit-detail screens, and records calls so
 * that a screen attaching later reaches the same state. Every override builds a Moxy command and
 * hands it to the shared viewCommands queue through beforeApply. It then forwards the call to each
 * view in views, if any are attached, and finishes with afterApply. Commands built with
 * AddToEndStrategy are kept and replayed in call order when a view attaches. The one built with
 * SkipStrategy is not kept, so it reaches only the views attached at that moment.
 */
package app.chat.bank.account.view2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements the view interface itself, so a presenter calls it exactly as it would call a screen;
 * the views set and the viewCommands queue come from MvpViewState and are shared by every method
 * below.
 */
public class DepositDetailsViewState extends MvpViewState<DepositDetailsView>
        implements DepositDetailsView {
    @Override
    public void setPercDog(String text) {
        SetPercDogCommand command;
        command = new SetPercDogCommand(text);
        // beforeApply runs before the attached-view check so the command is queued even when no
        // view exists; calling this with "a" then "b" while detached queues both, and a later
        // attach applies "a" then "b", leaving "b" shown.
        viewCommands.beforeApply(command);

        // With no attached view the method stops here: the command waits in the queue and
        // afterApply is not reached.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly; the queued command is only for views that attach
        // later.
        for (DepositDetailsView view : views) {
            view.setPercDog(text);
        }

        // afterApply runs the strategy's post-apply step only after every attached view has been
        // updated.
        viewCommands.afterApply(command);
    }

    @Override
    public void setDepositDateText(String text) {
        SetDepositDateTextCommand command;
        command = new SetDepositDateTextCommand(text);
        // Without this beforeApply call the date would reach only views already attached, never
        // one that attaches later.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositDetailsView view : views) {
            view.setDepositDateText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDepartmentNumber(String text) {
        SetDepartmentNumberCommand command;
        command = new SetDepartmentNumberCommand(text);
        // Nothing here checks the string, so whatever is passed, null included, is queued and
        // forwarded as is.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositDetailsView view : views) {
            view.setDepartmentNumber(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDepositAgeText(String text) {
        SetDepositAgeTextCommand command;
        command = new SetDepositAgeTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositDetailsView view : views) {
            view.setDepositAgeText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setPercentText(String text) {
        SetPercentTextCommand command;
        command = new SetPercentTextCommand(text);
        // Example: setPercentText("5") then setPercentText("6") with one view attached updates it
        // twice and queues both; a second view attaching afterward also receives "5" then "6".
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositDetailsView view : views) {
            view.setPercentText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int value) {
        ShowMessageCommand command;
        command = new ShowMessageCommand(value);
        // The int travels in the command unchanged; because its strategy is AddToEndStrategy, the
        // message stays queued and is delivered again to a view that attaches later, unlike
        // showToastMessage.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositDetailsView view : views) {
            view.showMessage(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand command;
        command = new ShowToastMessageCommand(text);
        // ShowToastMessageCommand uses SkipStrategy, so beforeApply keeps it out of the queue: a
        // toast sent while no view is attached is lost, and one that was shown is not repeated on
        // a later attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositDetailsView view : views) {
            view.showToastMessage(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDepositNumberText(String text) {
        SetDepositNumberTextCommand command;
        command = new SetDepositNumberTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositDetailsView view : views) {
            view.setDepositNumberText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command;
        command = new StartAuthorizationCommand();
        // Carries no argument; the queued command alone makes a view that attaches later start
        // authorization too.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositDetailsView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int value) {
        SetProgressLayoutVisibilityCommand command;
        command = new SetProgressLayoutVisibilityCommand(value);
        // Each call is queued, so two calls with different values are replayed to a new view in
        // order and the later value is the one that stays.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositDetailsView view : views) {
            view.setProgressLayoutVisibility(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountNumber(String text) {
        SetAccountNumberCommand command;
        command = new SetAccountNumberCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositDetailsView view : views) {
            view.setAccountNumber(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setDepositNameText(String text) {
        SetDepositNameTextCommand command;
        command = new SetDepositNameTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DepositDetailsView view : views) {
            view.setDepositNameText(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Commands are inner, non-static classes, so each holds a reference to this view state; the
     * first super argument is the method name used as the command's tag, the second selects the
     * queueing strategy.
     */
    public class StartAuthorizationCommand extends ViewCommand<DepositDetailsView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(DepositDetailsView view) {
            view.startAuthorization();
        }
    }

    public class SetDepositDateTextCommand extends ViewCommand<DepositDetailsView> {
        /**
         * Fixed at construction, so every replay applies the same text that was passed in.
         */
        public final String text;

        SetDepositDateTextCommand(String text) {
            super("setDepositDateText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepositDetailsView view) {
            view.setDepositDateText(text);
        }
    }

    public class SetAccountNumberCommand extends ViewCommand<DepositDetailsView> {
        public final String text;

        SetAccountNumberCommand(String text) {
            super("setAccountNumber", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepositDetailsView view) {
            view.setAccountNumber(text);
        }
    }

    public class SetDepositNameTextCommand extends ViewCommand<DepositDetailsView> {
        public final String text;

        SetDepositNameTextCommand(String text) {
            super("setDepositNameText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepositDetailsView view) {
            view.setDepositNameText(text);
        }
    }

    public class ShowMessageCommand extends ViewCommand<DepositDetailsView> {
        public final int value;

        ShowMessageCommand(int value) {
            super("showMessage", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepositDetailsView view) {
            view.showMessage(value);
        }
    }

    public class SetDepartmentNumberCommand extends ViewCommand<DepositDetailsView> {
        public final String text;

        SetDepartmentNumberCommand(String text) {
            super("setDepartmentNumber", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepositDetailsView view) {
            view.setDepartmentNumber(text);
        }
    }

    public class SetDepositNumberTextCommand extends ViewCommand<DepositDetailsView> {
        public final String text;

        SetDepositNumberTextCommand(String text) {
            super("setDepositNumberText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepositDetailsView view) {
            view.setDepositNumberText(text);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<DepositDetailsView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            // The only command in this class built with SkipStrategy; every other one uses
            // AddToEndStrategy.
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepositDetailsView view) {
            view.showToastMessage(text);
        }
    }

    public class SetDepositAgeTextCommand extends ViewCommand<DepositDetailsView> {
        public final String text;

        SetDepositAgeTextCommand(String text) {
            super("setDepositAgeText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepositDetailsView view) {
            view.setDepositAgeText(text);
        }
    }

    public class SetPercDogCommand extends ViewCommand<DepositDetailsView> {
        public final String text;

        SetPercDogCommand(String text) {
            super("setPercDog", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepositDetailsView view) {
            view.setPercDog(text);
        }
    }

    public class SetPercentTextCommand extends ViewCommand<DepositDetailsView> {
        public final String text;

        SetPercentTextCommand(String text) {
            super("setPercentText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DepositDetailsView view) {
            view.setPercentText(text);
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<DepositDetailsView> {
        /**
         * Stored as a raw int with no range check, so any value is queued and replayed.
         */
        public final int value;

        SetProgressLayoutVisibilityCommand(int value) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(DepositDetailsView view) {
            view.setProgressLayoutVisibility(value);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // With an empty views set this loop does nothing, and no command remains for a view that
        // attaches later.
        for (DepositDetailsView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
