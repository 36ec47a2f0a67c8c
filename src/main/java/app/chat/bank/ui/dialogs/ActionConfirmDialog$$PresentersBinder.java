/*
 * Connects the dialog's injected presenter field to Moxy. It lists one field entry, builds a fresh
 * ActionConfirmPresenter without looking at the dialog, and stores that presenter in the dialog's
 * package-private field.
 */
package app.chat.bank.ui.dialogs;

import androidx.annotation.NonNull;

import app.chat.bank.presenters.dialogs.ActionConfirmPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ActionConfirmDialog$$PresentersBinder extends PresenterBinder<ActionConfirmDialog> {

  @NonNull
  @Override
  public List<PresenterField<? super ActionConfirmDialog>> getPresenterFields() {
    // Sized for one entry, matching the single @InjectPresenter field in ActionConfirmDialog.
    ArrayList<PresenterField<? super ActionConfirmDialog>> presenters = new ArrayList<>(1);
    presenters.add(new ActionConfirmPresenterField());
    return presenters;
  }

  public class ActionConfirmPresenterField extends PresenterField<ActionConfirmDialog> {

    public ActionConfirmPresenterField() {
      super("presenter", null, ActionConfirmPresenter.class);
    }

    @Override
    public void bind(@NonNull ActionConfirmDialog target, @NonNull MvpPresenter presenter) {
      // The cast holds because providePresenter only ever returns ActionConfirmPresenter.
      target.presenter = (ActionConfirmPresenter) presenter;
    }

    @NonNull
    @Override
    public MvpPresenter<?> providePresenter(@NonNull ActionConfirmDialog target) {
      return new ActionConfirmPresenter();
    }
  }
}
