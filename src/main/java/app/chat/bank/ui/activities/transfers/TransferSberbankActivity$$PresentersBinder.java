/*
 * Gives Moxy the one presenter slot of the Sberbank transfer entry screen, as a one-element list.
 * providePresenter builds a new TransferSberbankPresenter, and bind casts the instance Moxy
 * chooses to that type and stores it in the activity's package-private field "presenter".
 */
package app.chat.bank.ui.activities.transfers;

import app.chat.bank.presenters.activities.transfers.TransferSberbankPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TransferSberbankActivity$$PresentersBinder extends PresenterBinder<TransferSberbankActivity> {
    @Override
    public List<PresenterField<? super TransferSberbankActivity>> getPresenterFields() {
        List<PresenterField<? super TransferSberbankActivity>> list = new ArrayList<>(1);
        list.add(new PresenterField<TransferSberbankActivity>("presenter", null, TransferSberbankPresenter.class) {
            @Override
            public void bind(TransferSberbankActivity target, MvpPresenter presenter) {
                target.presenter = (TransferSberbankPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(TransferSberbankActivity target) {
                return new TransferSberbankPresenter();
            }
        });
        return list;
    }
}
