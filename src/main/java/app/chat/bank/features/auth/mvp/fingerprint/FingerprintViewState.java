/*
 * Records and forwards the fingerprint screen's view calls, so calls made while no view is
 * attached are replayed on attach. Each method follows the same sequence: beforeApply, a broadcast
 * to the attached views, then afterApply. All three commands use AddToEndSingleStrategy, so each
 * kind stays in the queue at most once, holding its latest arguments. A view that attaches later
 * therefore sees the content, error and visibility calls in the order they were last made.
 */
package app.chat.bank.features.auth.mvp.fingerprint;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class FingerprintViewState extends MvpViewState<AuthFingerprintView> implements AuthFingerprintView {
    @Override
    public void showContentState() {
        ShowLoaderCommand showLoaderCommand = new ShowLoaderCommand();
        this.viewCommands.beforeApply(showLoaderCommand);
        if (hasNotView()) {
            return;
        }
        for (AuthFingerprintView v : views) {
            v.showContentState();
        }
        this.viewCommands.afterApply(showLoaderCommand);
    }

    @Override
    public void setVisible(boolean visible) {
        // Only the last value survives in the queue. Calling with true and then false leaves one
        // command, with visible false.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (AuthFingerprintView v : views) {
            v.setVisible(visible);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showErrorState() {
        HideLoaderCommand hideLoaderCommand = new HideLoaderCommand();
        this.viewCommands.beforeApply(hideLoaderCommand);
        if (hasNotView()) {
            return;
        }
        for (AuthFingerprintView v : views) {
            v.showErrorState();
        }
        this.viewCommands.afterApply(hideLoaderCommand);
    }

    /**
     * It is queued under the tag hideLoader, but its apply calls showErrorState, so a view
     * attaching later is put back into the error state.
     */
    public class HideLoaderCommand extends ViewCommand<AuthFingerprintView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthFingerprintView authFingerprintView) {
            authFingerprintView.showErrorState();
        }
    }

    /**
     * Its apply calls showContentState. Because the content and error commands are distinct
     * classes, both can sit in the queue at once, and the one called later is replayed last.
     */
    public class ShowLoaderCommand extends ViewCommand<AuthFingerprintView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthFingerprintView authFingerprintView) {
            authFingerprintView.showContentState();
        }
    }

    public class ShowProgressCommand extends ViewCommand<AuthFingerprintView> {
        public final boolean visible;

        ShowProgressCommand(boolean visible) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AuthFingerprintView authFingerprintView) {
            authFingerprintView.setVisible(this.visible);
        }
    }
}
