/*
 * Dagger module building the AccountRequisitesApi Retrofit service from the graph's Retrofit; it
 * is unscoped, so each injection creates a new instance.
 */
package app.chat.bank.di.requisites

import app.chat.bank.di.navigation.AccountRequisitesApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class RequisitesApiModule {
    @Provides
    fun provideRequisitesApi(retrofit: Retrofit): AccountRequisitesApi {
        return retrofit.create(AccountRequisitesApi::class.java)
    }
}
