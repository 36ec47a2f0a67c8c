/*
 * Mutable in-memory store for values gathered across registration steps; the card check presenter
 * reads personalData and cardData from it. Each field wraps an empty string until a step sets it.
 */
package app.chat.bank.features.registration.flow

import app.chat.bank.data.registration.repository.model.KeyValue
import app.chat.bank.data.registration.repository.model.PhoneMaskValue
import app.chat.bank.data.registration.repository.model.UriValue

class RegistrationInfoHolder {
    var documentData: PhoneMaskValue = PhoneMaskValue("")
    var token: String = ""
    var personalData: UriValue = UriValue("")
    var cardData: KeyValue = KeyValue("")
}
