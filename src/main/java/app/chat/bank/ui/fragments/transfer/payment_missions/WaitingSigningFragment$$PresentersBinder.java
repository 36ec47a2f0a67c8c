/*
 * Provides Moxy with the injection details for WaitingSigningFragment: a single field named
 * presenter. providePresenter creates a new WaitingSigningPresenter, and bind casts it and assigns
 * it to that field.
 */
package app.chat.bank.ui.fragments.transfer.payment_missions;

import app.chat.bank.presenters.fragments.transfer.payment_missions.WaitingSigningPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class WaitingSigningFragment$$PresentersBinder extends PresenterBinder<WaitingSigningFragment> {
  @Override
  public List<PresenterField<? super WaitingSigningFragment>> getPresenterFields() {
    List<PresenterField<? super WaitingSigningFragment>> list = new ArrayList(1);
    list.add(new WaitingSigningPresenterField());
    return list;
  }

  public class WaitingSigningPresenterField extends PresenterField<WaitingSigningFragment> {
    public WaitingSigningPresenterField() {
      // The tag string equals the fragment field name, and the class equals the type that bind
      // casts to.
      super("presenter", null, WaitingSigningPresenter.class);
    }

    @Override
    public void bind(WaitingSigningFragment target, MvpPresenter presenter) {
      // This writes a public field on the fragment.
      target.presenter = (WaitingSigningPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(WaitingSigningFragment target) {
      return new WaitingSigningPresenter();
    }
  }
}
