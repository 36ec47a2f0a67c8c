package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.authlist.DescriptionListViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the DescriptionListViewState that Moxy routes this presenter's view commands through.
 */
public class PaymentSignsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DescriptionListViewState();
    }
}
