/*
 * Wraps the phone mask string that the SMS code check returns.
 */
package app.chat.bank.data.registration.repository.model

class PhoneMaskValue(val value: String)
