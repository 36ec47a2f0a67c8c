/*
 * Three states that tell a missing subscription record apart from enabled or disabled.
 */
package app.chat.bank.domain.push

enum class PreviousUserSubscriptionStatus {
    NOT_EXISTS,
    ENABLED,
    DISABLED
}
