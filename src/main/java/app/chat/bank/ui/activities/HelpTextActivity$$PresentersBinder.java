/*
 * Lets Moxy create and inject the presenter of the help text screen. One field is listed,
 * providePresenter makes a fresh presenter when Moxy keeps none for it, and bind stores it in the
 * activity.
 */
package app.chat.bank.ui.activities;

import app.chat.bank.presenters.activities.HelpTextPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class HelpTextActivity$$PresentersBinder extends PresenterBinder<app.chat.bank.ui.activities.HelpTextActivity> {
  @Override
  public List<PresenterField<? super app.chat.bank.ui.activities.HelpTextActivity>> getPresenterFields(
  ) {
    List list = new ArrayList(1);
    list.add(new HelpTextPresenterField());
    return list;
  }

  public class HelpTextPresenterField extends PresenterField<app.chat.bank.ui.activities.HelpTextActivity> {
    public HelpTextPresenterField() {
      super("presenter", null, HelpTextPresenter.class);
    }

    @Override
    public void bind(app.chat.bank.ui.activities.HelpTextActivity target, MvpPresenter presenter) {
      // The direct assignment works only while the activity's presenter field is not private and
      // this class stays in the same package.
      target.presenter = (HelpTextPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(app.chat.bank.ui.activities.HelpTextActivity delegateView) {
      return new HelpTextPresenter();
    }
  }
}
