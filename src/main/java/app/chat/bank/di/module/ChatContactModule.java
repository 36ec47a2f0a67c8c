/*
 * Returns a freshly constructed default Tariff every time it is called.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.state.tariff.Tariff;

public class ChatContactModule {
    Tariff provideChatContact() {
        return new Tariff();
    }
}
