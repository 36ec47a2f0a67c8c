/*
 * Marks a first page that came back with no drafts.
 */
package app.chat.bank.features.payment_missions.drafts.data

class EmptyListException : Throwable("list is empty")
