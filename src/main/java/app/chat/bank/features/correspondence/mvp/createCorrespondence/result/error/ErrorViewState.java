/*
 * Forwards showError calls to any attached ErrorView and records each one as a
 * SetErrorDescriptionCommand in the view-command queue. When commands are replayed, a view
 * attached later receives the error text.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.result.error;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ErrorViewState extends MvpViewState<ErrorView> implements ErrorView {

    public class SetErrorDescriptionCommand extends ViewCommand<ErrorView> {
        public final String description;

        SetErrorDescriptionCommand(String description) {
            // The command is tagged "setErrorDescription" but replays through showError. With
            // AddToEndSingleStrategy, only the latest error text under that tag is kept.
            super("setErrorDescription", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(ErrorView view) {
            view.showError(this.description);
        }
    }

    @Override
    public void showError(String error) {
        SetErrorDescriptionCommand setErrorDescriptionCommand = new SetErrorDescriptionCommand(error);
        this.viewCommands.beforeApply(setErrorDescriptionCommand);
        // The command is queued before this check, so an error raised while no view is attached is
        // still delivered once a view attaches.
        if (this.hasNotView()) {
            return;
        }
        for (ErrorView errorView : this.views) {
            errorView.showError(error);
        }
        this.viewCommands.afterApply(setErrorDescriptionCommand);
    }
}
