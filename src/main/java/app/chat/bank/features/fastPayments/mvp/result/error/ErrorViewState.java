/*
 * Moxy view state for ErrorView that turns each showError call into a queued command and passes
 * the description to any attached views.
 */
package app.chat.bank.features.fastPayments.mvp.result.error;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ErrorViewState extends MvpViewState<ErrorView>
        implements ErrorView {

    @Override
    public void showError(String errorDescription) {
        SetErrorDescriptionCommand command =
                new SetErrorDescriptionCommand(errorDescription);
        // Recorded even when no view is attached, so the message is replayed on attach.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (ErrorView view : views) {
            view.showError(errorDescription);
        }
        viewCommands.afterApply(command);
    }

    public class SetErrorDescriptionCommand extends ViewCommand<ErrorView> {
        public final String errorDescription;

        SetErrorDescriptionCommand(String errorDescription) {
            // The tag differs from the method name; AddToEndSingleStrategy matches on this tag, so
            // a newer error replaces the queued one.
            super("setErrorDescription", AddToEndSingleStrategy.class);
            this.errorDescription = errorDescription;
        }

        @Override
        public void apply(ErrorView view) {
            view.showError(errorDescription);
        }
    }
}
