/*
 * Lets Moxy create and attach TransferClientAccountFromActivity's presenter. getPresenterFields
 * hands over one descriptor, which is tagged "presenter" and typed as
 * TransferClientAccountFromPresenter. Its providePresenter makes that presenter and its bind puts
 * it in the activity's field.
 */
package app.chat.bank.ui.activities.transfers;

import app.chat.bank.presenters.activities.transfers.TransferClientAccountFromPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TransferClientAccountFromActivity$$PresentersBinder extends PresenterBinder<TransferClientAccountFromActivity> {
  @Override
  public List<PresenterField<? super TransferClientAccountFromActivity>> getPresenterFields() {
    List<PresenterField<? super TransferClientAccountFromActivity>> presenters = new ArrayList<>(1);
    presenters.add(new TransferClientAccountFromPresenterField());
    return presenters;
  }

  /**
   * Bind presenter {@link TransferClientAccountFromActivity}.presenter
   */
  public class TransferClientAccountFromPresenterField extends PresenterField<TransferClientAccountFromActivity> {
    public TransferClientAccountFromPresenterField() {
      super("presenter", null, TransferClientAccountFromPresenter.class);
    }

    @Override
    public void bind(TransferClientAccountFromActivity target, MvpPresenter presenter) {
      // Direct field access from this package means the activity's presenter field cannot be
      // private. The cast relies on providePresenter producing only this presenter type.
      target.presenter = (TransferClientAccountFromPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TransferClientAccountFromActivity delegated) {
      return new TransferClientAccountFromPresenter();
    }
  }
}
