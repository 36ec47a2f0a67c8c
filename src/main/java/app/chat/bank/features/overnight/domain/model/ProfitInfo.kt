/*
 * Immutable value holding a rate and a profit that may be null.
 */
package app.chat.bank.features.overnight.domain.model

data class ProfitInfo(
        val rate: Double,
        val profit: Double?
)
