/*
 * Gives Moxy a new SuccessViewState each time the presenter's view state is requested.
 */
package app.chat.bank.features.success;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SuccessDialogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SuccessViewState();
    }
}
