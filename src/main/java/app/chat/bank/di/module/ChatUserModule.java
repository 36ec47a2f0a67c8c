/*
 * Creates a new BindingPair per call; the method is public, so code outside this package can call
 * it.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.binding.BindingPair;

public class ChatUserModule {
    public BindingPair provideChatUser() {
        return new BindingPair();
    }
}
