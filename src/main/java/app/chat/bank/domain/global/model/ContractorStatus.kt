/*
 * Four plain status values, declared in order OK, WARNING, ALERT, UNKNOWN.
 */
package app.chat.bank.domain.global.model

enum class ContractorStatus {
    OK, WARNING, ALERT, UNKNOWN
}
