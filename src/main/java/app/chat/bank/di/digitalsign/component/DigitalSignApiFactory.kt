package app.chat.bank.di.digitalsign.component

import app.chat.bank.api.json.EmptyBodyConverterFactory
import app.chat.bank.application.SessionHandler
import app.chat.bank.constants.AbKeyUrls
import app.chat.bank.di.digitalsign.domain.DigitalSignApi
import app.chat.bank.network.calladapter.SessionEmptyNeverDecorator
import app.chat.bank.network.calladapter.SessionRxJAvaCallFactorySideEffectDecorator
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Фабрика для создания [DigitalSignApi]
 */
class DigitalSignApiFactory {

    /**
     * Метод создания [DigitalSignApi].
     */
    fun createApi(
        client: OkHttpClient,
        gson: Gson,
        sessionHandler: SessionHandler
    ): DigitalSignApi = Retrofit.Builder()
        .baseUrl(AbKeyUrls.baseUrl)
        .client(client)
        .addConverterFactory(EmptyBodyConverterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(SessionEmptyNeverDecorator(sessionHandler.isSessionEmpty))
        .addCallAdapterFactory(SessionRxJAvaCallFactorySideEffectDecorator(sessionHandler.onSessionLost))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(DigitalSignApi::class.java)
}
