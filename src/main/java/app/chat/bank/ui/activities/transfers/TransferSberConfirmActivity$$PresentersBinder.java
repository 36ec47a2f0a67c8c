/*
 * Gives Moxy the one presenter slot of the Sberbank transfer confirmation screen, as a one-element
 * list. Its PresenterField, keyed by the field name "presenter", builds a new
 * TransferSberConfirmPresenter in providePresenter, and bind then stores whatever instance Moxy
 * hands back into the activity's package-private field.
 */
package app.chat.bank.ui.activities.transfers;

import app.chat.bank.presenters.activities.transfers.TransferSberConfirmPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TransferSberConfirmActivity$$PresentersBinder extends PresenterBinder<TransferSberConfirmActivity> {
    @Override
    public List<PresenterField<? super TransferSberConfirmActivity>> getPresenterFields() {
        List<PresenterField<? super TransferSberConfirmActivity>> list = new ArrayList<>(1);
        list.add(new PresenterField<TransferSberConfirmActivity>("presenter", null, TransferSberConfirmPresenter.class) {
            @Override
            public void bind(TransferSberConfirmActivity target, MvpPresenter presenter) {
                // The cast holds because this field only declares TransferSberConfirmPresenter as
                // its presenter class.
                target.presenter = (TransferSberConfirmPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(TransferSberConfirmActivity target) {
                return new TransferSberConfirmPresenter();
            }
        });
        return list;
    }
}
