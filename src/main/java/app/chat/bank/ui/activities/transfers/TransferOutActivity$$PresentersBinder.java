/*
 * Connects TransferOutActivity to its presenter through Moxy. It lists one field descriptor that
 * makes a TransferOutPresenter and writes it into the activity's "presenter" field.
 */
package app.chat.bank.ui.activities.transfers;

import app.chat.bank.presenters.activities.transfers.TransferOutPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TransferOutActivity$$PresentersBinder extends PresenterBinder<TransferOutActivity> {
  @Override
  public List<PresenterField<? super TransferOutActivity>> getPresenterFields() {
    List<PresenterField<? super TransferOutActivity>> presenters = new ArrayList<>(1);
    presenters.add(new TransferOutPresenterField());
    return presenters;
  }

  /**
   * Bind presenter {@link TransferOutActivity}.presenter
   */
  public class TransferOutPresenterField extends PresenterField<TransferOutActivity> {
    public TransferOutPresenterField() {
      super("presenter", null, TransferOutPresenter.class);
    }

    @Override
    public void bind(TransferOutActivity target, MvpPresenter presenter) {
      // The field is set directly rather than through a setter, so it must stay non-private. The
      // cast follows from providePresenter.
      target.presenter = (TransferOutPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TransferOutActivity delegated) {
      return new TransferOutPresenter();
    }
  }
}
