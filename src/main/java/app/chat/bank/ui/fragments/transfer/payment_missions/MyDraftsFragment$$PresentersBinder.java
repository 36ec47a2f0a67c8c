/*
 * Lets Moxy create a MyDraftsPresenter for MyDraftsFragment and inject it. Moxy asks
 * providePresenter for a new instance and passes it to bind, which casts it and assigns it to the
 * public presenter field.
 */
package app.chat.bank.ui.fragments.transfer.payment_missions;

import app.chat.bank.presenters.fragments.transfer.payment_missions.MyDraftsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class MyDraftsFragment$$PresentersBinder extends PresenterBinder<MyDraftsFragment> {
  @Override
  public List<PresenterField<? super MyDraftsFragment>> getPresenterFields() {
    // Only one field is listed because the fragment has a single injected presenter.
    List<PresenterField<? super MyDraftsFragment>> list = new ArrayList(1);
    list.add(new MyDraftsPresenterField());
    return list;
  }

  public class MyDraftsPresenterField extends PresenterField<MyDraftsFragment> {
    public MyDraftsPresenterField() {
      super("presenter", null, MyDraftsPresenter.class);
    }

    @Override
    public void bind(MyDraftsFragment target, MvpPresenter presenter) {
      target.presenter = (MyDraftsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MyDraftsFragment target) {
      return new MyDraftsPresenter();
    }
  }
}
