/*
 * Queues and forwards every ContactView call in the Moxy view-state manner. Each method builds a
 * command holding its arguments, lets viewCommands.beforeApply queue it, calls all attached views
 * directly, and finishes with afterApply. Because beforeApply comes first, calls made while no
 * view is attached are kept and replayed when one attaches. All commands use AddToEndStrategy
 * except the toast and error-code ones, which use SkipStrategy and so are never replayed; queued
 * commands replay in the order they were called.
 */
package app.chat.bank.authlist;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ContactViewState extends MvpViewState<ContactView> implements ContactView {

    /**
     * A closeDialog issued while detached is replayed after every command queued before it, so a
     * newly attached view may receive text setters and only then be closed.
     */
    @Override
    public void closeDialog() {
        CloseDialogCommand closeDialogCommand = new CloseDialogCommand();
        this.viewCommands.beforeApply(closeDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ContactView view : this.views) {
            view.closeDialog();
        }
        this.viewCommands.afterApply(closeDialogCommand);
    }

    /**
     * Text is stored as given, null included; with AddToEndStrategy each call is appended, so
     * setPhoneText("1") then setPhoneText("12") replays as two calls and the last value applied is
     * "12".
     */
    @Override
    public void setPhoneText(String text) {
        SetPhoneTextCommand setPhoneTextCommand = new SetPhoneTextCommand(text);
        this.viewCommands.beforeApply(setPhoneTextCommand);
        if (hasNotView()) {
            return;
        }
        for (ContactView view : this.views) {
            view.setPhoneText(text);
        }
        this.viewCommands.afterApply(setPhoneTextCommand);
    }

    /**
     * The message code is captured so a later view receives the same code; duplicates are replayed
     * once per call.
     */
    @Override
    public void showMessage(int messageCode) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(messageCode);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (ContactView view : this.views) {
            view.showMessage(messageCode);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * The flag is a primitive captured at call time; toggling true then false replays both,
     * leaving false as the last value applied.
     */
    @Override
    public void setNotifyCheckboxChecked(boolean checked) {
        SetNotifyCheckboxCheckedCommand setNotifyCheckboxCheckedCommand = new SetNotifyCheckboxCheckedCommand(checked);
        this.viewCommands.beforeApply(setNotifyCheckboxCheckedCommand);
        if (hasNotView()) {
            return;
        }
        for (ContactView view : this.views) {
            view.setNotifyCheckboxChecked(checked);
        }
        this.viewCommands.afterApply(setNotifyCheckboxCheckedCommand);
    }

    /**
     * Kept as a separate queued command from setPhoneText, so both values reach a newly attached
     * view in the order they were set.
     */
    @Override
    public void setValidPhone(String text) {
        SetValidPhoneCommand setValidPhoneCommand = new SetValidPhoneCommand(text);
        this.viewCommands.beforeApply(setValidPhoneCommand);
        if (hasNotView()) {
            return;
        }
        for (ContactView view : this.views) {
            view.setValidPhone(text);
        }
        this.viewCommands.afterApply(setValidPhoneCommand);
    }

    /**
     * SkipStrategy means a toast sent while no view is attached is dropped, not delayed.
     */
    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(message);
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (ContactView view : this.views) {
            view.showToastMessage(message);
        }
        this.viewCommands.afterApply(showToastMessageCommand);
    }

    /**
     * Queued like the setters, so a view attaching after this call receives startAuthorization
     * during replay, in its place among the other queued commands.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (hasNotView()) {
            return;
        }
        for (ContactView view : this.views) {
            view.startAuthorization();
        }
        this.viewCommands.afterApply(startAuthorizationCommand);
    }

    /**
     * The visibility int is forwarded unchanged; no range check happens here.
     */
    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand setProgressLayoutVisibilityCommand = new SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(setProgressLayoutVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        for (ContactView view : this.views) {
            view.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(setProgressLayoutVisibilityCommand);
    }

    /**
     * Same replay rule as phone text: every call is appended, so a later view applies each email
     * value in turn.
     */
    @Override
    public void setEmailText(String text) {
        SetEmailTextCommand setEmailTextCommand = new SetEmailTextCommand(text);
        this.viewCommands.beforeApply(setEmailTextCommand);
        if (hasNotView()) {
            return;
        }
        for (ContactView view : this.views) {
            view.setEmailText(text);
        }
        this.viewCommands.afterApply(setEmailTextCommand);
    }

    /**
     * Tag strings here are labels only; AddToEndStrategy never uses them to replace an earlier
     * command.
     */
    public class ShowMessageCommand extends ViewCommand<ContactView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(ContactView contactView) {
            contactView.showMessage(this.messageCode);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<ContactView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContactView contactView) {
            contactView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ContactView> {
        public final int layoutVisibility;

        SetProgressLayoutVisibilityCommand(int layoutVisibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.layoutVisibility = layoutVisibility;
        }

        @Override
        public void apply(ContactView contactView) {
            contactView.setProgressLayoutVisibility(this.layoutVisibility);
        }
    }

    /**
     * Not stored in the queue, so apply is not reached through a replay.
     */
    public class ShowToastMessageCommand extends ViewCommand<ContactView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ContactView contactView) {
            contactView.showToastMessage(this.message);
        }
    }

    public class CloseDialogCommand extends ViewCommand<ContactView> {
        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ContactView contactView) {
            contactView.closeDialog();
        }
    }

    /**
     * The tag differs from the method name; AddToEndStrategy appends without looking at it, and
     * apply always calls setNotifyCheckboxChecked.
     */
    public class SetNotifyCheckboxCheckedCommand extends ViewCommand<ContactView> {
        public final boolean checked;

        SetNotifyCheckboxCheckedCommand(boolean checked) {
            super("setCheckedNotifyCheckbox", AddToEndStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(ContactView contactView) {
            contactView.setNotifyCheckboxChecked(this.checked);
        }
    }

    /**
     * The text is final, so replay hands later views exactly the string from the original call.
     */
    public class SetValidPhoneCommand extends ViewCommand<ContactView> {
        public final String text;

        SetValidPhoneCommand(String text) {
            super("setValidPhone", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ContactView contactView) {
            contactView.setValidPhone(this.text);
        }
    }

    /**
     * Tag "setTextEmail" is only a label; the command always calls setEmailText on apply.
     */
    public class SetEmailTextCommand extends ViewCommand<ContactView> {
        public final String text;

        SetEmailTextCommand(String text) {
            super("setTextEmail", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ContactView contactView) {
            contactView.setEmailText(this.text);
        }
    }

    /**
     * Holds the phone text for replay; one instance is created per call, so the queue grows with
     * every setPhoneText.
     */
    public class SetPhoneTextCommand extends ViewCommand<ContactView> {
        public final String text;

        SetPhoneTextCommand(String text) {
            super("setTextPhone", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ContactView contactView) {
            contactView.setPhoneText(this.text);
        }
    }

    /**
     * Uses SkipStrategy like the toast: with no attached view the error code is lost.
     */
    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ContactView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<ContactView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ContactView view) {
            view.showErrorCode(errorCode);
        }
    }
}
