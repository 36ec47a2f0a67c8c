/*
 * Fills a RebregResponse from one of several reply shapes, tried in a fixed order: a "recap" flag,
 * a "data" object carrying "rebreg", a "message", then a "key" member.
 */
package app.chat.bank.api.json;

import app.chat.bank.models.rebreg.RebregInfo;
import app.chat.bank.models.rebreg.RebregResponse;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

public class RecapParser extends ResponseParser<RebregResponse> {

    @Override
    public RebregResponse fillModel(RebregResponse data, JsonObject parser, JsonDeserializationContext context) {
        if (optMember(parser, "recap") != null) {
            String recap = optMember(parser, "recap").getAsString();
            RebregInfo rebregInfo = null;
            if (optMember(parser, "data") instanceof JsonObject) {
                rebregInfo = new TypedDeserializer<>(RebregInfo.class).fromJson(context, optMember(parser, "data"));
            }
            // Only the exact string "1" sets recap; "0", "true" or any other text leaves it false.
            data.setRecap(recap.equals("1"));
            data.setData(rebregInfo);
        } else if (optMember(parser, "data") instanceof JsonObject && ((JsonObject) optMember(parser, "data")).get("rebreg") != null) {
            RebregInfo rebregInfo = null;
            if (optMember(parser, "data") instanceof JsonObject) {
                rebregInfo = new TypedDeserializer<>(RebregInfo.class).fromJson(context, optMember(parser, "data"));
            }
            data.setData(rebregInfo);
        } else if (parser.get("message") != null) {
            // A non-primitive message, such as an array, is stored as its raw JSON text.
            data.setMessage(parser.get("message").isJsonPrimitive() ? parser.get("message").getAsString() : parser.get("message").toString());
        } else if(optMember(parser,"key") != null){
            // The whole object is mapped directly onto the response
            return new Gson().fromJson(parser,RebregResponse.class);
        } else {
            // Like the "key" branch, this replaces the model with a fresh one and drops the
            // message, result, user and other common fields already set.
            data = new RebregResponse();
        }
        return data;
    }

    @Override
    public RebregResponse createModel() {
        return new RebregResponse();
    }
}
