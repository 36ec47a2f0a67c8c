/*
 * Gives Moxy the view state for TransferYourselfPresenter; each getViewState call builds a new
 * ConversionViewState rather than reusing one.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.o.d.webdraft.ConversionViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransferYourselfPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConversionViewState();
    }
}
