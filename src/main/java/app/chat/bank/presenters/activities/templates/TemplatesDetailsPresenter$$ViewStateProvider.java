/*
 * Each call to getViewState builds a new TransferEditViewState, which is a Moxy MvpViewState for
 * MvpView.
 */
package app.chat.bank.presenters.activities.templates;

import app.chat.bank.payment.view.TransferEditViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TemplatesDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TransferEditViewState();
    }
}
