/*
 * Exposes ModelProvider.provideOperationState as a Factory of OperationState. get() delegates to
 * the static provideModel, which throws NullPointerException with the given message on a null
 * result. With the shown ModelProvider, each call yields a new object.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.OperationState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelFactory implements Factory<OperationState> {
  private final ModelProvider module;

  public ModelFactory(ModelProvider module) {
    this.module = module;
  }

  public static ModelFactory create(ModelProvider module) {
    return new ModelFactory(module);
  }

  public static OperationState provideModel(ModelProvider instance) {
    return Preconditions.checkNotNull(instance.provideOperationState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OperationState get() {
    return provideModel(module);
  }
}
