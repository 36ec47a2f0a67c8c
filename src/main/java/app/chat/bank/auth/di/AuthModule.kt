/*
 * Dagger module that builds AuthFlow from an AuthInteractor and a BiometricChecker from the
 * injected Context; both providers are unscoped, so each request gets a new object.
 */
package app.chat.bank.auth.di

import android.content.Context
import app.chat.bank.features.auth.domain.AuthInteractor
import app.chat.bank.features.auth.flow.AuthFlow
import app.chat.bank.tools.BiometricChecker
import dagger.Module
import dagger.Provides

@Module
class AuthModule {

    @Provides
    fun provideAuthFlow(authInteractor: AuthInteractor) = AuthFlow(authInteractor)



    @Provides
    fun provideContextHelper(context: Context) = BiometricChecker(context)
}
