/*
 * Wires the replenishment screen's presenter through Moxy. getPresenterFields lists its single
 * field, providePresenter returns a new presenter whenever Moxy has none stored for it, and bind
 * puts the presenter into the activity.
 */
package app.chat.bank.ui.activities;

import app.chat.bank.presenters.activities.ReplenishmentPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class ReplenishmentActivity$$PresentersBinder extends PresenterBinder<app.chat.bank.ui.activities.ReplenishmentActivity> {
  @Override
  public List<PresenterField<? super app.chat.bank.ui.activities.ReplenishmentActivity>> getPresenterFields(
  ) {
    List list = new ArrayList(1);
    list.add(new ReplenishmentPresenterField());
    return list;
  }

  public class ReplenishmentPresenterField extends PresenterField<app.chat.bank.ui.activities.ReplenishmentActivity> {
    public ReplenishmentPresenterField() {
      super("presenter", null, ReplenishmentPresenter.class);
    }

    @Override
    public void bind(app.chat.bank.ui.activities.ReplenishmentActivity target,
        MvpPresenter presenter) {
      // Because the binder assigns the field directly, the activity's presenter field cannot be
      // made private.
      target.presenter = (ReplenishmentPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(
        app.chat.bank.ui.activities.ReplenishmentActivity delegateView) {
      // Creates the instance with no arguments, so any setup must come from the presenter itself.
      return new ReplenishmentPresenter();
    }
  }
}
