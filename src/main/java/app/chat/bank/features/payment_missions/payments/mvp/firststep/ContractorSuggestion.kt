/*
 * Contractor name, KPP, account and BIC, Serializable so it fits a Bundle.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep

import java.io.Serializable

data class ContractorSuggestion(
    val name: String,
    val kpp: String,
    val account: String,
    val bic: String
) : Serializable
