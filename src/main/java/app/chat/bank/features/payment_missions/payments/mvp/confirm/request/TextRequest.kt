package app.chat.bank.features.payment_missions.payments.mvp.confirm.request

import io.reactivex.s

/**
 * Интерфейс для загрузки текста.
 */
interface TextRequest {

    /**
     * Загружает текст.
     *
     * @return Источник со строкой текста.
     */
    fun load(): s<String>
}
