/*
 * Exposes ModelProvider.provideTitledList as a Factory of TitledList. get() delegates to the
 * static provideModelService, which throws NullPointerException with the given message on null.
 * The shown module builds a new TitledList per call.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.session.TitledList;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelServiceFactory implements Factory<TitledList> {
  private final ModelProvider module;

  public ModelServiceFactory(ModelProvider module) {
    this.module = module;
  }

  public static ModelServiceFactory create(ModelProvider module) {
    return new ModelServiceFactory(module);
  }

  public static TitledList provideModelService(ModelProvider instance) {
    return Preconditions.checkNotNull(instance.provideTitledList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TitledList get() {
    return provideModelService(module);
  }
}
