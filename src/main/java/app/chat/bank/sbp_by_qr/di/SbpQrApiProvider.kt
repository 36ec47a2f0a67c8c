package app.chat.bank.sbp_by_qr.di

import app.chat.bank.data.sbp.operation.OperationApi
import retrofit2.Retrofit

/**
 * Поставщик Api перевода по QR и фактор-маркет
 */
class SbpQrApiProvider {

    /**
     * Предоставить Api перевода по QR и фактор-маркет
     */
    fun provideSbpQrApi(retrofit: Retrofit): OperationApi = retrofit.create(OperationApi::class.java)
}
