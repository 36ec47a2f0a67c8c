/*
 * Tells Moxy that the activity has one presenter field and how to fill it. getPresenterFields
 * returns a single binding. Moxy calls providePresenter to build a HalvaProductsPresenter when it
 * needs one, then calls bind to store it in the activity's package-private presenter field.
 */
package app.chat.bank.products.detail.credit.halva;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HalvaProductActivity$$PresentersBinder extends PresenterBinder<HalvaProductActivity> {
  @Override public List<PresenterField<? super HalvaProductActivity>> getPresenterFields() {
    List<PresenterField<? super HalvaProductActivity>> list = new ArrayList<>(1);

    list.add(new PresenterFieldBinding());

    return list;
  }

  /**
   * Bind presenter HalvaProductsPresenter to field {@link HalvaProductActivity#presenter}.
   */
  public class PresenterFieldBinding extends PresenterField<HalvaProductActivity> {
    public PresenterFieldBinding() {
      super("presenter", null, HalvaProductsPresenter.class);
    }

    @Override
    public void bind(HalvaProductActivity target, MvpPresenter presenter) {
      // The cast assumes the presenter came from providePresenter below.
      target.presenter = (HalvaProductsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(HalvaProductActivity target) {
      return new HalvaProductsPresenter();
    }
  }
}
