/*
 * Dagger factory that builds a PayerAccountsProvider around the AccountsRepository its provider
 * returns.
 */
package app.chat.bank.modules.fastpayments.accounts;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.fastpayments.accounts.PayerAccountsProvider;
import javax.inject.Provider;

public final class PayerAccountsProviderFactory implements dagger.internal.Factory<PayerAccountsProvider> {
  private final Provider<AccountsRepository> accountsProvider;

  public PayerAccountsProviderFactory(Provider<AccountsRepository> accountsProvider) {
    this.accountsProvider = accountsProvider;
  }

  public static PayerAccountsProviderFactory create(Provider<AccountsRepository> accountsProvider) {
    return new PayerAccountsProviderFactory(accountsProvider);
  }

  /**
   * Direct construction from an instance, shared by get() and by callers that hold no provider.
   */
  public static PayerAccountsProvider newInstance(AccountsRepository accounts) {
    return new PayerAccountsProvider(accounts);
  }

  @Override
  public PayerAccountsProvider get() {
    // The repository is fetched at each call, and each call constructs a new
    // PayerAccountsProvider.
    return newInstance(accountsProvider.get());
  }
}
