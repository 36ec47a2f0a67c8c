/*
 * Connects CreditAboutActivity to its presenter through Moxy. getPresenterFields lists one
 * descriptor. Moxy uses its providePresenter to create a CreditAboutPresenter if none is stored
 * under the field's tag. It then uses bind to assign the instance, old or new, to the activity.
 */
package app.chat.bank.ui.activities.credit.about;

import app.chat.bank.presenters.activities.credit.about.CreditAboutPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CreditAboutActivity$$PresentersBinder extends PresenterBinder<CreditAboutActivity> {
    @Override
    public List<PresenterField<? super CreditAboutActivity>> getPresenterFields() {
        List<PresenterField<? super CreditAboutActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new CreditAboutPresenterField());
        return presenterFields;
    }

    public class CreditAboutPresenterField extends PresenterField<CreditAboutActivity> {
        public CreditAboutPresenterField() {
            // Tag "presenter" plus CreditAboutPresenter.class name the presenter kept for this
            // field; the class must agree with the cast in bind.
            super("presenter", null, CreditAboutPresenter.class);
        }

        @Override
        public void bind(CreditAboutActivity target, MvpPresenter presenter) {
            // Works because the activity's field is package-private in the same package; a private
            // field would not compile here.
            target.presenter = (CreditAboutPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreditAboutActivity delegated) {
            return new CreditAboutPresenter();
        }
    }
}
