package app.chat.bank.di.tariffs

import app.chat.bank.di.data.TariffsApi
import retrofit2.Retrofit

/**
 * Builds the Retrofit proxy; base URL and converters come from the passed retrofit.
 */
class TariffsApiProvider {
    /**
     * Создать апи для работы с тарифами
     */
    fun createTariffsApi(retrofit: Retrofit): TariffsApi = retrofit.create(TariffsApi::class.java)
}
