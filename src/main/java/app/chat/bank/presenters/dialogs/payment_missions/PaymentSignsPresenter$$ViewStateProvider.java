package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.authlist.AdapterViewState2;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the AdapterViewState2 that Moxy routes this presenter's view commands through.
 */
public class PaymentSignsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AdapterViewState2();
    }
}
