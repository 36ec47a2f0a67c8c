/*
 * Connects the settings screen to its presenter for the Moxy library. getPresenterFields reports
 * one field, and Moxy calls providePresenter when it holds no presenter for that field. bind then
 * writes the presenter into the activity.
 */
package app.chat.bank.ui.activities;

import app.chat.bank.presenters.activities.HalvaSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class HalvaSettingsActivity$$PresentersBinder extends PresenterBinder<app.chat.bank.ui.activities.HalvaSettingsActivity> {
  @Override
  public List<PresenterField<? super app.chat.bank.ui.activities.HalvaSettingsActivity>> getPresenterFields(
  ) {
    List list = new ArrayList(1);
    list.add(new HalvaSettingsPresenterField());
    return list;
  }

  public class HalvaSettingsPresenterField extends PresenterField<app.chat.bank.ui.activities.HalvaSettingsActivity> {
    public HalvaSettingsPresenterField() {
      // The tag "presenter" names the single field. The activity's field must stay non-private,
      // because bind assigns it directly from this package.
      super("presenter", null, HalvaSettingsPresenter.class);
    }

    @Override
    public void bind(app.chat.bank.ui.activities.HalvaSettingsActivity target,
        MvpPresenter presenter) {
      target.presenter = (HalvaSettingsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(app.chat.bank.ui.activities.HalvaSettingsActivity delegateView) {
      return new HalvaSettingsPresenter();
    }
  }
}
