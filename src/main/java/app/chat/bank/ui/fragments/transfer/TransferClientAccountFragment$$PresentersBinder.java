/*
 * Lets the Moxy library create the presenter of TransferClientAccountFragment and inject it.
 * getPresenterFields reports one field description. Moxy calls providePresenter when it needs a
 * new instance and then calls bind to store that instance in the fragment's presenter field.
 */
package app.chat.bank.ui.fragments.transfer;

import app.chat.bank.presenters.fragments.transfer.TransferClientAccountPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class TransferClientAccountFragment$$PresentersBinder extends PresenterBinder<TransferClientAccountFragment> {
  @Override
  public List<PresenterField<? super TransferClientAccountFragment>> getPresenterFields() {
    // There is one entry because the fragment declares a single @InjectPresenter field.
    List<PresenterField<? super TransferClientAccountFragment>> list = new ArrayList(1);
    list.add(new AccountPresenterField());
    return list;
  }

  public class AccountPresenterField extends PresenterField<TransferClientAccountFragment> {
    public AccountPresenterField() {
      // The string matches the name of the fragment field that bind writes.
      super("presenter", null, TransferClientAccountPresenter.class);
    }

    @Override
    public void bind(TransferClientAccountFragment target, MvpPresenter presenter) {
      target.presenter = (TransferClientAccountPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TransferClientAccountFragment target) {
      return new TransferClientAccountPresenter();
    }
  }
}
