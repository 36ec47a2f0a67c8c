/*
 * Supplies Moxy with the one presenter of the operation result screen. getPresenterFields lists a
 * single field, providePresenter builds a new presenter when none is kept, and bind casts the
 * presenter and stores it in the activity's field.
 */
package app.chat.bank.ui.activities;

import app.chat.bank.presenters.activities.OperationResultPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class OperationResultActivity$$PresentersBinder extends PresenterBinder<app.chat.bank.ui.activities.OperationResultActivity> {
  @Override
  public List<PresenterField<? super app.chat.bank.ui.activities.OperationResultActivity>> getPresenterFields(
  ) {
    // A capacity of one matches the single presenter field the activity declares.
    List list = new ArrayList(1);
    list.add(new OperationResultPresenterField());
    return list;
  }

  public class OperationResultPresenterField extends PresenterField<app.chat.bank.ui.activities.OperationResultActivity> {
    public OperationResultPresenterField() {
      super("presenter", null, OperationResultPresenter.class);
    }

    @Override
    public void bind(app.chat.bank.ui.activities.OperationResultActivity target,
        MvpPresenter presenter) {
      // The cast relies on the presenter kept under this field being of the class given to the
      // constructor.
      target.presenter = (OperationResultPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(
        app.chat.bank.ui.activities.OperationResultActivity delegateView) {
      return new OperationResultPresenter();
    }
  }
}
