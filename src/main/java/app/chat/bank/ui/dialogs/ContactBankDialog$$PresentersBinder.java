/*
 * Connects ContactBankDialog's presenter field to Moxy: it lists that one field, creates a new
 * ContactBankPresenter on request regardless of the dialog passed in, and assigns it to the
 * dialog's package-private field.
 */
package app.chat.bank.ui.dialogs;

import androidx.annotation.NonNull;

import app.chat.bank.presenters.dialogs.ContactBankPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ContactBankDialog$$PresentersBinder extends PresenterBinder<ContactBankDialog> {

  @NonNull
  @Override
  public List<PresenterField<? super ContactBankDialog>> getPresenterFields() {
    // One entry, since the dialog declares a single injected presenter.
    ArrayList<PresenterField<? super ContactBankDialog>> presenters = new ArrayList<>(1);
    presenters.add(new ContactBankPresenterField());
    return presenters;
  }

  public class ContactBankPresenterField extends PresenterField<ContactBankDialog> {

    public ContactBankPresenterField() {
      super("presenter", null, ContactBankPresenter.class);
    }

    @Override
    public void bind(@NonNull ContactBankDialog target, @NonNull MvpPresenter presenter) {
      // The cast matches the only type providePresenter returns.
      target.presenter = (ContactBankPresenter) presenter;
    }

    @NonNull
    @Override
    public MvpPresenter<?> providePresenter(@NonNull ContactBankDialog target) {
      return new ContactBankPresenter();
    }
  }
}
