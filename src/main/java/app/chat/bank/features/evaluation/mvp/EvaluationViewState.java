/*
 * Sits between the presenter and any attached EvaluationView in Moxy, recording each view call as
 * a command and forwarding it to the views attached at that moment. Every method follows the same
 * order: build the command, let viewCommands queue it through beforeApply, stop if no view is
 * attached, call the method on each attached view, then call afterApply. All six commands use
 * AddToEndSingleStrategy, so the queue keeps only the latest command of each kind, and a view that
 * attaches later is brought up to date by replaying them.
 */
package app.chat.bank.features.evaluation.mvp;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class EvaluationViewState extends MvpViewState<EvaluationView> implements EvaluationView {

    @Override public void hideEvaluateButton() {
        HideEvaluateViewCommand hideEvaluateViewCommand = new HideEvaluateViewCommand();
        // beforeApply runs before the early return, so a call made while no view is attached is
        // still queued and reaches the view once it attaches.
        viewCommands.beforeApply(hideEvaluateViewCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<EvaluationView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().hideEvaluateButton();
        }

        // afterApply lets the strategy act on a command that has already been delivered, and it is
        // skipped on the path where no view was attached.
        viewCommands.afterApply(hideEvaluateViewCommand);
    }

    @Override public void navigateToWhatImprove() {
        ShowWhatImproveCommand showWhatImproveCommand = new ShowWhatImproveCommand();
        viewCommands.beforeApply(showWhatImproveCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<EvaluationView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().navigateToWhatImprove();
        }

        viewCommands.afterApply(showWhatImproveCommand);
    }

    @Override public void showAlrightButtons() {
        ShowAlrightViewCommand showAlrightViewCommand = new ShowAlrightViewCommand();
        viewCommands.beforeApply(showAlrightViewCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<EvaluationView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showAlrightButtons();
        }

        viewCommands.afterApply(showAlrightViewCommand);
    }

    @Override public void navigateToMain() {
        // Like the other navigation commands here, this one stays in the queue after it runs, so a
        // view that reattaches receives the navigation again.
        NavigateToMainScreenCommand navigateToMainScreenCommand = new NavigateToMainScreenCommand();
        viewCommands.beforeApply(navigateToMainScreenCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<EvaluationView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().navigateToMain();
        }

        viewCommands.afterApply(navigateToMainScreenCommand);
    }

    /**
     * showEvaluateButton and hideEvaluateButton use separate command classes, so queuing one does
     * not remove the other, and both stay and replay in the order they were issued.
     */
    @Override public void showEvaluateButton() {
        ShowEvaluateViewCommand showEvaluateViewCommand = new ShowEvaluateViewCommand();
        viewCommands.beforeApply(showEvaluateViewCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<EvaluationView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().showEvaluateButton();
        }

        viewCommands.afterApply(showEvaluateViewCommand);
    }

    @Override public void navigateToStore() {
        // navigateToStore is queued under the tag evaluateApp.
        EvaluateAppCommand evaluateAppCommand = new EvaluateAppCommand();
        viewCommands.beforeApply(evaluateAppCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<EvaluationView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().navigateToStore();
        }

        viewCommands.afterApply(evaluateAppCommand);
    }

    /**
     * Replays navigateToMain on a view; each command class here holds no data and only forwards to
     * the matching view method.
     */
    public class NavigateToMainScreenCommand extends ViewCommand<EvaluationView> {
        NavigateToMainScreenCommand() {
            super("navigateToMainScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EvaluationView mvpView) {
            mvpView.navigateToMain();
        }
    }

    public class EvaluateAppCommand extends ViewCommand<EvaluationView> {
        EvaluateAppCommand() {
            super("evaluateApp", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EvaluationView mvpView) {
            mvpView.navigateToStore();
        }
    }

    public class ShowWhatImproveCommand extends ViewCommand<EvaluationView> {
        ShowWhatImproveCommand() {
            super("showWhatImprove", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EvaluationView mvpView) {
            mvpView.navigateToWhatImprove();
        }
    }

    public class ShowAlrightViewCommand extends ViewCommand<EvaluationView> {
        ShowAlrightViewCommand() {
            super("showAlrightView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EvaluationView mvpView) {
            mvpView.showAlrightButtons();
        }
    }

    public class HideEvaluateViewCommand extends ViewCommand<EvaluationView> {
        HideEvaluateViewCommand() {
            super("hideEvaluateView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EvaluationView mvpView) {
            mvpView.hideEvaluateButton();
        }
    }

    public class ShowEvaluateViewCommand extends ViewCommand<EvaluationView> {
        ShowEvaluateViewCommand() {
            super("showEvaluateView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EvaluationView mvpView) {
            mvpView.showEvaluateButton();
        }
    }
}
