/*
 * Builds a new PushSubscriptionManager on every get from the subscription service and the push
 * controller supplied by its two providers. The static create wraps the providers in a factory.
 * newPushSubscriptionManager builds a manager directly from the two instances, taking the service
 * first and the controller second.
 */
package app.chat.bank.domain.push;

import app.chat.bank.di.repository.PushSubscriptionService;

import com.fenneno.android.push_lite.PushController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushManagerFactory implements Factory<PushSubscriptionManager> {
  private final Provider<PushSubscriptionService> repositoryProvider;

  private final Provider<PushController> pushControllerProvider;

  public PushManagerFactory(
      Provider<PushSubscriptionService> repositoryProvider,
      Provider<PushController> pushControllerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pushControllerProvider = pushControllerProvider;
  }

  @Override
  public PushSubscriptionManager get() {
    // Both providers are read on every call, so any sharing of instances depends on the providers.
    return newPushSubscriptionManager(repositoryProvider.get(), pushControllerProvider.get());
  }

  public static PushManagerFactory create(
      Provider<PushSubscriptionService> repositoryProvider,
      Provider<PushController> pushControllerProvider) {
    return new PushManagerFactory(repositoryProvider, pushControllerProvider);
  }

  /** Proxies {@link PushSubscriptionManager#PushSubscriptionManager} */
  public static PushSubscriptionManager newPushSubscriptionManager(
      PushSubscriptionService remoteRepository, PushController pushController) {
    return new PushSubscriptionManager(remoteRepository, pushController);
  }
}
