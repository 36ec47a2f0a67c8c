/*
 * Describes to Moxy the one presenter DraftDocumentActivity needs. The field descriptor is tagged
 * "presenter", creates a DraftDocumentPresenter on request and stores it in the activity.
 */
package app.chat.bank.ui.activities.transfers;

import app.chat.bank.presenters.activities.transfers.DraftDocumentPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DraftDocumentActivity$$PresentersBinder extends PresenterBinder<DraftDocumentActivity> {
  @Override
  public List<PresenterField<? super DraftDocumentActivity>> getPresenterFields() {
    List<PresenterField<? super DraftDocumentActivity>> presenters = new ArrayList<>(1);
    presenters.add(new DraftDocumentPresenterField());
    return presenters;
  }

  /**
   * Bind presenter {@link DraftDocumentActivity}.presenter
   */
  public class DraftDocumentPresenterField extends PresenterField<DraftDocumentActivity> {
    public DraftDocumentPresenterField() {
      super("presenter", null, DraftDocumentPresenter.class);
    }

    @Override
    public void bind(DraftDocumentActivity target, MvpPresenter presenter) {
      // The assignment bypasses any setter, so the activity's presenter field has to stay visible
      // within this package. The cast is sound since providePresenter below returns nothing else.
      target.presenter = (DraftDocumentPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DraftDocumentActivity delegated) {
      return new DraftDocumentPresenter();
    }
  }
}
