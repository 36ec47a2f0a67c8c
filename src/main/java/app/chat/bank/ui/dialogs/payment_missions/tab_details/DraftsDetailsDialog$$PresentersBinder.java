/*
 * Lets the Moxy library supply and attach the DraftsDetailsDialog presenter. Its single field
 * binding names the target field and builds a fresh DraftsDetailsPresenter when Moxy asks for one.
 * It then writes the instance Moxy hands back into the dialog's presenter field.
 */
package app.chat.bank.ui.dialogs.payment_missions.tab_details;

import app.chat.bank.presenters.dialogs.payment_missions.tab_details.DraftsDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DraftsDetailsDialog$$PresentersBinder extends PresenterBinder<DraftsDetailsDialog> {

    @Override
    public List<PresenterField<? super DraftsDetailsDialog>> getPresenterFields() {
        List<PresenterField<? super DraftsDetailsDialog>> fields = new ArrayList<>(1);

        fields.add(new PresenterFieldBinding());

        return fields;
    }

    public class PresenterFieldBinding extends PresenterField<DraftsDetailsDialog> {
        public PresenterFieldBinding() {
            // The class given here must match the cast in bind, or attaching a presenter of
            // another type would throw ClassCastException.
            super("presenter", null, DraftsDetailsPresenter.class);
        }

        @Override
        public void bind(DraftsDetailsDialog target, MvpPresenter presenter) {
            target.presenter = (DraftsDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DraftsDetailsDialog delegated) {
            return new DraftsDetailsPresenter();
        }

    }

}
