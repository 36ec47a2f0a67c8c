/*
 * Builds the network clients and the router for the deposit-from-other-bank flow. The 3-DS API
 * gets its own Retrofit instance with its own OkHttp client. The card API is created from a
 * Retrofit passed in by the caller, so it shares that instance's settings. The router is built
 * directly around the interactor.
 */
package app.chat.bank.deposit.di

import app.chat.bank.api.CardApi
import app.chat.bank.api.ThreeDsApi
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankRouter
import app.chat.bank.deposit.domain.DepositFromOtherBankInteractor
import app.chat.bank.features.feature_flags.AppFeature
import com.chuckerteam.chucker.api.ChuckerInterceptor
import feature.flags.runtime.api.FeatureToggles
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class DepositFromOtherBankModule {
    fun provideCard3dsApi(chuckerInterceptor: ChuckerInterceptor): ThreeDsApi {
        val logging = HttpLoggingInterceptor()
        // BODY logs headers and full bodies, including the posted 3-DS form fields, so it is only
        // used when the NETWORK_LOGGING toggle is on.
        logging.level = if (FeatureToggles.isEnabled(AppFeature.NETWORK_LOGGING)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // The builder is finished in stages: the client is attached only after it is fully
        // configured below, and build() is called last.
        val retrofit =
            Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                .baseUrl("https://payments.example")
        // Connect, read and write each get their own 60-second limit.
        val client = OkHttpClient.Builder()
        client.connectTimeout(60, TimeUnit.SECONDS)
        client.readTimeout(60, TimeUnit.SECONDS)
        client.writeTimeout(60, TimeUnit.SECONDS)
        client.addInterceptor(logging)
        // Chucker is only attached in the dev flavor; this build is the prod flavor
        if ("prod" == "dev") {
            client.addInterceptor(chuckerInterceptor)
        }
        retrofit.client(client.build())

        return retrofit.build().create(ThreeDsApi::class.java)
    }

    fun provideCardStandardApi(retrofit: Retrofit): CardApi = retrofit.create(CardApi::class.java)

    fun provideDepositFlow(interactor: DepositFromOtherBankInteractor): DepositFromOtherBankRouter =
            DepositFromOtherBankRouter(interactor)
}
