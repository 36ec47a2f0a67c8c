/*
 * Returns a new, default-constructed ScreenState on every call.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.screen.ScreenState;

public class ChatChannelModule {
    ScreenState provideChatChannel() {
        return new ScreenState();
    }
}
