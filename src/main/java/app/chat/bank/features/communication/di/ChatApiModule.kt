/*
 * Gives Dagger a ChatApi built by Retrofit; it is unscoped, so each injection calls create again.
 */
package app.chat.bank.features.communication.di

import app.chat.bank.features.communication.chat.api.ChatApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ChatApiModule {

    @Provides
    fun provideChatApi(retrofit: Retrofit): ChatApi {
        return retrofit.create(ChatApi::class.java)
    }
}
