/*
 * Registers HalvaAboutActivity's one presenter field with Moxy. If no HalvaAboutPresenter is
 * stored for the field, Moxy builds one through providePresenter. It then passes the presenter to
 * bind, which writes it into the activity's field.
 */
package app.chat.bank.ui.activities.credit.about;

import app.chat.bank.presenters.activities.credit.about.HalvaAboutPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HalvaAboutActivity$$PresentersBinder extends PresenterBinder<HalvaAboutActivity> {
    @Override
    public List<PresenterField<? super HalvaAboutActivity>> getPresenterFields() {
        List<PresenterField<? super HalvaAboutActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new HalvaAboutPresenterField());
        return presenterFields;
    }

    public class HalvaAboutPresenterField extends PresenterField<HalvaAboutActivity> {
        public HalvaAboutPresenterField() {
            // Tag "presenter" and HalvaAboutPresenter.class identify this field's presenter; the
            // class must stay in step with the casts.
            super("presenter", null, HalvaAboutPresenter.class);
        }

        @Override
        public void bind(HalvaAboutActivity target, MvpPresenter presenter) {
            // Assignment reaches the package-private field because the binder lives in the
            // activity's package.
            target.presenter = (HalvaAboutPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HalvaAboutActivity delegated) {
            return new HalvaAboutPresenter();
        }
    }
}
