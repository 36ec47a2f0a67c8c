/*
 * Fetches templates through TemplatesApi and emits only the data payload of each response,
 * dropping the ApiResponse envelope.
 */
package app.chat.bank.templates.data

import app.chat.bank.models.payments2.PaymentListConfig
import io.reactivex.Single

class TemplatesRepository(private val api: TemplatesApi) {

    fun loadTemplates(): Single<PaymentListConfig> = api.templates()
        .map { it.data }
}
