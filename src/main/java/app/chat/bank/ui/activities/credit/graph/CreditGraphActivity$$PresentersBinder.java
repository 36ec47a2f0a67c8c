/*
 * Tells Moxy how to supply CreditGraphActivity's presenter. getPresenterFields describes the
 * single presenter field, providePresenter builds the instance and bind writes it into the
 * activity's package-private field.
 */
package app.chat.bank.ui.activities.credit.graph;

import app.chat.bank.presenters.activities.credit.graph.CreditGraphPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CreditGraphActivity$$PresentersBinder extends PresenterBinder<CreditGraphActivity> {

    @Override
    public List<PresenterField<? super CreditGraphActivity>> getPresenterFields() {
        // A fresh one-element list is built on each call, since the activity declares exactly one
        // @InjectPresenter field.
        List<PresenterField<? super CreditGraphActivity>> list = new ArrayList<>(1);
        list.add(new CreditGraphPresenterField());
        return list;
    }

    public class CreditGraphPresenterField extends PresenterField<CreditGraphActivity> {
        public CreditGraphPresenterField() {
            // The tag "presenter" matches the activity's field name.
            super("presenter", null, CreditGraphPresenter.class);
        }

        @Override
        public void bind(CreditGraphActivity target,
                         MvpPresenter presenter) { target.presenter = (CreditGraphPresenter)presenter; }

        @Override
        public MvpPresenter<?> providePresenter(CreditGraphActivity target){
            // The target is ignored, and each call returns a new presenter built with no
            // arguments.
            return new CreditGraphPresenter();
        }
    }

}
