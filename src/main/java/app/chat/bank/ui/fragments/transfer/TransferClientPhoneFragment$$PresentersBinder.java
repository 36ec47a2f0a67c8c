/*
 * Tells Moxy how to build the presenter of TransferClientPhoneFragment and attach it. The one
 * PhonePresenterField creates a new TransferClientPhonePresenter on demand and writes the instance
 * Moxy hands back into target.presenter.
 */
package app.chat.bank.ui.fragments.transfer;

import app.chat.bank.presenters.fragments.transfer.TransferClientPhonePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class TransferClientPhoneFragment$$PresentersBinder extends PresenterBinder<TransferClientPhoneFragment> {
  @Override
  public List<PresenterField<? super TransferClientPhoneFragment>> getPresenterFields() {
    // The capacity of 1 matches the single field added below.
    List<PresenterField<? super TransferClientPhoneFragment>> list = new ArrayList(1);
    list.add(new PhonePresenterField());
    return list;
  }

  public class PhonePresenterField extends PresenterField<TransferClientPhoneFragment> {
    public PhonePresenterField() {
      // The class given here must be the same type that bind casts to, or the cast fails.
      super("presenter", null, TransferClientPhonePresenter.class);
    }

    @Override
    public void bind(TransferClientPhoneFragment target, MvpPresenter presenter) {
      target.presenter = (TransferClientPhonePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TransferClientPhoneFragment target) {
      return new TransferClientPhonePresenter();
    }
  }
}
