/*
 * Connects OfferDialog's presenter field to Moxy: it lists one field, creates a new
 * OfferDialogPresenter on request and assigns it to the dialog.
 */
package app.chat.bank.ui.dialogs;

import androidx.annotation.NonNull;

import app.chat.bank.presenters.dialogs.OfferDialogPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class OfferDialog$$PresentersBinder extends PresenterBinder<OfferDialog> {

  @NonNull
  @Override
  public List<PresenterField<? super OfferDialog>> getPresenterFields() {
    ArrayList<PresenterField<? super OfferDialog>> presenters = new ArrayList<>(1);
    presenters.add(new OfferPresenterField());
    return presenters;
  }

  public class OfferPresenterField extends PresenterField<OfferDialog> {

    public OfferPresenterField() {
      // The tag "presenter" is the dialog's field name; no presenter id is supplied.
      super("presenter", null, OfferDialogPresenter.class);
    }

    @Override
    public void bind(@NonNull OfferDialog target, @NonNull MvpPresenter presenter) {
      // The cast matches the one class providePresenter returns.
      target.presenter = (OfferDialogPresenter) presenter;
    }

    @NonNull
    @Override
    public MvpPresenter<?> providePresenter(@NonNull OfferDialog target) {
      return new OfferDialogPresenter();
    }
  }
}
