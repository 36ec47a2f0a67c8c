/*
 * Supplies the CorrespondenceFlow from CorrespondenceModule.provideFlow and turns a null result
 * into NullPointerException. It keeps no instance, so each get asks the module again; the
 * component wraps it in DoubleCheck to share one flow.
 */
package app.chat.bank.correspondence.di;

import app.chat.bank.features.correspondence.flow.CorrespondenceFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CorrespondenceFlowFactory implements Factory<CorrespondenceFlow> {
  private final CorrespondenceModule module;

  public CorrespondenceFlowFactory(CorrespondenceModule module) {
    this.module = module;
  }

  public static CorrespondenceFlowFactory create(CorrespondenceModule module) {
    return new CorrespondenceFlowFactory(module);
  }

  public static CorrespondenceFlow provideFlow(CorrespondenceModule module) {
    return Preconditions.checkNotNull(module.provideFlow(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CorrespondenceFlow get() {
    return provideFlow(module);
  }
}
