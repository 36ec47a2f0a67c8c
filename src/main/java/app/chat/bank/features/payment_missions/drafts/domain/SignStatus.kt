/*
 * Signature lifecycle states; SignModel parcels them by name, not by ordinal.
 */
package app.chat.bank.features.payment_missions.drafts.domain

enum class SignStatus {
    CREATED,
    SIGNED,
    CANCELLED
}
