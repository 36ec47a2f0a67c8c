/*
 * Obtains the TransactionsFlowRouter from TransactionsModule.provideTransactionsFlowHost on every
 * get(), and throws NullPointerException if the module returns null. Callers that want one router
 * wrap this factory, as the transactions component does with DoubleCheck.
 */
package app.chat.bank.transactions.di;

import app.chat.bank.features.transactions.flow.TransactionsFlowRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionsFlowProvider implements Factory<TransactionsFlowRouter> {
  private final TransactionsModule module;

  public TransactionsFlowProvider(TransactionsModule module) {
    this.module = module;
  }

  public static TransactionsFlowProvider create(TransactionsModule module) {
    return new TransactionsFlowProvider(module);
  }

  public static TransactionsFlowRouter provideFlow(TransactionsModule module) {
    return Preconditions.checkNotNull(module.provideTransactionsFlowHost(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionsFlowRouter get() {
    return provideFlow(module);
  }
}
