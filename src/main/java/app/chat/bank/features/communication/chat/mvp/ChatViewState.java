/*
 * Records each ChatView call the presenter makes as a Moxy command and forwards it to every
 * attached view, so calls made while no view is attached, or before a view is recreated, can be
 * replayed later. Each public method builds its command, passes it to viewCommands.beforeApply so
 * the command's strategy decides whether it is kept, applies it to each view, then calls
 * afterApply. The strategy named in each command's constructor sets how long it stays in the
 * replay queue: appended every time, replacing the previous one of its kind, run once, or never
 * stored.
 */
package app.chat.bank.features.communication.chat.mvp;

import android.net.Uri;

import java.util.List;

import app.chat.bank.features.communication.chat.mvp.messages.ChatItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ChatViewState extends MvpViewState<ChatView> implements ChatView {

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        // beforeApply must run before the view check: it is how a command enters the queue when no
        // view is attached, so the presenter's call is not lost.
        viewCommands.beforeApply(command);

        // With no view attached, the method returns here and afterApply is skipped, which leaves a
        // run-once command queued until a view attaches.
        if (hasNotView()) {
            return;
        }
        for (final ChatView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        // afterApply lets the strategy drop commands that only need to run once, such as the
        // permission request or opening the gallery.
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessages(List<? extends ChatItem> elements) {
        UpdateElementsCommand command = new UpdateElementsCommand(elements);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (final ChatView view : views) {
            view.showMessages(elements);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void requestPermissions(List<String> permissions, int requestCode) {
        RequestPermissionsCommand command = new RequestPermissionsCommand(permissions, requestCode);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (final ChatView view : views) {
            view.requestPermissions(permissions, requestCode);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openGallery() {
        OpenGalleryCommand command = new OpenGalleryCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (final ChatView view : views) {
            view.openGallery();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setMessageText(String text) {
        SetMessageTextCommand command = new SetMessageTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (final ChatView view : views) {
            view.setMessageText(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showImagePreview(Uri uri) {
        OpenCameraCommand command = new OpenCameraCommand(uri);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (final ChatView view : views) {
            view.showImagePreview(uri);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        SetSendButtonEnableCommand command = new SetSendButtonEnableCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (final ChatView view : views) {
            view.setSendEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int code) {
        ShowMessageCommand command = new ShowMessageCommand(code);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (final ChatView view : views) {
            view.showMessage(code);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        // ShowToastMessageCommand uses SkipStrategy, so a toast sent while no view is attached is
        // dropped rather than shown later.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (final ChatView view : views) {
            view.showToastMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (final ChatView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    /**
     * AddToEndStrategy appends every message code, so a view attached later sees each one in the
     * order sent, and they stay queued for each later attach.
     */
    public class ShowMessageCommand extends ViewCommand<ChatView> {
        public final int messageCode;

        ShowMessageCommand(int messageCode) {
            super("showMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showMessage(messageCode);
        }
    }

    /**
     * Kept in the queue like the other AddToEnd commands, so a view that attaches again after this
     * call gets startAuthorization applied again.
     */
    public class StartAuthorizationCommand extends ViewCommand<ChatView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.startAuthorization();
        }
    }

    /**
     * Every visibility change is appended; on replay a view steps through all queued values and
     * ends on the last one sent.
     */
    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ChatView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.setProgressLayoutVisibility(visibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<ChatView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showToastMessage(text);
        }
    }

    /**
     * OneExecutionStateStrategy keeps the request only until it has been applied once, so a
     * recreated view does not ask for the permissions again.
     */
    public class RequestPermissionsCommand extends ViewCommand<ChatView> {
        public final List<String> permissions;
        public final int requestCode;

        RequestPermissionsCommand(List<String> permissions, int requestCode) {
            super("requestPermissions", OneExecutionStateStrategy.class);
            this.permissions = permissions;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest enabled flag of this command; an earlier queued
     * one is removed when a new one arrives.
     */
    public class SetSendButtonEnableCommand extends ViewCommand<ChatView> {
        public final boolean enabled;

        SetSendButtonEnableCommand(boolean enabled) {
            super("setSendButtonEnable", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.setSendEnabled(enabled);
        }
    }

    /**
     * Run-once: the uri reaches showImagePreview a single time and is not replayed when a view
     * attaches afterwards.
     */
    public class OpenCameraCommand extends ViewCommand<ChatView> {
        public final Uri uri;

        OpenCameraCommand(Uri uri) {
            super("openCamera", OneExecutionStateStrategy.class);
            this.uri = uri;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showImagePreview(uri);
        }
    }

    /**
     * Run-once like the permission request, so the gallery opens once even if the view is
     * recreated later.
     */
    public class OpenGalleryCommand extends ViewCommand<ChatView> {
        OpenGalleryCommand() {
            super("openGallery", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.openGallery();
        }
    }

    /**
     * Only the last text stays queued, so a reattached view is restored to the most recent input
     * value.
     */
    public class SetMessageTextCommand extends ViewCommand<ChatView> {
        public final String text;

        SetMessageTextCommand(String text) {
            super("setMessageText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.setMessageText(text);
        }
    }

    /**
     * Holds the list reference as passed, and only the newest list stays queued; a reattached view
     * receives just that list.
     */
    public class UpdateElementsCommand extends ViewCommand<ChatView> {
        public final List<? extends ChatItem> elements;

        UpdateElementsCommand(List<? extends ChatItem> elements) {
            super("updateElements", AddToEndSingleStrategy.class);
            this.elements = elements;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showMessages(elements);
        }
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        for (ChatView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
