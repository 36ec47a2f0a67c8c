/*
 * Gives Moxy the one presenter field of WasSendToBankFragment. providePresenter makes a new
 * WasSendToBankPresenter with no arguments, and bind stores the instance it is given in the
 * fragment's public presenter field.
 */
package app.chat.bank.ui.fragments.transfer.payment_missions;

import app.chat.bank.presenters.fragments.transfer.payment_missions.WasSendToBankPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class WasSendToBankFragment$$PresentersBinder extends PresenterBinder<WasSendToBankFragment> {
  @Override
  public List<PresenterField<? super WasSendToBankFragment>> getPresenterFields() {
    // The returned list holds exactly one entry, matching the fragment's single @InjectPresenter
    // field.
    List<PresenterField<? super WasSendToBankFragment>> list = new ArrayList(1);
    list.add(new WasSendToBankPresenterField());
    return list;
  }

  public class WasSendToBankPresenterField extends PresenterField<WasSendToBankFragment> {
    public WasSendToBankPresenterField() {
      super("presenter", null, WasSendToBankPresenter.class);
    }

    @Override
    public void bind(WasSendToBankFragment target, MvpPresenter presenter) {
      // A presenter of any other type would fail this cast.
      target.presenter = (WasSendToBankPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(WasSendToBankFragment target) {
      return new WasSendToBankPresenter();
    }
  }
}
