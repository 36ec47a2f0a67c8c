/*
 * Moxy view state provider for DatePickerPresenter, handing out a fresh DatePickerViewState on
 * each getViewState call.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.confirmation.DatePickerViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DatePickerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DatePickerViewState();
    }
}
