/*
 * Gson helpers for custom deserializers: one reads an optional string and one reads an optional
 * list of expired accounts.
 */
package app.chat.bank.api.json

import app.chat.bank.models.account2.ExpiredAccount

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject

fun getStringOrNull(jsonObject: JsonObject, key: String): String? {
    val element = jsonObject.get(key)

    // Returns null both when the key is missing and when it holds JSON null.
    return if (element?.isJsonNull == false) element.asString else null
}

fun parseExpiredAccounts(jsonObject: JsonObject, context: JsonDeserializationContext): List<ExpiredAccount> {
    val expiredAccounts = jsonObject.get("expiredAccounts")

    // An absent key gives an empty list; each array element is deserialized through the supplied
    // context.
    return expiredAccounts?.asJsonArray
            ?.map { context.deserialize<ExpiredAccount>(it, ExpiredAccount::class.java) }
            ?: emptyList()
}
