/*
 * Buffers and forwards the TemplatesView calls a presenter makes, covering selection text, several
 * layout and button visibilities, the templates adapter and the pay dialog. Apart from
 * showErrorCode, each method builds a ViewCommand subclass carrying its arguments and registers it
 * with the shared viewCommands queue through beforeApply. If any view is attached, the method then
 * calls the same view method on each one and ends with afterApply. The strategy named in each
 * command's constructor decides what the queue keeps: AddToEndStrategy commands are kept and
 * replayed in call order to a view that attaches later, while SkipStrategy ones reach only views
 * attached at call time.
 */
package app.chat.bank.payment.template;

import app.chat.bank.adapters.CheckableTemplatesAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class TemplatesViewState extends MvpViewState<TemplatesView> implements TemplatesView {

    @Override
    public void setSelectedText(String selectedText) {
        SetSelectedTextCommand command = new SetSelectedTextCommand(selectedText);
        // Queuing comes before the hasNotView check so the selected text is remembered even with
        // no view attached; a view attaching later gets it through SetSelectedTextCommand.apply.
        viewCommands.beforeApply(command);

        // Returning here also skips afterApply, so the queue stays as beforeApply left it.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly here; the stored command is only used for views
        // that attach later.
        for (TemplatesView controller : views) {
            controller.setSelectedText(selectedText);
        }

        // afterApply runs once every attached view has handled the call, so the strategy sees the
        // call as finished.
        viewCommands.afterApply(command);
    }

    /**
     * Holds the string reference passed in; replay hands that same value to the view, whatever it
     * was, null included.
     */
    public class SetSelectedTextCommand extends ViewCommand<TemplatesView> {

        public final String selectedText;

        SetSelectedTextCommand(String selectedText) {
            super("setSelectedText", AddToEndStrategy.class);
            this.selectedText = selectedText;
        }

        @Override
        public void apply(TemplatesView controller) {
            // apply is the replay path and must call the same view method as the wrapper above, or
            // a reattached view would end up in a different state.
            controller.setSelectedText(this.selectedText);
        }

    }

    @Override
    public void setNonTemplateVisibility(int visibility) {
        // Every call is kept, so two calls with different values made while detached are replayed
        // in order and the second one is what the attaching view shows.
        SetNonTemplateVisibilityCommand command = new SetNonTemplateVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TemplatesView controller : views) {
            controller.setNonTemplateVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    public class SetNonTemplateVisibilityCommand extends ViewCommand<TemplatesView> {

        public final int visibility;

        SetNonTemplateVisibilityCommand(int visibility) {
            // The visibility int is stored and passed on unchanged; this class never checks its
            // range.
            super("setNonTemplateVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(TemplatesView controller) {
            controller.setNonTemplateVisibility(this.visibility);
        }

    }

    @Override
    public void setTemplateLayoutVisibility(int visibility) {
        // Same flow as setNonTemplateVisibility: the command is queued first, then sent to any
        // attached views.
        SetTemplateLayoutVisibilityCommand command = new SetTemplateLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TemplatesView controller : views) {
            controller.setTemplateLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    public class SetTemplateLayoutVisibilityCommand extends ViewCommand<TemplatesView> {

        public final int visibility;

        SetTemplateLayoutVisibilityCommand(int visibility) {
            // AddToEndStrategy, so every template layout visibility change is replayed to a later
            // view in the order it was made.
            super("setTemplateLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(TemplatesView controller) {
            controller.setTemplateLayoutVisibility(this.visibility);
        }

    }

    @Override
    public void showMessage(int message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TemplatesView controller : views) {
            controller.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<TemplatesView> {

        public final int message;

        ShowMessageCommand(int message) {
            // Message ids use AddToEndStrategy, so a message shown once is delivered again to a
            // view that attaches later, unlike toasts.
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TemplatesView controller) {
            controller.showMessage(this.message);
        }

    }

    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TemplatesView controller : views) {
            controller.showToastMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToastMessageCommand extends ViewCommand<TemplatesView> {

        public final String message;

        ShowToastMessageCommand(String message) {
            // Toasts use SkipStrategy: nothing is kept, so a toast sent while no view is attached
            // is lost.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TemplatesView controller) {
            controller.showToastMessage(this.message);
        }

    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TemplatesView controller : views) {
            controller.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    public class StartAuthorizationCommand extends ViewCommand<TemplatesView> {

        StartAuthorizationCommand() {
            // Kept in the queue, so a view attaching after this call still receives
            // startAuthorization on replay.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(TemplatesView controller) {
            controller.startAuthorization();
        }

    }

    @Override
    public void startTemplatePayDialog() {
        StartTemplatePayDialogCommand command = new StartTemplatePayDialogCommand();
        // Even with SkipStrategy the command passes through beforeApply and afterApply, but the
        // strategy keeps nothing, so only currently attached views open the dialog.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TemplatesView controller : views) {
            controller.startTemplatePayDialog();
        }

        viewCommands.afterApply(command);
    }

    public class StartTemplatePayDialogCommand extends ViewCommand<TemplatesView> {

        StartTemplatePayDialogCommand() {
            // Matches the SkipStrategy annotation on TemplatesView.startTemplatePayDialog, so a
            // reattached view does not reopen the dialog.
            super("startTemplatePayDialog", SkipStrategy.class);
        }

        @Override
        public void apply(TemplatesView controller) {
            controller.startTemplatePayDialog();
        }

    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TemplatesView controller : views) {
            controller.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<TemplatesView> {

        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            // Progress visibility changes are all queued, so a reattached view replays each one
            // and ends on the last value set.
            this.visibility = visibility;
        }

        @Override
        public void apply(TemplatesView controller) {
            controller.setProgressLayoutVisibility(this.visibility);
        }

    }

    @Override
    public void setTemplatesAdapter(CheckableTemplatesAdapter templatesAdapter) {
        // The adapter object is queued by reference, so every view that attaches later gets the
        // same adapter instance.
        SetTemplatesAdapterCommand command = new SetTemplatesAdapterCommand(templatesAdapter);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TemplatesView controller : views) {
            controller.setTemplatesAdapter(templatesAdapter);
        }

        viewCommands.afterApply(command);
    }

    public class SetTemplatesAdapterCommand extends ViewCommand<TemplatesView> {

        public final CheckableTemplatesAdapter templatesAdapter;

        SetTemplatesAdapterCommand(CheckableTemplatesAdapter templatesAdapter) {
            // AddToEndStrategy keeps each adapter call; with two calls before attach, both are
            // replayed and the later adapter is the one left in place.
            super("setTemplatesAdapter", AddToEndStrategy.class);
            this.templatesAdapter = templatesAdapter;
        }

        @Override
        public void apply(TemplatesView controller) {
            controller.setTemplatesAdapter(this.templatesAdapter);
        }

    }

    @Override
    public void setVisibilityMultiPayButton(int visibility) {
        // Queued and forwarded like the other visibility setters; the int reaches the view
        // unchanged.
        SetVisibilityMultiPayButtonCommand command = new SetVisibilityMultiPayButtonCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TemplatesView controller : views) {
            controller.setVisibilityMultiPayButton(visibility);
        }

        viewCommands.afterApply(command);
    }

    public class SetVisibilityMultiPayButtonCommand extends ViewCommand<TemplatesView> {

        public final int visibility;

        SetVisibilityMultiPayButtonCommand(int visibility) {
            // Each call is kept, so the multi pay button visibility a view ends up with after
            // replay is the last one set.
            super("setVisibilityMultiPayButton", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(TemplatesView controller) {
            controller.setVisibilityMultiPayButton(this.visibility);
        }

    }

    @Override
    public void setVisibilityPayLayout(int visibility) {
        // Same queue-then-forward flow as the other visibility setters in this class.
        SetVisibilityPayLayoutCommand command = new SetVisibilityPayLayoutCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (TemplatesView controller : views) {
            controller.setVisibilityPayLayout(visibility);
        }

        viewCommands.afterApply(command);
    }

    public class SetVisibilityPayLayoutCommand extends ViewCommand<TemplatesView> {

        public final int visibility;

        SetVisibilityPayLayoutCommand(int visibility) {
            // Kept with AddToEndStrategy, so the pay layout visibility is restored on reattach by
            // replaying each call in order.
            super("setVisibilityPayLayout", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(TemplatesView controller) {
            controller.setVisibilityPayLayout(this.visibility);
        }

    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // Unlike every other method here, this one never touches viewCommands and has no
        // hasNotView check; with no view attached the loop runs zero times and the error code is
        // gone.
        for (TemplatesView view : views) {
            view.showErrorCode(errorCode);
        }
    }
}
