/*
 * Pairs an account's absId with its account number as plain immutable values.
 */
package app.chat.bank.features.sbp_by_qr.domain.model

data class SbpQrAccount(
    val absId: String,
    val accountNumber: String,
)
