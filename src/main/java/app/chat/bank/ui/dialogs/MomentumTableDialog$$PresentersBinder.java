/*
 * Connects MomentumTableDialog's presenter field to Moxy: it lists one field, builds a new
 * MomentumTablePresenter when asked, and bind puts it into the dialog's field.
 */
package app.chat.bank.ui.dialogs;

import androidx.annotation.NonNull;

import app.chat.bank.presenters.dialogs.MomentumTablePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MomentumTableDialog$$PresentersBinder extends PresenterBinder<MomentumTableDialog> {

  @NonNull
  @Override
  public List<PresenterField<? super MomentumTableDialog>> getPresenterFields() {
    // One entry for the single injected presenter.
    ArrayList<PresenterField<? super MomentumTableDialog>> presenters = new ArrayList<>(1);
    presenters.add(new MomentumTablePresenterField());
    return presenters;
  }

  public class MomentumTablePresenterField extends PresenterField<MomentumTableDialog> {

    public MomentumTablePresenterField() {
      super("presenter", null, MomentumTablePresenter.class);
    }

    @Override
    public void bind(@NonNull MomentumTableDialog target, @NonNull MvpPresenter presenter) {
      // The cast relies on providePresenter returning only MomentumTablePresenter.
      target.presenter = (MomentumTablePresenter) presenter;
    }

    @NonNull
    @Override
    public MvpPresenter<?> providePresenter(@NonNull MomentumTableDialog target) {
      // The dialog passed in is not used.
      return new MomentumTablePresenter();
    }
  }
}
