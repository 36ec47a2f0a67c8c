/*
 * Returns a new default-constructed AccountSelection on every call.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.state.account.AccountSelection;

public class ChatGroupModule {
    AccountSelection provideChatGroup() {
        return new AccountSelection();
    }
}
