/*
 * Gives Moxy the one presenter slot of the own-accounts transfer screen, as a one-element list.
 * providePresenter creates a new TransferYourselfPresenter, and bind stores the instance Moxy
 * supplies, cast to that type, in the activity's package-private "presenter" field.
 */
package app.chat.bank.ui.activities.transfers;

import app.chat.bank.presenters.activities.transfers.TransferYourselfPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TransferYourselfActivity$$PresentersBinder extends PresenterBinder<TransferYourselfActivity> {
    @Override
    public List<PresenterField<? super TransferYourselfActivity>> getPresenterFields() {
        List<PresenterField<? super TransferYourselfActivity>> list = new ArrayList<>(1);
        list.add(new PresenterField<TransferYourselfActivity>("presenter", null, TransferYourselfPresenter.class) {
            @Override
            public void bind(TransferYourselfActivity target, MvpPresenter presenter) {
                target.presenter = (TransferYourselfPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(TransferYourselfActivity target) {
                return new TransferYourselfPresenter();
            }
        });
        return list;
    }
}
