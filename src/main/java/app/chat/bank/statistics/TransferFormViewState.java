/*
 * Queues TransferFormView calls as Moxy view commands so that a transfer form view which attaches
 * or reattaches gets its text, spinner and visibility state back. Each method except showErrorCode
 * wraps its arguments in a same-named inner command and hands it to viewCommands.beforeApply. It
 * stops if hasNotView is true; otherwise it calls every attached view before afterApply. All
 * commands use AddToEndStrategy except the toast, which uses SkipStrategy and so is never stored.
 * showErrorCode sends its code to attached views directly, with no command at all.
 */
package app.chat.bank.statistics;

import android.content.Intent;

import app.chat.bank.spinner.TransactionsCategorySpinnerAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class TransferFormViewState extends MvpViewState<TransferFormView> implements TransferFormView
{
    /**
     * beforeApply comes first so the description is queued even with no view; a later attach
     * replays it through SetDescriptionTextCommand.apply.
     */
    @Override
    public void setDescriptionText(String text)
    {
        SetDescriptionTextCommand command = new SetDescriptionTextCommand(text);
        viewCommands.beforeApply(command);

        // Without a view the method returns before afterApply; the queued command is delivered on
        // the next attach.
        if (hasNotView()) return;

        // Every attached view gets the call, not just one; with two attached views the text is set
        // on both.
        for (TransferFormView view : views)
        {
            view.setDescriptionText(text);
        }
        // afterApply is reached only when at least one view ran the call.
        viewCommands.afterApply(command);
    }

    /**
     * Replay keeps call order, so a position set before setSpinnerAdapter is also replayed before
     * the adapter; calling setSpinnerAdapter and then setSpinnerPosition(2) replays the adapter
     * first, then position 2.
     */
    @Override
    public void setSpinnerPosition(int position)
    {
        SetSpinnerPositionCommand command = new SetSpinnerPositionCommand(position);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.setSpinnerPosition(position);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Message ids accumulate in the queue and are shown again to each view that attaches
     * afterwards.
     */
    @Override
    public void showMessage(int messageId)
    {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.showMessage(messageId);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Comment text is queued on every call; two calls with different text replay both, leaving the
     * view with the second.
     */
    @Override
    public void setEditCommentText(String text)
    {
        SetEditCommentTextCommand command = new SetEditCommentTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.setEditCommentText(text);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Category title visibility is queued per call like progress visibility; replay applies each
     * value in order.
     */
    @Override
    public void setTransactionCategoryTitleVisibility(int visibility)
    {
        SetTransactionCategoryTitleVisibilityCommand command = new SetTransactionCategoryTitleVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.setTransactionCategoryTitleVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    /**
     * SkipStrategy keeps the toast out of the queue, so only views attached right now see it; with
     * none it is dropped at hasNotView.
     */
    @Override
    public void showToastMessage(String text)
    {
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.showToastMessage(text);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Starting the template screen is queued under AddToEndStrategy, so it stays in the queue and
     * is replayed on later attaches.
     */
    @Override
    public void startCreateTemplateActivity()
    {
        StartCreateTemplateActivityCommand command = new StartCreateTemplateActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.startCreateTemplateActivity();
        }
        viewCommands.afterApply(command);
    }

    /**
     * finishActivity is queued like the rest; a view attaching after this call also receives
     * finishActivity during replay.
     */
    @Override
    public void finishActivity()
    {
        FinishActivityCommand command = new FinishActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.finishActivity();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The amount arrives as a string and is stored as given in SetAmountTextCommand for replay.
     */
    @Override
    public void setAmountText(String text)
    {
        SetAmountTextCommand command = new SetAmountTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.setAmountText(text);
        }
        viewCommands.afterApply(command);
    }

    /**
     * startAuthorization has no arguments; its command is queued and sent again to each attaching
     * view.
     */
    @Override
    public void startAuthorization()
    {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.startAuthorization();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Progress visibility changes all queue: 0 then 8 replay in that order, so the view ends at 8.
     */
    @Override
    public void setProgressLayoutVisibility(int visibility)
    {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.setProgressLayoutVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The parameter is named visible but is an int like the other visibility setters and is passed
     * through as is.
     */
    @Override
    public void setSpinnerVisible(int visible)
    {
        SetSpinnerVisibleCommand command = new SetSpinnerVisibleCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.setSpinnerVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The date arrives as a string; each call is queued and replayed in order.
     */
    @Override
    public void setDateText(String text)
    {
        SetDateTextCommand command = new SetDateTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.setDateText(text);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Template-button visibility is queued; the last value set before an attach is the one the
     * view keeps after replay.
     */
    @Override
    public void setCreateTemplateVisibility(int visibility)
    {
        SetCreateTemplateVisibilityCommand command = new SetCreateTemplateVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.setCreateTemplateVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The adapter object is held by SetSpinnerAdapterCommand and handed to each attaching view
     * during replay.
     */
    @Override
    public void setSpinnerAdapter(TransactionsCategorySpinnerAdapter adapter)
    {
        SetSpinnerAdapterCommand command = new SetSpinnerAdapterCommand(adapter);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.setSpinnerAdapter(adapter);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The Intent is held in StartDocumentActivityCommand, so a view attaching later also gets
     * startDocumentActivity with the same Intent.
     */
    @Override
    public void startDocumentActivity(Intent intent)
    {
        StartDocumentActivityCommand command = new StartDocumentActivityCommand(intent);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.startDocumentActivity(intent);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Transaction type text follows the same queue-then-deliver path as the other text setters.
     */
    @Override
    public void setTransactionTypeText(String text)
    {
        SetTransactionTypeTextCommand command = new SetTransactionTypeTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TransferFormView view : views)
        {
            view.setTransactionTypeText(text);
        }
        viewCommands.afterApply(command);
    }

    // Skipped commands are never queued, so the call goes straight to the attached views.
    @Override
    public void showErrorCode(int errorCode) {
        // There is no beforeApply, hasNotView or afterApply here: with zero views the loop does
        // nothing and the error code is not kept.
        for (TransferFormView view : views) {
            view.showErrorCode(errorCode);
        }
    }

    /**
     * Each inner command stores its call's arguments in public final fields; apply repeats the
     * call on one view during replay.
     */
    public class ShowMessageCommand extends ViewCommand<TransferFormView>
    {
        public final int messageId;

        ShowMessageCommand(int messageId)
        {
            // The tag string names the command, and AddToEndStrategy makes beforeApply append it
            // to the queue.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.showMessage(messageId);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<TransferFormView>
    {
        StartAuthorizationCommand()
        {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<TransferFormView>
    {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility)
        {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.setProgressLayoutVisibility(visibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<TransferFormView>
    {
        public final String text;

        ShowToastMessageCommand(String text)
        {
            // This is the one SkipStrategy command in this class; beforeApply leaves it out of the
            // queue.
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.showToastMessage(text);
        }
    }

    public class StartDocumentActivityCommand extends ViewCommand<TransferFormView>
    {
        /**
         * Holds the Intent reference passed to startDocumentActivity.
         */
        public final Intent intent;

        StartDocumentActivityCommand(Intent intent)
        {
            super("startDocumentActivity", AddToEndStrategy.class);
            this.intent = intent;
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.startDocumentActivity(intent);
        }
    }

    public class StartCreateTemplateActivityCommand extends ViewCommand<TransferFormView>
    {
        /**
         * Commands without arguments carry only a tag and a strategy.
         */
        StartCreateTemplateActivityCommand()
        {
            super("startCreateTemplateActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.startCreateTemplateActivity();
        }
    }

    public class FinishActivityCommand extends ViewCommand<TransferFormView>
    {
        FinishActivityCommand()
        {
            super("finishActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.finishActivity();
        }
    }

    public class SetCreateTemplateVisibilityCommand extends ViewCommand<TransferFormView>
    {
        public final int visibility;

        SetCreateTemplateVisibilityCommand(int visibility)
        {
            super("setCreateTemplateVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.setCreateTemplateVisibility(visibility);
        }
    }

    public class SetSpinnerPositionCommand extends ViewCommand<TransferFormView>
    {
        /**
         * The position index given to setSpinnerPosition; apply passes it back unchanged.
         */
        public final int position;

        SetSpinnerPositionCommand(int position)
        {
            super("setSpinnerPosition", AddToEndStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.setSpinnerPosition(position);
        }
    }

    public class SetSpinnerVisibleCommand extends ViewCommand<TransferFormView>
    {
        public final int visible;

        SetSpinnerVisibleCommand(int visible)
        {
            // Queued like the other visibility setters, so spinner visibility replays in call
            // order.
            super("setSpinnerVisible", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.setSpinnerVisible(visible);
        }
    }

    public class SetTransactionCategoryTitleVisibilityCommand extends ViewCommand<TransferFormView>
    {
        public final int visibility;

        SetTransactionCategoryTitleVisibilityCommand(int visibility)
        {
            super("setTransactionCategoryTitleVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.setTransactionCategoryTitleVisibility(visibility);
        }
    }

    public class SetSpinnerAdapterCommand extends ViewCommand<TransferFormView>
    {
        /**
         * The adapter instance replayed to views; the command keeps it reachable while queued.
         */
        public final TransactionsCategorySpinnerAdapter adapter;

        SetSpinnerAdapterCommand(TransactionsCategorySpinnerAdapter adapter)
        {
            // The adapter command is an AddToEnd command like the rest, so each setSpinnerAdapter
            // call adds another adapter to replay.
            super("setSpinnerAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.setSpinnerAdapter(adapter);
        }
    }

    public class SetEditCommentTextCommand extends ViewCommand<TransferFormView>
    {
        /**
         * Comment text for setEditCommentText, passed back by apply.
         */
        public final String text;

        SetEditCommentTextCommand(String text)
        {
            super("setEditCommentText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.setEditCommentText(text);
        }
    }

    public class SetAmountTextCommand extends ViewCommand<TransferFormView>
    {
        public final String text;

        SetAmountTextCommand(String text)
        {
            // Tag and strategy match the other text setters; only the apply target differs.
            super("setAmountText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.setAmountText(text);
        }
    }

    public class SetDescriptionTextCommand extends ViewCommand<TransferFormView>
    {
        public final String text;

        SetDescriptionTextCommand(String text)
        {
            super("setDescriptionText", AddToEndStrategy.class);
            this.text = text;
        }

        /**
         * apply is what replay calls for this command, one view at a time.
         */
        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.setDescriptionText(text);
        }
    }

    public class SetDateTextCommand extends ViewCommand<TransferFormView>
    {
        public final String text;

        SetDateTextCommand(String text)
        {
            super("setDateText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.setDateText(text);
        }
    }

    public class SetTransactionTypeTextCommand extends ViewCommand<TransferFormView>
    {
        /**
         * Transaction type text; apply calls setTransactionTypeText with it.
         */
        public final String text;

        SetTransactionTypeTextCommand(String text)
        {
            super("setTransactionTypeText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TransferFormView mvpView)
        {
            mvpView.setTransactionTypeText(text);
        }
    }
}
