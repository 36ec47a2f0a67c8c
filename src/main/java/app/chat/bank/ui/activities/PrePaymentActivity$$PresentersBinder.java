/*
 * Hands the prepayment screen its presenter through Moxy. getPresenterFields returns a one-item
 * list, providePresenter constructs a presenter when Moxy keeps none for the field, and bind
 * writes it into the activity.
 */
package app.chat.bank.ui.activities;

import app.chat.bank.presenters.activities.PrePaymentPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class PrePaymentActivity$$PresentersBinder extends PresenterBinder<app.chat.bank.ui.activities.PrePaymentActivity> {
  @Override
  public List<PresenterField<? super app.chat.bank.ui.activities.PrePaymentActivity>> getPresenterFields(
  ) {
    List list = new ArrayList(1);
    list.add(new PrePaymentPresenterField());
    return list;
  }

  public class PrePaymentPresenterField extends PresenterField<app.chat.bank.ui.activities.PrePaymentActivity> {
    public PrePaymentPresenterField() {
      super("presenter", null, PrePaymentPresenter.class);
    }

    @Override
    public void bind(app.chat.bank.ui.activities.PrePaymentActivity target, MvpPresenter presenter) {
      // The activity's presenter field is assigned directly here, so it has to stay non-private in
      // this package.
      target.presenter = (PrePaymentPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(
        app.chat.bank.ui.activities.PrePaymentActivity delegateView) {
      return new PrePaymentPresenter();
    }
  }
}
