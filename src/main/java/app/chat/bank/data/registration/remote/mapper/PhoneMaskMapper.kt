/*
 * Turns a PhoneMaskResponse into a PhoneMaskValue holding the same phone mask string.
 */
package app.chat.bank.data.registration.remote.mapper

import app.chat.bank.data.registration.remote.response.PhoneMaskResponse
import app.chat.bank.data.registration.repository.model.PhoneMaskValue

object PhoneMaskMapper {
    fun map(source: PhoneMaskResponse) = PhoneMaskValue(source.phoneMask)
}
