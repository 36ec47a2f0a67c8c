/*
 * Exposes ChatOptionModule.provideChatFile as a Factory of ProgressState. get() calls the static
 * provideContract with the stored module, which throws NullPointerException with the given message
 * when the module yields null. Nothing is cached here.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.progress.ProgressState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractFactory implements Factory<ProgressState> {
  private final ChatOptionModule module;

  public ContractFactory(ChatOptionModule module) {
    this.module = module;
  }

  public static ContractFactory create(ChatOptionModule module) {
    return new ContractFactory(module);
  }

  public static ProgressState provideContract(ChatOptionModule instance) {
    return Preconditions.checkNotNull(instance.provideChatFile(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProgressState get() {
    return provideContract(module);
  }
}
