/*
 * Value holding the message text of one technical-issue alert.
 */
package app.chat.bank.di.interactor

data class TechnicalIssueAlert(val message: String)
