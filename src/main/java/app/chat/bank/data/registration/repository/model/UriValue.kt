/*
 * Wraps the uri string that the passport check call returns.
 */
package app.chat.bank.data.registration.repository.model

class UriValue(val value: String)
