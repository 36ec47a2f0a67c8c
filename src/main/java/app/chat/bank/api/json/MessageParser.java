/*
 * Builds an AddressResponse directly on BaseDeserializer, reading either a "message" string array
 * or a "data" city object, then the common reply fields. It repeats the common-field reading that
 * ResponseParser does, but here most of those fields are required.
 */
package app.chat.bank.api.json;

import app.chat.bank.models.account.UserInfo;
import app.chat.bank.models.loan.address.AddressResponse;
import app.chat.bank.models.loan.address.CityInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MessageParser extends BaseDeserializer<AddressResponse> {
    @Override
    public AddressResponse deserializeElement(JsonElement json, JsonDeserializationContext context) {
        AddressResponse data = new AddressResponse();

        JsonObject jsonObject = json.getAsJsonObject();
        // A "message" member takes precedence, so "data" is ignored whenever both appear.
        if (jsonObject.has("message")) {
            // Message lines are joined with line breaks
            JsonArray jsonArray = jsonObject.get("message").getAsJsonArray();
            int size = jsonArray.size();
            String message = "";
            for (int i = 0; i < size; i++) {
                message += jsonArray.get(i).getAsString() + "\n";
            }

            // Strips the trailing separator: ["a", "b"] builds "a\nb\n" and ends as "a\nb", while
            // an empty array leaves "" as it is.
            message = message.length() > 0 ? message.substring(0, message.length() - 1) : message;
            data.setMessage(message);

        } else if (jsonObject.has("data")) {
            CityInfo cityInfo =new TypedDeserializer<>(CityInfo.class).fromJson(context,optMember(jsonObject,"data"));
            data.setAddress(cityInfo);
        }

        // Unlike "user", the members "result", "SIZERR", "now" and "ver" are read with get, so
        // each must be present or deserialization fails.
        String result = jsonObject.get("result").getAsString();
        UserInfo user = new TypedDeserializer<>(UserInfo.class).fromJson(context, optMember(jsonObject,"user"));
        String sizeError = jsonObject.get("SIZERR").getAsString();
        String time = jsonObject.get("now").getAsString();
        String version = jsonObject.get("ver").getAsString();

        data.setResult(result);
        data.setUser(user);
        data.setSizeError(sizeError);
        data.setTimestamp(time);
        data.setVersion(version);
        return data;
    }
}
