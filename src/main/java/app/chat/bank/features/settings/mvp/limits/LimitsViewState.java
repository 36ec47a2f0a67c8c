/*
 * Records each call made on the limits settings screen as a replayable command and forwards it to
 * the views that are attached at that moment. Every interface method wraps its argument in a
 * nested command and passes it to the inherited command queue with beforeApply. It then calls the
 * same method on each attached view and finally reports delivery with afterApply. All commands
 * here use AddToEndSingleStrategy, so the queue holds only the newest command of each kind. A view
 * that attaches later therefore receives the latest month, day, organization, progress and enable
 * values rather than the whole history of calls.
 */
package app.chat.bank.features.settings.mvp.limits;

import android.text.Spannable;

import app.chat.bank.features.auth.domain.Organization;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Every method below follows one fixed order: queue the command, return early if no view is
 * attached, forward the call to the views, then call afterApply.
 */
public class LimitsViewState extends MvpViewState<SettingsLimitsView> implements SettingsLimitsView {

    @Override
    public void showMonthLimitConst(Spannable limit) {
        // The command is queued before the view check so that a value set while the screen is
        // detached is not lost; when a view attaches, ShowMonthLimitConstCommand.apply delivers
        // it.
        LimitsViewState.ShowMonthLimitConstCommand showMonthLimitConstCommand = new LimitsViewState.ShowMonthLimitConstCommand(limit);
        viewCommands.beforeApply(showMonthLimitConstCommand);

        // With no view attached the method stops after queuing and skips afterApply, leaving the
        // command in place for replay.
        if (hasNotView()) {
            return;
        }

        // views can contain more than one attached view, and each one receives the same Spannable
        // instance.
        for (SettingsLimitsView currentView : views) {
            currentView.showMonthLimitConst(limit);
        }

        // With AddToEndSingleStrategy the command stays queued after delivery, so it can still be
        // replayed to a view that attaches later.
        viewCommands.afterApply(showMonthLimitConstCommand);
    }

    @Override
    public void showMonthLimitLeft(Spannable limitLeft) {
        // Repeated calls collapse to one queued command; for example, calls with "10 000" and then
        // "8 000" while detached replay only "8 000".
        LimitsViewState.ShowMonthLimitLeftCommand showMonthLimitLeftCommand = new LimitsViewState.ShowMonthLimitLeftCommand(limitLeft);
        viewCommands.beforeApply(showMonthLimitLeftCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsLimitsView currentView : views) {
            currentView.showMonthLimitLeft(limitLeft);
        }

        viewCommands.afterApply(showMonthLimitLeftCommand);
    }

    @Override
    public void showMonthLimitTmp(Spannable limitTmp) {
        // The lowercase showMonthLimitTmpCommand is the type name as declared; its stored value is
        // replayed through showMonthLimitTmp.
        showMonthLimitTmpCommand showMonthLimitTmp = new showMonthLimitTmpCommand(limitTmp);
        viewCommands.beforeApply(showMonthLimitTmp);

        if (hasNotView()) {
            return;
        }

        for (SettingsLimitsView currentView : views) {
            currentView.showMonthLimitTmp(limitTmp);
        }

        viewCommands.afterApply(showMonthLimitTmp);
    }

    @Override
    public void showDayLimitTmp(Spannable limitTmp) {
        // Only the newest day value from showDayLimitTmpCommand stays queued, separate from the
        // month value above, because the two are different command classes.
        showDayLimitTmpCommand showDayLimitTmp = new showDayLimitTmpCommand(limitTmp);
        viewCommands.beforeApply(showDayLimitTmp);

        if (hasNotView()) {
            return;
        }

        for (SettingsLimitsView currentView : views) {
            currentView.showDayLimitTmp(limitTmp);
        }

        viewCommands.afterApply(showDayLimitTmp);
    }

    @Override
    public void showDayLimitConst(Spannable limit) {
        // Queued as ShowDayLimitConstCommand; the day and month constant values are kept
        // independently because they use different command classes.
        LimitsViewState.ShowDayLimitConstCommand showDayLimitConstCommand = new LimitsViewState.ShowDayLimitConstCommand(limit);
        viewCommands.beforeApply(showDayLimitConstCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsLimitsView currentView : views) {
            currentView.showDayLimitConst(limit);
        }

        viewCommands.afterApply(showDayLimitConstCommand);
    }

    @Override
    public void showDayLimitTerm(Spannable limitTerm) {
        // The newest day term replaces any earlier queued day term, while the month term stays
        // untouched.
        LimitsViewState.ShowDayLimitTermCommand showDayLimitTermCommand = new LimitsViewState.ShowDayLimitTermCommand(limitTerm);
        viewCommands.beforeApply(showDayLimitTermCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsLimitsView currentView : views) {
            currentView.showDayLimitTerm(limitTerm);
        }

        viewCommands.afterApply(showDayLimitTermCommand);
    }

    @Override
    public void setVisible(boolean visible) {
        // setVisible is recorded as ShowProgressCommand, whose apply calls setVisible again; for
        // example, setVisible(false) followed by setVisible(true) replays only true.
        LimitsViewState.ShowProgressCommand showProgressCommand = new LimitsViewState.ShowProgressCommand(visible);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsLimitsView currentView : views) {
            currentView.setVisible(visible);
        }
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showSelectedOrganization(Organization organizationAlias) {
        // The command keeps the Organization reference it is given, so a view that attaches later
        // sees that same object in whatever state it is in by then.
        LimitsViewState.SelectOrganizationCommand selectOrganizationCommand =
                new LimitsViewState.SelectOrganizationCommand(organizationAlias);
        viewCommands.beforeApply(selectOrganizationCommand);

        if (hasNotView()) return;

        for (SettingsLimitsView currentView : views) {
            currentView.showSelectedOrganization(organizationAlias);
        }

        viewCommands.afterApply(selectOrganizationCommand);
    }

    @Override
    public void showOrganizations(List<Organization> organizations) {
        // Only the reference to the list is stored, so any later change made to that list also
        // appears when the command is replayed.
        LimitsViewState.SetOrganizationsCommand setOrganizationsCommand = new LimitsViewState.SetOrganizationsCommand(organizations);
        viewCommands.beforeApply(setOrganizationsCommand);

        if (hasNotView()) return;

        for (SettingsLimitsView currentView : views) {
            currentView.showOrganizations(organizations);
        }

        viewCommands.afterApply(setOrganizationsCommand);
    }

    @Override
    public void showDayLimitLeft(Spannable limitLeft) {
        // Day "left" values follow the same keep-the-newest rule, independent of the month "left"
        // values.
        LimitsViewState.ShowDayLimitLeftCommand showDayLimitLeftCommand = new LimitsViewState.ShowDayLimitLeftCommand(limitLeft);
        viewCommands.beforeApply(showDayLimitLeftCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsLimitsView currentView : views) {
            currentView.showDayLimitLeft(limitLeft);
        }

        viewCommands.afterApply(showDayLimitLeftCommand);
    }

    @Override
    public void setOrganizationChangeEnabled(boolean enable) {
        // The enable flag is queued separately from the selected organization and the organization
        // list, so replay restores all three values.
        LimitsViewState.EnableChangeOrganizationCommand enableChangeOrganizationCommand = new LimitsViewState.EnableChangeOrganizationCommand(enable);
        viewCommands.beforeApply(enableChangeOrganizationCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsLimitsView currentView : views) {
            currentView.setOrganizationChangeEnabled(enable);
        }

        viewCommands.afterApply(enableChangeOrganizationCommand);
    }

    @Override
    public void showMonthLimitTerm(Spannable limitTerm) {
        // The newest month term is kept for replay, and month terms do not affect the day term
        // command.
        LimitsViewState.ShowMonthLimitTermCommand showMonthLimitTermCommand = new LimitsViewState.ShowMonthLimitTermCommand(limitTerm);
        viewCommands.beforeApply(showMonthLimitTermCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsLimitsView currentView : views) {
            currentView.showMonthLimitTerm(limitTerm);
        }

        viewCommands.afterApply(showMonthLimitTermCommand);
    }

    /**
     * Replays setVisible with the stored flag. Its class, not its tag, decides which earlier
     * command AddToEndSingleStrategy drops.
     */
    public class ShowProgressCommand extends ViewCommand<SettingsLimitsView> {
        public final boolean inProgress;

        ShowProgressCommand(boolean inProgress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(SettingsLimitsView mvpView) {
            mvpView.setVisible(inProgress);
        }
    }

    /**
     * Holds the last selected Organization for replay through showSelectedOrganization.
     */
    public class SelectOrganizationCommand extends ViewCommand<SettingsLimitsView> {
        public final Organization organizationAlias;

        SelectOrganizationCommand(Organization organizationAlias) {
            super("selectOrganization", AddToEndSingleStrategy.class);
            this.organizationAlias = organizationAlias;
        }

        @Override
        public void apply(SettingsLimitsView mvpView) {
            mvpView.showSelectedOrganization(organizationAlias);
        }
    }

    /**
     * Holds the last organization list passed to showOrganizations.
     */
    public class SetOrganizationsCommand extends ViewCommand<SettingsLimitsView> {
        public final List<Organization> organizations;

        SetOrganizationsCommand(List<Organization> organizations) {
            super("setOrganizations", AddToEndSingleStrategy.class);
            this.organizations = organizations;
        }

        @Override
        public void apply(SettingsLimitsView mvpView) {
            mvpView.showOrganizations(organizations);
        }
    }

    /**
     * Replays the day "left" value through showDayLimitLeft.
     */
    public class ShowDayLimitLeftCommand extends ViewCommand<SettingsLimitsView> {
        public final Spannable limitLeft;

        ShowDayLimitLeftCommand(Spannable limitLeft) {
            super("showDayLimitLeft", AddToEndSingleStrategy.class);
            this.limitLeft = limitLeft;
        }

        @Override
        public void apply(SettingsLimitsView mvpView) {
            mvpView.showDayLimitLeft(limitLeft);
        }
    }

    /**
     * Replays the month term value through showMonthLimitTerm.
     */
    public class ShowMonthLimitTermCommand extends ViewCommand<SettingsLimitsView> {
        public final Spannable limitTerm;

        ShowMonthLimitTermCommand(Spannable limitTerm) {
            super("showMonthLimitTerm", AddToEndSingleStrategy.class);
            this.limitTerm = limitTerm;
        }

        @Override
        public void apply(SettingsLimitsView mvpView) {
            mvpView.showMonthLimitTerm(limitTerm);
        }
    }

    /**
     * Replays the enabled flag through setOrganizationChangeEnabled.
     */
    public class EnableChangeOrganizationCommand extends ViewCommand<SettingsLimitsView> {
        public final boolean enabled;

        EnableChangeOrganizationCommand(boolean enabled) {
            super("enableChangeOrganization", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SettingsLimitsView mvpView) {
            mvpView.setOrganizationChangeEnabled(enabled);
        }
    }

    /**
     * Replays the day term value through showDayLimitTerm.
     */
    public class ShowDayLimitTermCommand extends ViewCommand<SettingsLimitsView> {
        public final Spannable limitTerm;

        ShowDayLimitTermCommand(Spannable limitTerm) {
            super("showDayLimitTerm", AddToEndSingleStrategy.class);
            this.limitTerm = limitTerm;
        }

        @Override
        public void apply(SettingsLimitsView mvpView) {
            mvpView.showDayLimitTerm(limitTerm);
        }
    }

    /**
     * Replays the day constant value through showDayLimitConst.
     */
    public class ShowDayLimitConstCommand extends ViewCommand<SettingsLimitsView> {
        public final Spannable limit;

        ShowDayLimitConstCommand(Spannable limit) {
            super("showDayLimitConst", AddToEndSingleStrategy.class);
            this.limit = limit;
        }

        @Override
        public void apply(SettingsLimitsView mvpView) {
            mvpView.showDayLimitConst(limit);
        }
    }

    /**
     * Replays the month "left" value through showMonthLimitLeft.
     */
    public class ShowMonthLimitLeftCommand extends ViewCommand<SettingsLimitsView> {
        public final Spannable limitLeft;

        ShowMonthLimitLeftCommand(Spannable limitLeft) {
            super("showMonthLimitLeft", AddToEndSingleStrategy.class);
            this.limitLeft = limitLeft;
        }

        @Override
        public void apply(SettingsLimitsView mvpView) {
            mvpView.showMonthLimitLeft(limitLeft);
        }
    }

    /**
     * Replays the month constant value through showMonthLimitConst.
     */
    public class ShowMonthLimitConstCommand extends ViewCommand<SettingsLimitsView> {
        public final Spannable limit;

        ShowMonthLimitConstCommand(Spannable limit) {
            super("showMonthLimitConst", AddToEndSingleStrategy.class);
            this.limit = limit;
        }

        @Override
        public void apply(SettingsLimitsView mvpView) {
            mvpView.showMonthLimitConst(limit);
        }
    }

    /**
     * Replays the month "Tmp" value through showMonthLimitTmp.
     */
    public class showMonthLimitTmpCommand extends ViewCommand<SettingsLimitsView> {
        public final Spannable limitTmp;

        showMonthLimitTmpCommand(Spannable limitTmp) {
            super("showMonthLimitTmp", AddToEndSingleStrategy.class);
            this.limitTmp = limitTmp;
        }

        @Override
        public void apply(SettingsLimitsView mvpView) {
            mvpView.showMonthLimitTmp(limitTmp);
        }
    }

    /**
     * Replays the day "Tmp" value through showDayLimitTmp.
     */
    public class showDayLimitTmpCommand extends ViewCommand<SettingsLimitsView> {
        public final Spannable limitTmp;

        showDayLimitTmpCommand(Spannable limitTmp) {
            super("showDayLimitTmp", AddToEndSingleStrategy.class);
            this.limitTmp = limitTmp;
        }

        @Override
        public void apply(SettingsLimitsView mvpView) {
            mvpView.showDayLimitTmp(limitTmp);
        }
    }
}
