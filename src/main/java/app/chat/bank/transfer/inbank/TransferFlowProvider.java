/*
 * Returns the TransferInBankFlowRouter made by TransferInBankModule.provideTransferInBankFlow,
 * calling the module again on each get(). A null result throws NullPointerException. The in-bank
 * transfer component wraps this in DoubleCheck so that one router is shared.
 */
package app.chat.bank.transfer.inbank;

import app.chat.bank.features.transfers_in_bank.flow.TransferInBankFlowRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferFlowProvider implements Factory<TransferInBankFlowRouter> {
  private final TransferInBankModule module;

  public TransferFlowProvider(TransferInBankModule module) {
    this.module = module;
  }

  public static TransferFlowProvider create(TransferInBankModule module) {
    return new TransferFlowProvider(module);
  }

  public static TransferInBankFlowRouter provideFlow(TransferInBankModule module) {
    return Preconditions.checkNotNull(module.provideTransferInBankFlow(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransferInBankFlowRouter get() {
    return provideFlow(module);
  }
}
