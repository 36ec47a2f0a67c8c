/*
 * Turns a UriResponse into a UriValue holding the same uri string.
 */
package app.chat.bank.data.registration.remote.mapper

import app.chat.bank.data.registration.remote.response.UriResponse
import app.chat.bank.data.registration.repository.model.UriValue

object UriMapper {
    fun map(source: UriResponse) = UriValue(source.uri)
}
