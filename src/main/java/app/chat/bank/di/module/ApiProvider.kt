/*
 * Assembles the networking objects for one ApiScope: a single OkHttpClient and Gson feed two
 * Retrofit instances, and every API interface here is created from the unnamed Retrofit. A call on
 * an API interface goes through the Retrofit call adapter chain and then the OkHttpClient
 * interceptors, and its response body is parsed by the custom Gson deserializers. Gson needs
 * RequestHeaders, which in turn needs the SessionId from this module, so they all share one
 * session object per scope. The only difference between the two Retrofits is an extra
 * session-empty decorator on the unnamed one.
 */
package app.chat.bank.di.module

import android.content.Context
import app.chat.bank.BuildConfig
import app.chat.bank.accounts.AccountsApi
import app.chat.bank.api.BankApiService
import app.chat.bank.api.LocalsApi
import app.chat.bank.api.PushSubscriptionApi
import app.chat.bank.interceptors.NtsParamInterceptor
import app.chat.bank.interceptors.SignedPostInterceptor
import app.chat.bank.interceptors.UserAgentInterceptor
import app.chat.bank.api.json.AccountsResponseParser
import app.chat.bank.api.json.DepositsParser
import app.chat.bank.api.json.IntegerTypeAdapter
import app.chat.bank.api.json.MessageParser
import app.chat.bank.api.json.ProfileDataParser
import app.chat.bank.api.json.RecapParser
import app.chat.bank.api.json.TransactionsParser
import app.chat.bank.api.json.TransferInfoParser
import app.chat.bank.application.SessionHandler
import app.chat.bank.constants.AbKeyUrls
import app.chat.bank.data.global.BicApi
import app.chat.bank.data.global.ContractorApi
import app.chat.bank.features.communication.chat.data.model.MessageResponse
import app.chat.bank.features.communication.chat.api.ChatResponseParser
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.models.SessionId
import app.chat.bank.models.account2.AccountResponse
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.models.loan.address.AddressResponse
import app.chat.bank.models.chat.ChatResponse
import app.chat.bank.models.e.deposit.DepositsResponse
import app.chat.bank.models.rebreg.RebregResponse
import app.chat.bank.models.transaction.TransactionResponse
import app.chat.bank.models.session.SessionData
import app.chat.bank.credentials.CredentialsApi
import app.chat.bank.overnight.api.OvernightDatesDeserializer
import app.chat.bank.overnight.model.OvernightDatesResult
import app.chat.bank.network.calladapter.SessionEmptyNeverDecorator
import app.chat.bank.network.calladapter.SessionRxJAvaCallFactorySideEffectDecorator
import app.chat.bank.tools.DeviceInfo
import app.chat.bank.tools.utils.RequestHeaders
import app.chat.bank.transfers.sbp.data.SbpApi
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.TypeAdapters
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import feature.flags.runtime.api.FeatureToggles
import java.util.concurrent.TimeUnit
import javax.inject.Named

@Module
class ApiProvider {

    /**
     * Creates a fresh SessionId once per ApiScope, and RequestHeaders receives this same instance.
     */
    @ApiScope
    @Provides
    fun provideSession(): SessionId {
        return SessionId()
    }

    /**
     * Retrofit asks call adapter factories in the order they were added and uses the first that
     * returns an adapter, so the side-effect decorator sits ahead of the RxJava2 factory; callers
     * get this instance only by asking for the "simple" name, and it lacks the session-empty
     * decorator.
     */
    @ApiScope
    @Provides
    @Named("simple")
    fun provideSimpleRetrofit(
        client: OkHttpClient,
        gson: Gson,
        sessionHandler: SessionHandler
    ) =
        Retrofit.Builder()
            .baseUrl(AbKeyUrls.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(SessionRxJAvaCallFactorySideEffectDecorator(sessionHandler.onSessionLost))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()

    /**
     * Every API provider below uses this unqualified Retrofit; SessionEmptyNeverDecorator is
     * registered first, so it is offered each call before the side-effect decorator and the
     * RxJava2 factory, whose calls are subscribed on the io scheduler.
     */
    @ApiScope
    @Provides
    fun provideRetrofit(
        client: OkHttpClient,
        gson: Gson,
        sessionHandler: SessionHandler
    ) =
        Retrofit.Builder()
            .baseUrl(AbKeyUrls.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(SessionEmptyNeverDecorator(sessionHandler.isSessionEmpty))
            .addCallAdapterFactory(SessionRxJAvaCallFactorySideEffectDecorator(sessionHandler.onSessionLost))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()

    /**
     * Deserializers are matched by the class passed as the first argument, not by the parser
     * names, so ChatResponse is read by ProfileDataParser, AddressResponse by MessageParser and so
     * on; two of them depend on injected state (RequestHeaders and SessionData).
     */
    @ApiScope
    @Provides
    fun provideGson(
        networkUtils: RequestHeaders,
        sessionData: SessionData,
    ): Gson =
        GsonBuilder()
            .registerTypeAdapterFactory(
                TypeAdapters.newFactory(
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    IntegerTypeAdapter()
                )
            )
            .registerTypeAdapter(ChatResponse::class.java, ProfileDataParser())
            .registerTypeAdapter(RebregResponse::class.java, RecapParser())
            .registerTypeAdapter(AccountResponse::class.java, AccountsResponseParser())
            .registerTypeAdapter(TransactionResponse::class.java, TransactionsParser())
            .registerTypeAdapter(AddressResponse::class.java, MessageParser())
            .registerTypeAdapter(DepositsResponse::class.java, DepositsParser())
            .registerTypeAdapter(FormStateResponse::class.java, TransferInfoParser(networkUtils))
            .registerTypeAdapter(MessageResponse::class.java, ChatResponseParser(sessionData))
            .registerTypeAdapter(OvernightDatesResult::class.java, OvernightDatesDeserializer())
            .create()

    /**
     * Each API provider calls create on the unnamed Retrofit, so every endpoint shares its client,
     * Gson and session-empty decorator, and each result is cached for the scope.
     */
    @ApiScope
    @Provides
    fun provideCoreApi(retrofit: Retrofit): AccountsApi =
        retrofit.create(AccountsApi::class.java)

    @ApiScope
    @Provides
    fun provideBankApiService(retrofit: Retrofit): BankApiService =
        retrofit.create(BankApiService::class.java)

    @ApiScope
    @Provides
    fun provideGlobalDataApi(retrofit: Retrofit): BicApi =
        retrofit.create(BicApi::class.java)

    @ApiScope
    @Provides
    fun provideLocalsApi(retrofit: Retrofit): LocalsApi =
        retrofit.create(LocalsApi::class.java)


    @ApiScope
    @Provides
    fun providePushSubscriptionApi(retrofit: Retrofit): PushSubscriptionApi =
        retrofit.create(PushSubscriptionApi::class.java)

    @ApiScope
    @Provides
    fun provideGlobalServiceApi(retrofit: Retrofit): ContractorApi =
        retrofit.create(ContractorApi::class.java)

    @ApiScope
    @Provides
    fun provideMessagingApi(retrofit: Retrofit): CredentialsApi =
        retrofit.create(CredentialsApi::class.java)

    @ApiScope
    @Provides
    fun provideSbpApi(retrofit: Retrofit): SbpApi =
        retrofit.create(SbpApi::class.java)

    /**
     * Builds the RequestHeaders that provideGson passes to TransferInfoParser, from the scope's
     * SessionId, SessionData and device info.
     */
    @ApiScope
    @Provides
    fun provideNetworkUtils(
        context: Context,
        session: SessionId,
        sessionData: SessionData,
        deviceManager: DeviceInfo
    ) =
        RequestHeaders(context, session, sessionData, deviceManager)

    @ApiScope
    @Provides
    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor {
        // Long.MAX_VALUE lifts the body size cap, and alwaysReadResponseBody makes Chucker read
        // response bodies even when the app does not consume them.
        return ChuckerInterceptor.Builder(context).collector(ChuckerCollector(context, false))
            .maxContentLength(Long.MAX_VALUE).redactHeaders(emptySet()).alwaysReadResponseBody(true)
            .build()
    }

    @ApiScope
    @Provides
    fun provideOkHttpClient(
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient {
        // The flavor name must match exactly: prod builds get 1 minute and any other flavor gets 3
        // minutes, applied alike to connect, read and write.
        val timeoutDuration = if (BuildConfig.FLAVOR.equals("prod")) 1L else 3L
        // OkHttp runs application interceptors in the order added, so a request passes
        // NtsParamInterceptor, then SignedPostInterceptor, then UserAgentInterceptor, and any
        // logger added below sees it after all three.
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(timeoutDuration, TimeUnit.MINUTES)
            .readTimeout(timeoutDuration, TimeUnit.MINUTES)
            .writeTimeout(timeoutDuration, TimeUnit.MINUTES)
            .addInterceptor(NtsParamInterceptor())
            .addInterceptor(SignedPostInterceptor())
            .addInterceptor(UserAgentInterceptor())

        // The toggle is read once when the scoped client is built, so changing it later does not
        // affect an existing client.
        if (FeatureToggles.isEnabled(AppFeature.NETWORK_LOGGING)) {
            clientBuilder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }

        // The build's environment ("prod") is compared with "dev": Chucker is attached only in dev builds
        if ("prod" == "dev") {
            clientBuilder.addInterceptor(chuckerInterceptor)
        }

        return clientBuilder.build()
    }

    companion object
}
