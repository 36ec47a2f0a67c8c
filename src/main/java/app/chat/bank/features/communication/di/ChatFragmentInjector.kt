package app.chat.bank.features.communication.di

import app.chat.bank.features.communication.chat.mvp.ChatFragment

/**
 * Injection entry point for the chat tab.
 */
interface ChatFragmentInjector {
    fun inject(chatFragment: ChatFragment)
}
