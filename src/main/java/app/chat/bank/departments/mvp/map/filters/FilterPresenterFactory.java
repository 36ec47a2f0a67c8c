/*
 * Builds a new FilterPresenter from the ProductState that its provider supplies, each time get is
 * called. The static create wraps a provider in a factory. newFilterPresenter builds a presenter
 * directly from a model instance.
 */
package app.chat.bank.departments.mvp.map.filters;

import app.chat.bank.models.product.ProductState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPresenterFactory implements Factory<FilterPresenter> {
  private final Provider<ProductState> modelProvider;

  public FilterPresenterFactory(Provider<ProductState> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterPresenter get() {
    return newFilterPresenter(modelProvider.get());
  }

  public static FilterPresenterFactory create(Provider<ProductState> modelProvider) {
    return new FilterPresenterFactory(modelProvider);
  }

  /** Proxies {@link FilterPresenter#FilterPresenter} */
  public static FilterPresenter newFilterPresenter(ProductState model) {
    return new FilterPresenter(model);
  }
}
