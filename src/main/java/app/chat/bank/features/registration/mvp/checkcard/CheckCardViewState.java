/*
 * Moxy view state for the card check screen, recording web view visibility, progress visibility
 * and URL loads as commands so that a view attaching later is brought up to date. Each method
 * queues its command, calls every attached view directly, then passes the command back to its
 * strategy. Visibility commands keep only their latest value for replay, while a URL load is
 * delivered once.
 */
package app.chat.bank.features.registration.mvp.checkcard;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CheckCardViewState extends MvpViewState<RegistrationCheckCardView> implements RegistrationCheckCardView {

    @Override
    public void setWebViewVisible(boolean show) {
        ShowWebViewCommand command =
                new ShowWebViewCommand(show);
        viewCommands.beforeApply(command);
        // With no view attached the call stops here, and the queued command is what the next
        // attached view will replay.
        if (hasNotView()) return;
        for (RegistrationCheckCardView v : views) {
            v.setWebViewVisible(show);
        }
        viewCommands.afterApply(command);
    }

    public class ShowWebViewCommand extends ViewCommand<RegistrationCheckCardView> {
        public final boolean show;
        ShowWebViewCommand(boolean show) {
            // AddToEndSingleStrategy replaces any earlier ShowWebViewCommand, so after
            // setWebViewVisible(true) then setWebViewVisible(false) only false is replayed.
            super("showWebView", AddToEndSingleStrategy.class);
            this.show = show;
        }
        @Override
        public void apply(RegistrationCheckCardView v) {
            v.setWebViewVisible(show);
        }
    }

    @Override
    public void setProgressVisible(boolean show) {
        ShowProgressCommand command =
                new ShowProgressCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RegistrationCheckCardView v : views) {
            v.setProgressVisible(show);
        }
        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<RegistrationCheckCardView> {
        public final boolean show;
        ShowProgressCommand(boolean show) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }
        @Override
        public void apply(RegistrationCheckCardView v) {
            v.setProgressVisible(show);
        }
    }

    @Override
    public void loadUrl(final String url) {
        OpenUrlCommand command =
                new OpenUrlCommand(url);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RegistrationCheckCardView v : views) {
            v.loadUrl(url);
        }
        viewCommands.afterApply(command);
    }

    public class OpenUrlCommand extends ViewCommand<RegistrationCheckCardView> {
        public final String url;
        OpenUrlCommand(final String url) {
            // OneExecutionStateStrategy removes the command once applied, so the URL is not loaded
            // again when the view is recreated.
            super("openUrl", OneExecutionStateStrategy.class);
            this.url = url;
        }
        @Override
        public void apply(RegistrationCheckCardView v) {
            v.loadUrl(url);
        }
    }
}
