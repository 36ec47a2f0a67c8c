/*
 * Builds the Retrofit RegistrationApi used by registration, plus a new RegistrationFlow on each
 * createFlowState call. createRegistrationApi calls createHttpClient. That client sets its
 * timeouts by build flavor and adds the user agent interceptor. When the NETWORK_LOGGING toggle is
 * on, it also adds a body logging interceptor. Retrofit then uses Gson for bodies and RxJava2 call
 * adapters.
 */
package app.chat.bank.data.registration.di

import app.chat.bank.BuildConfig
import app.chat.bank.constants.AbKeyUrls
import app.chat.bank.data.registration.remote.RegistrationApi
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.registration.flow.RegistrationFlow
import app.chat.bank.interceptors.UserAgentInterceptor
import feature.flags.runtime.api.FeatureToggles

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RegistrationModule {
    private fun createHttpClient(): OkHttpClient {
        // Prod gets 1 minute for connect, read and write; every other flavor gets 3 minutes.
        val timeout = if (BuildConfig.FLAVOR == "prod") {
            1L
        } else {
            3L
        }

        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.MINUTES)
            .readTimeout(timeout, TimeUnit.MINUTES)
            .writeTimeout(timeout, TimeUnit.MINUTES)
            .addInterceptor(UserAgentInterceptor())

        // The toggle is read once per client build, so switching it later does not change a client
        // that already exists.
        if (FeatureToggles.isEnabled(AppFeature.NETWORK_LOGGING)) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

            clientBuilder.addInterceptor(loggingInterceptor)
        }

        return clientBuilder.build()
    }

    fun createFlowState(): RegistrationFlow {
        return RegistrationFlow()
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit instance. The returned Rx calls subscribe
     * on Schedulers.io(), so callers need not add subscribeOn for the request itself.
     */
    fun createRegistrationApi(): RegistrationApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(AbKeyUrls.baseUrl)
            .client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
            .build()

        return retrofit.create(RegistrationApi::class.java)
    }
}
