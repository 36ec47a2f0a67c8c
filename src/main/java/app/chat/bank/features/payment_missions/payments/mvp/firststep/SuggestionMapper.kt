/*
 * Turns a contractor from the contractors data model into a ContractorSuggestion for the first
 * step's suggestion display.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep

import android.content.res.Resources
import app.chat.bank.features.payment_missions.payments.data.model.Contractors
import ru.diftechsvc.R

class SuggestionMapper(private val resources: Resources) {

    fun toSuggestion(contractor: Contractors.Data.Contractor): ContractorSuggestion {
        // Each null field becomes the same localized placeholder string, so the suggestion never
        // holds null.
        val empty = resources.getString(R.string.payment_contractor_suggestion_empty)

        return ContractorSuggestion(
            name = contractor.name ?: empty,
            kpp = contractor.kpp ?: empty,
            account = contractor.account ?: empty,
            bic = contractor.bic ?: empty
        )
    }
}
