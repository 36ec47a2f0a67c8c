/*
 * Gives Moxy a fresh OperationsViewState as the view state that TemplateCreatePresenter's view
 * commands are routed through.
 */
package app.chat.bank.presenters.activities.templates;

import app.chat.bank.payment.view.OperationsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TemplateCreatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OperationsViewState();
    }
}
