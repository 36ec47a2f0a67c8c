/*
 * Retrofit definition of the single GET that fetches the payment templates list wrapped in
 * ApiResponse.
 */
package app.chat.bank.templates.data

import app.chat.bank.response.ApiResponse
import app.chat.bank.models.payments2.PaymentListConfig
import io.reactivex.Single
import retrofit2.http.GET

interface TemplatesApi {
    @GET("ib.php?do=viewTemplates&table=ib_templates_view")
    fun templates(): Single<ApiResponse<PaymentListConfig>>
}
