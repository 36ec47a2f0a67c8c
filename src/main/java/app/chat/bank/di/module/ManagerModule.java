/*
 * Builds the manager objects that ManagerFactory, OptionsManagerFactory and SecondManagerFactory
 * hand to the graph. Each method constructs a new instance per call. provideConnectionRetryHelper
 * passes its BankApiService and SessionData to the constructor in that order.
 */
package app.chat.bank.di.module;

import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.ConnectionRetryHelper;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.session.SessionData;

public class ManagerModule {
    public SessionState provideSessionState() {
        return new SessionState();
    }

    public OptionsManager provideOptionsManager() {
        return new OptionsManager();
    }

    public ConnectionRetryHelper provideConnectionRetryHelper(BankApiService bankApiService, SessionData handler) {
        return new ConnectionRetryHelper(bankApiService, handler);
    }
}
