/*
 * Gson model of a sign response: optional futureId and data fields layered over the shared
 * BaseResponse fields.
 */
package app.chat.bank.di.digitalsign.domain

import app.chat.bank.models.account.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Базовый ответ при action запросе.
 * @param futureId идентификатор futureId.
 */
data class ActionResponse(
    @Expose
    @SerializedName("futureId") val futureId: String? = null,
    @Expose
    @SerializedName("data") val data: ActionData? = null
) : BaseResponse() {

    /** Оценка приложения. */
    data class ActionData(
        @Expose
        @SerializedName("appEvaluation") val appEvaluation: Int
    )

    /**
     * True only when data is present and appEvaluation is exactly 1; null data gives false.
     */
    fun hasAppEvaluation(): Boolean = data?.appEvaluation == 1
}
