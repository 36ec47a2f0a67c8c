/*
 * Fills a ChatResponse with a ChatInfo deserialized from the "data" object, after ResponseParser
 * has set the common reply fields.
 */
package app.chat.bank.api.json;

import app.chat.bank.models.chat.ChatInfo;
import app.chat.bank.models.chat.ChatResponse;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ProfileDataParser extends ResponseParser<ChatResponse> {

    @Override
    public ChatResponse fillModel(ChatResponse model, JsonObject parser, JsonDeserializationContext context) {
        JsonElement optMember = optMember(parser, "data");
        ChatInfo info = null;
        // Any other "data" shape, including a missing key, stores null as the model's data.
        if(optMember instanceof JsonObject)
            info = new TypedDeserializer<>(ChatInfo.class).fromJson(context, optMember);

        model.setData(info);
        return model;
    }

    @Override
    public ChatResponse createModel() {
        return new ChatResponse();
    }
}
