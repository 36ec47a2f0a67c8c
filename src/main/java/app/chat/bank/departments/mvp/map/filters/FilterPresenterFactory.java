package app.chat.bank.departments.mvp.map.filters;

import app.chat.bank.models.product.ProductState;

import dagger.internal.Factory;

import e.a.a;

/**
 * Builds a new FilterPresenter on every get(); nothing is cached here, so each caller gets its own
 * presenter over the model it receives.
 */
public final class FilterPresenterFactory implements Factory<FilterPresenter> {
  private final a<ProductState> modelProvider;

  public FilterPresenterFactory(a<ProductState> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterPresenter get() {
    return newFilterPresenter(modelProvider.get());
  }

  public static FilterPresenterFactory create(a<ProductState> modelProvider) {
    return new FilterPresenterFactory(modelProvider);
  }

  /** Proxies {@link FilterPresenter#FilterPresenter} */
  public static FilterPresenter newFilterPresenter(ProductState model) {
    return new FilterPresenter(model);
  }
}
