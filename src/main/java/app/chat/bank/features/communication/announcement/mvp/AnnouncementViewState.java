/*
 * Moxy view state for AnnouncementView that relays each call to every attached view and keeps a
 * command queue, so views that attach later are replayed the current screen. Every method follows
 * one pattern: wrap the call in a command, register it with viewCommands.beforeApply, return early
 * if no view is attached, otherwise call each view and then afterApply. The list-showing commands
 * use AddToEndSingleStrategy, so only the latest list of each kind is replayed; the error commands
 * use OneExecutionStateStrategy, so an error is delivered once.
 */
package app.chat.bank.features.communication.announcement.mvp;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * This class is responsible for caching view state for {@link app.chat.bank.features.communication.announcement.mvp.AnnouncementView}.
 */
public class AnnouncementViewState extends MvpViewState<AnnouncementView> implements AnnouncementView {

    @Override
    public void showActionAnnouncementsError() {
        ShowActionAnnouncementsErrorCommand showActionAnnouncementsErrorCommand = new ShowActionAnnouncementsErrorCommand();
        // Queued before the view check so that a call made while no view is attached is still
        // replayed when one attaches.
        viewCommands.beforeApply(showActionAnnouncementsErrorCommand);

        // With no views the command stays queued; afterApply is skipped, so a one-shot error is
        // not discarded before it is shown.
        if (hasNotView()) {
            return;
        }

        for (AnnouncementView view : views) {
            view.showActionAnnouncementsError();
        }

        // Runs after the views are called so the one-execution strategy can drop the error from
        // the queue; a later attach will not show it again.
        viewCommands.afterApply(showActionAnnouncementsErrorCommand);
    }

    public class ShowActionAnnouncementsErrorCommand extends ViewCommand<AnnouncementView> {

        ShowActionAnnouncementsErrorCommand() {
            // Kept only until it has been applied once, then removed from the queue.
            super("setActionAnnouncementsError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AnnouncementView mvpView) {
            mvpView.showActionAnnouncementsError();
        }
    }

    @Override
    public void showImportantAnnouncements(List<AnnouncementItem> announcements) {
        ShowImportantAnnouncementsCommand showImportantAnnouncementsCommand = new ShowImportantAnnouncementsCommand(announcements);
        viewCommands.beforeApply(showImportantAnnouncementsCommand);

        if (hasNotView()) {
            return;
        }

        for (AnnouncementView view : views) {
            view.showImportantAnnouncements(announcements);
        }

        viewCommands.afterApply(showImportantAnnouncementsCommand);
    }

    public class ShowImportantAnnouncementsCommand extends ViewCommand<AnnouncementView> {
        /**
         * Holds the caller's list reference, not a copy, so changes made to that list later appear
         * when the command is replayed.
         */
        public final List<AnnouncementItem> announcements;

        ShowImportantAnnouncementsCommand(List<AnnouncementItem> announcements) {
            // Add-to-end-single removes any earlier queued command of this class, so reattaching
            // views get only the most recent important list.
            super("setImportantAnnouncements", AddToEndSingleStrategy.class);
            this.announcements = announcements;
        }

        @Override
        public void apply(AnnouncementView mvpView) {
            mvpView.showImportantAnnouncements(this.announcements);
        }
    }

    @Override
    public void showBankAnnouncementsError() {
        ShowBankAnnouncementsErrorCommand showBankAnnouncementsErrorCommand = new ShowBankAnnouncementsErrorCommand();
        viewCommands.beforeApply(showBankAnnouncementsErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (AnnouncementView view : views) {
            view.showBankAnnouncementsError();
        }

        viewCommands.afterApply(showBankAnnouncementsErrorCommand);
    }

    public class ShowBankAnnouncementsErrorCommand extends ViewCommand<AnnouncementView> {

        ShowBankAnnouncementsErrorCommand() {
            // One-shot like the other errors, so a bank error shown once is not repeated after a
            // reattach.
            super("setBankAnnouncementsError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AnnouncementView mvpView) {
            mvpView.showBankAnnouncementsError();
        }
    }

    @Override
    public void showActionAnnouncements(List<AnnouncementItem> announcements) {
        ShowActionAnnouncementsCommand showActionAnnouncementsCommand = new ShowActionAnnouncementsCommand(announcements);
        // Replaces any queued earlier action list, keeping the queue at one entry for this kind.
        viewCommands.beforeApply(showActionAnnouncementsCommand);

        if (hasNotView()) {
            return;
        }

        for (AnnouncementView view : views) {
            view.showActionAnnouncements(announcements);
        }

        viewCommands.afterApply(showActionAnnouncementsCommand);
    }

    public class ShowActionAnnouncementsCommand extends ViewCommand<AnnouncementView> {
        public final List<AnnouncementItem> announcements;

        ShowActionAnnouncementsCommand(List<AnnouncementItem> announcements) {
            super("setActionAnnouncements", AddToEndSingleStrategy.class);
            this.announcements = announcements;
        }

        @Override
        public void apply(AnnouncementView mvpView) {
            mvpView.showActionAnnouncements(this.announcements);
        }
    }

    @Override
    public void showImportantAnnouncementsError() {
        ShowImportantAnnouncementsErrorCommand showImportantAnnouncementsErrorCommand = new ShowImportantAnnouncementsErrorCommand();
        viewCommands.beforeApply(showImportantAnnouncementsErrorCommand);

        // Without a view the error waits in the queue and is shown to the first view that
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (AnnouncementView view : views) {
            view.showImportantAnnouncementsError();
        }

        viewCommands.afterApply(showImportantAnnouncementsErrorCommand);
    }

    public class ShowImportantAnnouncementsErrorCommand extends ViewCommand<AnnouncementView> {

        ShowImportantAnnouncementsErrorCommand() {
            super("setImportantAnnouncementsError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AnnouncementView mvpView) {
            mvpView.showImportantAnnouncementsError();
        }
    }

    @Override
    public void showBankAnnouncements(List<AnnouncementItem> announcements) {
        ShowBankAnnouncementsCommand showBankAnnouncementsCommand = new ShowBankAnnouncementsCommand(announcements);
        // Only the latest bank list survives in the queue; an empty list is stored and replayed
        // like any other.
        viewCommands.beforeApply(showBankAnnouncementsCommand);

        if (hasNotView()) {
            return;
        }

        for (AnnouncementView view : views) {
            view.showBankAnnouncements(announcements);
        }

        viewCommands.afterApply(showBankAnnouncementsCommand);
    }

    public class ShowBankAnnouncementsCommand extends ViewCommand<AnnouncementView> {
        public final List<AnnouncementItem> announcements;

        ShowBankAnnouncementsCommand(List<AnnouncementItem> announcements) {
            // Each list command is its own class, so the single-entry rule removes only earlier
            // bank lists, never the action or important ones.
            super("setBankAnnouncements", AddToEndSingleStrategy.class);
            this.announcements = announcements;
        }

        @Override
        public void apply(AnnouncementView mvpView) {
            mvpView.showBankAnnouncements(this.announcements);
        }
    }
}
