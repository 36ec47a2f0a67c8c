/*
 * Gson deserializer that turns a dates response into one of two result shapes, choosing by the
 * top-level JSON type: an array becomes a Success list and an object becomes an Error.
 */
package app.chat.bank.overnight.api

import app.chat.bank.overnight.model.OvernightDatesResult
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

internal class OvernightDatesDeserializer : JsonDeserializer<OvernightDatesResult> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): OvernightDatesResult {
        // A null argument or a JSON primitive matches neither branch and ends in a parse exception
        // with an empty message.
        return when (json) {
            is JsonArray -> {
                // Each element must be an object whose date and working values read as strings; a
                // missing key yields null and the call fails.
                val dates = json.asJsonArray.map {
                    val date = it.asJsonObject
                    OvernightDatesResult.Success.WorkingDate(
                        date = date["date"].asString,
                        working = date["working"].asString,
                    )
                }
                OvernightDatesResult.Success(dates = dates)
            }
            is JsonObject -> {
                val error = json.asJsonObject
                OvernightDatesResult.Error(
                    error = error["error"].asBoolean,
                    message = error["message"].asString,
                )
            }
            else -> {
                throw JsonParseException("")
            }
        }
    }

}
