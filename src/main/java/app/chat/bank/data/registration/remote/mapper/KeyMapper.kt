/*
 * Turns a KeyResponse into a KeyValue holding the same key string.
 */
package app.chat.bank.data.registration.remote.mapper

import app.chat.bank.data.registration.remote.response.KeyResponse
import app.chat.bank.data.registration.repository.model.KeyValue

object KeyMapper {
    fun map(source: KeyResponse) = KeyValue(source.key)
}
