/*
 * Relays each call on the correspondence screen's view interface to all currently attached views,
 * and keeps a replay queue so that a view attaching later receives what it missed. Each method
 * builds a ViewCommand and lets that command's strategy update the shared viewCommands queue in
 * beforeApply. If any view is attached, the method then calls the same method on each view and
 * finishes with afterApply. Commands using AddToEndSingleStrategy keep only their newest instance
 * in the queue, so the last rendered values survive, while OneExecutionStateStrategy commands
 * leave the queue once delivered. beforeApply must run before the view check, or a call made while
 * detached would be lost.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.chat.bank.features.correspondence.mvp.createCorrespondence.h.SelectedAccountUiModel;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.i.AttachmentUiModel;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements CreateCorrespondenceView itself, so callers can treat it as a view. The views set and
 * the viewCommands queue come from MvpViewState, and a view that attaches is brought up to date by
 * replaying that queue.
 */
public class CreateCorrespondenceViewState extends MvpViewState<CreateCorrespondenceView> implements CreateCorrespondenceView {

    @Override
    public void showRecipients(List<AttachmentUiModel> attachments) {
        ShowAttachmentsCommand showAttachmentsCommand = new ShowAttachmentsCommand(attachments);
        // The command is queued before the view check, so it is recorded even when no view is
        // attached. Under AddToEndSingleStrategy, any earlier ShowAttachmentsCommand is dropped
        // first.
        this.viewCommands.beforeApply(showAttachmentsCommand);

        // With no attached view, the method stops here and afterApply is skipped, leaving the
        // command in the queue until a view attaches.
        if (this.hasNotView()) {
            return;
        }

        // Attached views get the call directly, not through the command's apply, so the queued
        // command serves only for replay.
        for(CreateCorrespondenceView view : this.views) {
            view.showRecipients(attachments);
        }

        // afterApply lets the strategy act after delivery; under this sticky strategy the entry
        // stays queued.
        this.viewCommands.afterApply(showAttachmentsCommand);

    }

    @Override
    public void setSendEnabled(boolean isEnabled) {
        // Example: setSendEnabled(true) then setSendEnabled(false) while detached leaves a single
        // SetButtonActiveCommand with isActive false, so an attaching view sees only the disabled
        // state.
        SetButtonActiveCommand setButtonActiveCommand = new SetButtonActiveCommand(isEnabled);
        this.viewCommands.beforeApply(setButtonActiveCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.setSendEnabled(isEnabled);
        }

        this.viewCommands.afterApply(setButtonActiveCommand);
    }

    public class ShowAttachmentsCommand extends ViewCommand<CreateCorrespondenceView> {
        /**
         * Holds the list reference as given, not a copy, so a replay shows the list's contents at
         * replay time.
         */
        public final List<AttachmentUiModel> attachments;

        ShowAttachmentsCommand(List<AttachmentUiModel> attachments) {
            super("showAttachments", AddToEndSingleStrategy.class);
            this.attachments = attachments;
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.showRecipients(attachments);
        }
    }

    /**
     * Sticky record of the last flag passed to setSendEnabled.
     */
    public class SetButtonActiveCommand extends ViewCommand<CreateCorrespondenceView> {
        public final boolean isActive;

        SetButtonActiveCommand(boolean isActive) {
            super("setButtonActive", AddToEndSingleStrategy.class);
            this.isActive = isActive;
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.setSendEnabled(isActive);
        }
    }


    @Override
    public void showLoadingStarted() {
        // One-shot command: OneExecutionStateStrategy appends it to the queue, and afterApply
        // removes it once views have received the call.
        LaunchRequestCameraPermissionCommand launchRequestCameraPermissionCommand = new LaunchRequestCameraPermissionCommand();
        this.viewCommands.beforeApply(launchRequestCameraPermissionCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.showLoadingStarted();
        }

        // Only reached when at least one view got the call, and this is where the one-shot entry
        // leaves the queue; without this step the call would replay on every later attach.
        this.viewCommands.afterApply(launchRequestCameraPermissionCommand);
    }

    public class LaunchRequestCameraPermissionCommand extends ViewCommand<CreateCorrespondenceView> {
        LaunchRequestCameraPermissionCommand() {
            super("launchRequestCameraPermission", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.showLoadingStarted();
        }
    }

    /**
     * Same one-shot path as showLoadingStarted, with no deduplication. Example: two calls while no
     * view is attached queue two commands, and the next view to attach receives showSuccess twice.
     */
    @Override
    public void showSuccess() {
        LaunchRequestStoragePermissionCommand launchRequestStoragePermissionCommand = new LaunchRequestStoragePermissionCommand();
        this.viewCommands.beforeApply(launchRequestStoragePermissionCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.showSuccess();
        }

        this.viewCommands.afterApply(launchRequestStoragePermissionCommand);
    }

    public class LaunchRequestStoragePermissionCommand extends ViewCommand<CreateCorrespondenceView> {
        LaunchRequestStoragePermissionCommand() {
            super("launchRequestStoragePermission", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.showSuccess();
        }
    }

    /**
     * Also one-shot, so a view attached after delivery is not closed again. If no view is
     * attached, the close waits in the queue for the next one.
     */
    @Override
    public void closeScreen() {
        OpenDocumentCommand openDocumentCommand = new OpenDocumentCommand();
        this.viewCommands.beforeApply(openDocumentCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.closeScreen();
        }

        this.viewCommands.afterApply(openDocumentCommand);
    }

    public class OpenDocumentCommand extends ViewCommand<CreateCorrespondenceView> {
        OpenDocumentCommand() {
            super("openDocument", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.closeScreen();
        }
    }

    /**
     * The selected account model is stored by reference in a sticky command, so the last one
     * passed is what a newly attached view receives through showDepartment.
     */
    @Override
    public void showDepartment(SelectedAccountUiModel selectedAccountUiModel) {
        ShowSelectedAccountCommand showSelectedAccountCommand = new ShowSelectedAccountCommand(selectedAccountUiModel);
        this.viewCommands.beforeApply(showSelectedAccountCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.showDepartment(selectedAccountUiModel);
        }

        this.viewCommands.afterApply(showSelectedAccountCommand);

    }

    /**
     * Keeps at most one instance in the queue, holding the account most recently passed to
     * showDepartment.
     */
    public class ShowSelectedAccountCommand extends ViewCommand<CreateCorrespondenceView> {
        public final SelectedAccountUiModel account;

        ShowSelectedAccountCommand(SelectedAccountUiModel account) {
            super("showSelectedAccount", AddToEndSingleStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.showDepartment(account);
        }
    }

    /**
     * Example: showTitle("A") then showTitle("B") leaves a single ShowSelectedDepartmentCommand
     * holding "B", because beforeApply removes the earlier one.
     */
    @Override
    public void showTitle(String title) {
        ShowSelectedDepartmentCommand showSelectedDepartmentCommand = new ShowSelectedDepartmentCommand(title);
        this.viewCommands.beforeApply(showSelectedDepartmentCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.showTitle(title);
        }

        this.viewCommands.afterApply(showSelectedDepartmentCommand);

    }

    /**
     * Stores the string passed to showTitle in its department field and hands it back to showTitle
     * on replay.
     */
    public class ShowSelectedDepartmentCommand extends ViewCommand<CreateCorrespondenceView> {
        public final String department;

        ShowSelectedDepartmentCommand(String department) {
            super("showSelectedDepartment", AddToEndSingleStrategy.class);
            this.department = department;
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.showTitle(department);
        }
    }

    /**
     * One-shot: the empty state is shown once per call and is not shown again to a view that
     * attaches after delivery.
     */
    @Override
    public void showEmptyState() {
        ShowActionConfirmDialogCommand showActionConfirmDialogCommand = new ShowActionConfirmDialogCommand();
        viewCommands.beforeApply(showActionConfirmDialogCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(showActionConfirmDialogCommand);
    }

    public class ShowActionConfirmDialogCommand extends ViewCommand<CreateCorrespondenceView> {
        ShowActionConfirmDialogCommand() {
            super("showActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.showEmptyState();
        }
    }

    /**
     * Because the command is one-shot, a view that attaches after delivery does not open the
     * chooser a second time.
     */
    @Override
    public void showFileChooser() {
        ShowAttachmentSizeErrorCommand showAttachmentSizeErrorCommand = new ShowAttachmentSizeErrorCommand();
        viewCommands.beforeApply(showAttachmentSizeErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.showFileChooser();
        }

        viewCommands.afterApply(showAttachmentSizeErrorCommand);
    }

    public class ShowAttachmentSizeErrorCommand extends ViewCommand<CreateCorrespondenceView> {
        ShowAttachmentSizeErrorCommand() {
            super("showAttachmentSizeError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.showFileChooser();
        }
    }

    /**
     * Same one-shot path; a call made with no view attached opens the camera on the next attach
     * instead.
     */
    @Override
    public void showCamera() {
        CloseActionConfirmDialogCommand closeActionConfirmDialogCommand = new CloseActionConfirmDialogCommand();
        viewCommands.beforeApply(closeActionConfirmDialogCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.showCamera();
        }

        viewCommands.afterApply(closeActionConfirmDialogCommand);
    }

    public class CloseActionConfirmDialogCommand extends ViewCommand<CreateCorrespondenceView> {
        CloseActionConfirmDialogCommand() {
            super("closeActionConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.showCamera();
        }
    }

    /**
     * Sticky, unlike the one-shot calls around it. Example: after setLoading(true), a detach and
     * reattach shows the loader again, and this repeats until setLoading(false) replaces that
     * entry.
     */
    @Override
    public void setLoading(boolean isVisible) {
        ShowLoaderCommand showLoaderCommand = new ShowLoaderCommand(isVisible);
        viewCommands.beforeApply(showLoaderCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.setLoading(isVisible);
        }

        viewCommands.afterApply(showLoaderCommand);
    }

    /**
     * Holds the latest loader flag; a newer setLoading call replaces it in the queue.
     */
    public class ShowLoaderCommand extends ViewCommand<CreateCorrespondenceView> {
        public final boolean isVisible;

        ShowLoaderCommand(boolean isVisible) {
            super("showLoader", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.setLoading(isVisible);
        }
    }

    /**
     * One-shot error; each call queues its own command until a view has received it.
     */
    @Override
    public void showFileError() {
        ShowAttachmentErrorCommand showAttachmentErrorCommand = new ShowAttachmentErrorCommand();
        viewCommands.beforeApply(showAttachmentErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.showFileError();
        }

        viewCommands.afterApply(showAttachmentErrorCommand);
    }

    public class ShowAttachmentErrorCommand extends ViewCommand<CreateCorrespondenceView> {
        ShowAttachmentErrorCommand() {
            super("showAttachmentError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.showFileError();
        }
    }

    @Override
    public void clearInput() {
        // This is sticky (AddToEndSingleStrategy), so the clear stays in the queue and replays on
        // each attach. A later showAttachments removes its own earlier entry and appends after
        // this one. For example, showRecipients(A), then clearInput, then showRecipients(B)
        // replays as clear and then B.
        HideAttachmentsCommand showAttachmentsCommand = new HideAttachmentsCommand();
        viewCommands.beforeApply(showAttachmentsCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.clearInput();
        }

        viewCommands.afterApply(showAttachmentsCommand);
    }

    /**
     * Sticky record of clearInput with no payload. Since afterApply does not remove it, each
     * attach replays a clear.
     */
    public class HideAttachmentsCommand extends ViewCommand<CreateCorrespondenceView> {
        HideAttachmentsCommand() {
            super("hideAttachments", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.clearInput();
        }
    }

    /**
     * One-shot: the attachment loading indicator is triggered once per call and is not part of the
     * replayed state.
     */
    @Override
    public void showAttachmentsLoading() {
        ShowNotFilledErrorCommand showNotFilledErrorCommand = new ShowNotFilledErrorCommand();
        viewCommands.beforeApply(showNotFilledErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.showAttachmentsLoading();
        }

        viewCommands.afterApply(showNotFilledErrorCommand);
    }

    public class ShowNotFilledErrorCommand extends ViewCommand<CreateCorrespondenceView> {
        ShowNotFilledErrorCommand() {
            super("showNotFilledError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.showAttachmentsLoading();
        }
    }

    /**
     * One-shot like the file chooser and camera calls, so the picker opens once per call.
     */
    @Override
    public void showDatePicker() {
        ShowAttachmentsCountErrorCommand showAttachmentsCountErrorCommand = new ShowAttachmentsCountErrorCommand();
        viewCommands.beforeApply(showAttachmentsCountErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.showDatePicker();
        }

        viewCommands.afterApply(showAttachmentsCountErrorCommand);
    }

    public class ShowAttachmentsCountErrorCommand extends ViewCommand<CreateCorrespondenceView> {
        ShowAttachmentsCountErrorCommand() {
            super("showAttachmentsCountError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.showDatePicker();
        }
    }

    /**
     * All three arguments go into the command, including onDismiss, which stays referenced by the
     * queue until the command is delivered.
     */
    @Override
    public void showConfirmDialog(String title, String message, Function0<Unit> onDismiss) {
        PermissionDeniedCommand permissionDeniedCommand = new PermissionDeniedCommand(title, message, onDismiss);
        viewCommands.beforeApply(permissionDeniedCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.showConfirmDialog(title, message, onDismiss);
        }

        viewCommands.afterApply(permissionDeniedCommand);
    }

    /**
     * The message argument is stored as description and passed back in the same position on
     * replay.
     */
    public class PermissionDeniedCommand extends ViewCommand<CreateCorrespondenceView> {
        public final String title;
        public final String description;
        /**
         * Handed to the view as the same object, unwrapped, so invoking it after a replay runs the
         * caller's own code.
         */
        public final Function0<Unit> onDismiss;

        PermissionDeniedCommand(String title, String description, Function0<Unit> onDismiss) {
            super("permissionDenied", OneExecutionStateStrategy.class);
            this.title = title;
            this.description = description;
            this.onDismiss = onDismiss;
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.showConfirmDialog(title, description, onDismiss);
        }
    }

    /**
     * The Uri is delivered once. With no attached view it waits in the queue, and the next
     * attaching view gets attachFile with it.
     */
    @Override
    public void attachFile(Uri data) {
        GetResultFromCameraCommand getResultFromCameraCommand = new GetResultFromCameraCommand(data);
        this.viewCommands.beforeApply(getResultFromCameraCommand);

        if (this.hasNotView()) {
            return;
        }

        for(CreateCorrespondenceView view : this.views) {
            view.attachFile(data);
        }

        this.viewCommands.afterApply(getResultFromCameraCommand);
    }

    public class GetResultFromCameraCommand extends ViewCommand<CreateCorrespondenceView> {
        public final Uri uri;

        GetResultFromCameraCommand(Uri uri) {
            // One-shot, so the stored Uri is passed to attachFile only once, whether that happens
            // now or on the next attach.
            super("getResultFromCamera", OneExecutionStateStrategy.class);
            this.uri = uri;
        }

        @Override
        public void apply(CreateCorrespondenceView view) {
            view.attachFile(uri);
        }
    }
}
