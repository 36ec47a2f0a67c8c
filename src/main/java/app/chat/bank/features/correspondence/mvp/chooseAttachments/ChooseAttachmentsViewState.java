/*
 * Moxy view state for the attachment chooser: each view call is recorded as a command, then
 * forwarded to every attached ChooseAttachmentsView. The chosen item is sent once, while the list
 * of items is kept so that a view attaching or re-attaching later gets the latest list again.
 */
package app.chat.bank.features.correspondence.mvp.chooseAttachments;

import app.chat.bank.features.correspondence.enums.ChooseAttachmentItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChooseAttachmentsViewState extends MvpViewState<ChooseAttachmentsView> implements ChooseAttachmentsView {
    
    /**
     * <p>
     * Команда отправки выбранного пункта
     */
    public class SendChoiceCommand extends ViewCommand<ChooseAttachmentsView> {

        public final ChooseAttachmentItem item;

        SendChoiceCommand(final ChooseAttachmentItem item) {
            // One-execution strategy: the choice is delivered a single time and then removed, so a
            // recreated view does not receive the same selection twice.
            super("sendChoice", OneExecutionStateStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(final ChooseAttachmentsView view) {
            view.onAttachmentChosen(item);
        }
    }

    @Override
    public void onAttachmentChosen(final ChooseAttachmentItem item) {
        final SendChoiceCommand command = new SendChoiceCommand(item);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (final ChooseAttachmentsView view : views) {
            view.onAttachmentChosen(item);
        }

        viewCommands.afterApply(command);
    }

    /**
     * <p>
     * Команда отображения пунктов на экране
     */
    public class SubmitCommand extends ViewCommand<ChooseAttachmentsView> {

        public final List<? extends ChooseAttachmentItem> items;

        SubmitCommand(final List<? extends ChooseAttachmentItem> items) {
            // Add-to-end-single strategy: a new list replaces any earlier SubmitCommand in the
            // queue, so a replay shows only the most recent items.
            super("submit", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(final ChooseAttachmentsView view) {
            view.showAttachments(items);
        }
    }

    @Override
    public void showAttachments(final List<? extends ChooseAttachmentItem> items) {
        final SubmitCommand command = new SubmitCommand(items);
        viewCommands.beforeApply(command);

        // With no view attached the command is already queued, so it is applied when a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (final ChooseAttachmentsView view : views) {
            view.showAttachments(items);
        }

        viewCommands.afterApply(command);
    }
}
