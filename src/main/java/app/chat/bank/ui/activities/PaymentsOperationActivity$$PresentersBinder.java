/*
 * Provides the presenter of the payments list screen to Moxy. One field is reported, and
 * providePresenter creates a new presenter only when Moxy holds none for that field. bind places
 * it into the activity's presenter field, which must therefore stay reachable from this package.
 */
package app.chat.bank.ui.activities;

import app.chat.bank.presenters.activities.PaymentsOperationPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class PaymentsOperationActivity$$PresentersBinder extends PresenterBinder<app.chat.bank.ui.activities.PaymentsOperationActivity> {
  @Override
  public List<PresenterField<? super app.chat.bank.ui.activities.PaymentsOperationActivity>> getPresenterFields(
  ) {
    List list = new ArrayList(1);
    list.add(new PaymentsOperationPresenterField());
    return list;
  }

  public class PaymentsOperationPresenterField extends PresenterField<app.chat.bank.ui.activities.PaymentsOperationActivity> {
    public PaymentsOperationPresenterField() {
      // The tag "presenter" keys the kept instance, and the class argument matches the one built
      // in providePresenter.
      super("presenter", null, PaymentsOperationPresenter.class);
    }

    @Override
    public void bind(app.chat.bank.ui.activities.PaymentsOperationActivity target,
        MvpPresenter presenter) {
      target.presenter = (PaymentsOperationPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(
        app.chat.bank.ui.activities.PaymentsOperationActivity delegateView) {
      return new PaymentsOperationPresenter();
    }
  }
}
