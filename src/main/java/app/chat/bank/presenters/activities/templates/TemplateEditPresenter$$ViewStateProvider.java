/*
 * Gives Moxy a fresh TransferViewState as the view state that TemplateEditPresenter's view
 * commands are routed through.
 */
package app.chat.bank.presenters.activities.templates;

import app.chat.bank.payment.view.TransferViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TemplateEditPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TransferViewState();
    }
}
