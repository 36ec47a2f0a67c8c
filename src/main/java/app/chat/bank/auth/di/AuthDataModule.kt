/*
 * Dagger module that builds the auth and alerts Retrofit service interfaces from a Retrofit
 * instance supplied elsewhere in the graph.
 */
package app.chat.bank.auth.di

import app.chat.bank.alerts.data.AlertsApi
import app.chat.bank.features.auth.data.AuthApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AuthDataModule {

    /**
     * Unscoped, so each injection calls retrofit.create again.
     */
    @Provides
    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }
    @Provides
    fun provideSessionApi(retrofit: Retrofit): AlertsApi {

        return retrofit.create(AlertsApi::class.java)
    }

}
