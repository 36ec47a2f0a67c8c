/*
 * Keeps the payer name, INN and KPP shown on the who-pays-for view across view detach and
 * reattach. Each setter builds its own command and queues it, forwards the value to every attached
 * view, and then marks the command applied. The three values sit under separate tags, so updating
 * one never drops another from the replay queue.
 */
package app.chat.bank.features.payment_missions.payments.mvp.whoPaysFor;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class WhoPaysForViewState extends MvpViewState<WhoPaysForView> implements WhoPaysForView {
    @Override
    public void showWhoPaysForName(String name) {
        ShowNameCommand showNameCommand = new ShowNameCommand(name);
        viewCommands.beforeApply(showNameCommand);

        // Without a view the command stays queued and afterApply waits until replay delivers it.
        if (hasNotView()) {
            return;
        }

        for (WhoPaysForView mvpView : views) {
            mvpView.showWhoPaysForName(name);
        }

        viewCommands.afterApply(showNameCommand);
    }

    @Override
    public void showWhoPaysForInn(String inn) {
        ShowInnCommand showInnCommand = new ShowInnCommand(inn);
        viewCommands.beforeApply(showInnCommand);

        if (hasNotView()) {
            return;
        }

        for (WhoPaysForView mvpView : views) {
            mvpView.showWhoPaysForInn(inn);
        }

        viewCommands.afterApply(showInnCommand);
    }

    @Override
    public void showWhoPaysForKpp(String kpp) {
        ShowKppCommand showKppCommand = new ShowKppCommand(kpp);
        viewCommands.beforeApply(showKppCommand);

        if (hasNotView()) {
            return;
        }

        for (WhoPaysForView mvpView : views) {
            mvpView.showWhoPaysForKpp(kpp);
        }

        viewCommands.afterApply(showKppCommand);
    }

    public class ShowKppCommand extends ViewCommand<WhoPaysForView> {
        
        public final String kpp;

        ShowKppCommand(String kpp) {
            // Add-to-end-single keeps only the newest command with this tag: calling with "1" then
            // "2" replays just "2".
            super("showKpp", AddToEndSingleStrategy.class);
            this.kpp = kpp;
        }

        @Override
        public void apply(WhoPaysForView mvpView) {
            mvpView.showWhoPaysForKpp(kpp);
        }
    }

    public class ShowInnCommand extends ViewCommand<WhoPaysForView> {
        
        public final String inn;

        ShowInnCommand(String inn) {
            // Uses its own tag, distinct from the name and KPP commands, so the latest value of
            // each is kept.
            super("showInn", AddToEndSingleStrategy.class);
            this.inn = inn;
        }

        @Override
        public void apply(WhoPaysForView mvpView) {
            mvpView.showWhoPaysForInn(inn);
        }
    }

    public class ShowNameCommand extends ViewCommand<WhoPaysForView> {
        
        public final String name;

        ShowNameCommand(String name) {
            // Same one-per-tag rule as the INN and KPP commands.
            super("showName", AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(WhoPaysForView mvpView) {
            mvpView.showWhoPaysForName(name);
        }
    }
}
