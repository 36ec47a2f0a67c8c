/*
 * Dagger factory that wraps the AccountsRepository provider and makes a SuitableAccountChecker
 * from it on request.
 */
package app.chat.bank.modules.fastpayments.accounts;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.fastpayments.accounts.SuitableAccountChecker;
import javax.inject.Provider;

public final class SuitableAccountCheckerFactory implements dagger.internal.Factory<SuitableAccountChecker> {
  private final Provider<AccountsRepository> accountsProvider;

  public SuitableAccountCheckerFactory(Provider<AccountsRepository> accountsProvider) {
    this.accountsProvider = accountsProvider;
  }

  public static SuitableAccountCheckerFactory create(Provider<AccountsRepository> accountsProvider) {
    return new SuitableAccountCheckerFactory(accountsProvider);
  }

  /**
   * Lets callers that already hold a repository build the checker without a provider.
   */
  public static SuitableAccountChecker newInstance(AccountsRepository accounts) {
    return new SuitableAccountChecker(accounts);
  }

  @Override
  public SuitableAccountChecker get() {
    // Every get() asks the provider again and constructs a new checker around the result.
    return newInstance(accountsProvider.get());
  }
}
