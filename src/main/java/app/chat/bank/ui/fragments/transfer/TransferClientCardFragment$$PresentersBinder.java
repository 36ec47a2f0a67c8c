/*
 * Supplies Moxy with the single presenter field of TransferClientCardFragment. providePresenter
 * builds a fresh TransferClientCardPresenter with no arguments, and bind casts the instance it is
 * given and assigns it to the fragment's package-visible presenter field.
 */
package app.chat.bank.ui.fragments.transfer;

import app.chat.bank.presenters.fragments.transfer.TransferClientCardPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class TransferClientCardFragment$$PresentersBinder extends PresenterBinder<TransferClientCardFragment> {
  @Override
  public List<PresenterField<? super TransferClientCardFragment>> getPresenterFields() {
    List<PresenterField<? super TransferClientCardFragment>> list = new ArrayList(1);
    list.add(new CardPresenterField());
    return list;
  }

  public class CardPresenterField extends PresenterField<TransferClientCardFragment> {
    public CardPresenterField() {
      super("presenter", null, TransferClientCardPresenter.class);
    }

    @Override
    public void bind(TransferClientCardFragment target, MvpPresenter presenter) {
      // This direct assignment works only because the fragment field is not private and this class
      // sits in the same package.
      target.presenter = (TransferClientCardPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TransferClientCardFragment target) {
      return new TransferClientCardPresenter();
    }
  }
}
