/*
 * Wraps the session key string that RegistrationInteractor methods take and return.
 */
package app.chat.bank.data.registration.repository.model

class KeyValue(val value: String)
