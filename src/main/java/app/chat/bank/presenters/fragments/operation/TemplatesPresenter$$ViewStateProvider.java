/*
 * Supplies the Moxy view state for TemplatesPresenter, returning a new TemplatesViewState on each
 * getViewState call.
 */
package app.chat.bank.presenters.fragments.operation;

import app.chat.bank.payment.template.TemplatesViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TemplatesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TemplatesViewState();
    }
}
