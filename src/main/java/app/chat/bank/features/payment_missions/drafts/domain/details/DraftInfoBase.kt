/*
 * Sealed root for draft list entries, letting a when over them be exhaustive.
 */
package app.chat.bank.features.payment_missions.drafts.domain.details

sealed class DraftInfoBase
