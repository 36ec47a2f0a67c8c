/*
 * Builds a CorrespondenceRepository from four dependencies: the CorrespondenceApi, an Android
 * Context, a ContentResolver and RequestHeaders. get resolves all four providers on each call and
 * forwards them through newInstance. This keeps the constructor argument order in one place, and
 * each call yields a new repository.
 */
package app.chat.bank.correspondence.data;

import android.content.ContentResolver;
import android.content.Context;

import app.chat.bank.tools.utils.RequestHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrespondenceRepositoryFactory implements
    Factory<CorrespondenceRepository> {
  /**
   * Supplies the CorrespondenceApi, which is passed first to the repository constructor. The DI
   * component hands in a DoubleCheck-wrapped provider, so repositories built by one component
   * share one API instance.
   */
  private final Provider<CorrespondenceApi> flowProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<RequestHeaders> preferencesProvider;

  public CorrespondenceRepositoryFactory(Provider<CorrespondenceApi> flowProvider,
      Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<RequestHeaders> preferencesProvider) {
    this.flowProvider = flowProvider;
    this.contextProvider = contextProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static CorrespondenceRepositoryFactory create(
      Provider<CorrespondenceApi> flowProvider,
      Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<RequestHeaders> preferencesProvider) {
    return new CorrespondenceRepositoryFactory(
        flowProvider, contextProvider, contentResolverProvider, preferencesProvider);
  }

  public static CorrespondenceRepository newInstance(
      CorrespondenceApi flow,
      Context context,
      ContentResolver contentResolver,
      RequestHeaders requestHeaders) {
    return new CorrespondenceRepository(flow, context, contentResolver, requestHeaders);
  }

  @Override
  public CorrespondenceRepository get() {
    // Provider order here must match the constructor parameter order: api, context, content
    // resolver, then headers.
    return newInstance(
        flowProvider.get(),
        contextProvider.get(),
        contentResolverProvider.get(),
        preferencesProvider.get());
  }
}
