/*
 * Binds the contractors list presenter into ContractorsFragment for Moxy. getPresenterFields
 * returns one description: its providePresenter creates a ContractorsPresenter, and its bind
 * stores that instance in the fragment.
 */
package app.chat.bank.ui.fragments.transfer.payment_missions;

import app.chat.bank.presenters.fragments.transfer.payment_missions.ContractorsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class ContractorsFragment$$PresentersBinder extends PresenterBinder<ContractorsFragment> {
  @Override
  public List<PresenterField<? super ContractorsFragment>> getPresenterFields() {
    // The binder contract returns a list, which here holds the one field.
    List<PresenterField<? super ContractorsFragment>> list = new ArrayList(1);
    list.add(new ContractorsPresenterField());
    return list;
  }

  public class ContractorsPresenterField extends PresenterField<ContractorsFragment> {
    public ContractorsPresenterField() {
      super("presenter", null, ContractorsPresenter.class);
    }

    @Override
    public void bind(ContractorsFragment target, MvpPresenter presenter) {
      // The cast relies on Moxy passing back the presenter that providePresenter produced for this
      // field.
      target.presenter = (ContractorsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ContractorsFragment target) {
      return new ContractorsPresenter();
    }
  }
}
