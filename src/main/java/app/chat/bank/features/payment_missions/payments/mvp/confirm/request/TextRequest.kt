package app.chat.bank.features.payment_missions.payments.mvp.confirm.request

import io.reactivex.Single

/**
 * Интерфейс для загрузки текста.
 */
interface TextRequest {

    /**
     * Загружает текст.
     *
     * @return Источник со строкой текста.
     */
    fun load(): Single<String>
}
