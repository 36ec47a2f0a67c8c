/*
 * Domain result of the block status check, where UNKNOWN covers replies not marked valid.
 */
package app.chat.bank.transfers.sbp.domain

enum class SbpBlockStatus {
    BLOCKED,
    ALLOWED,
    UNKNOWN
}
