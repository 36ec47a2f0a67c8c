/*
 * Maps any input to one fixed contractor, so each refresh signal re-emits the contractor found
 * earlier.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep

import app.chat.bank.features.payment_missions.payments.data.model.Contractors
import io.reactivex.functions.Function

class ConstantContractorFunction(
    private val contractor: Contractors.Data.Contractor
) : Function<Any, Contractors.Data.Contractor> {

    override fun apply(it: Any) = contractor
}
