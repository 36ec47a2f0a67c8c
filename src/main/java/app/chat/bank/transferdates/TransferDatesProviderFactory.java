/*
 * A Dagger factory. create wraps a Resources provider, and each get pulls Resources from it at
 * call time and passes them to newInstance. newInstance constructs TransferDatesProvider directly,
 * so it can also be called without a factory.
 */
package app.chat.bank.transferdates;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies TransferDatesProvider over the app's Resources. Nothing is cached here, so each get()
 * builds a new provider.
 */
public final class TransferDatesProviderFactory implements Factory<TransferDatesProvider> {
  private final Provider<Resources> resourcesProvider;

  public TransferDatesProviderFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static TransferDatesProviderFactory create(Provider<Resources> resourcesProvider) {
    return new TransferDatesProviderFactory(resourcesProvider);
  }

  public static TransferDatesProvider newInstance(Resources resources) {
    return new TransferDatesProvider(resources);
  }

  @Override
  public TransferDatesProvider get() {
    // The Resources are requested on each call, not held from construction.
    return newInstance(resourcesProvider.get());
  }
}
