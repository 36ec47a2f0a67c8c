/*
 * Template for typed reply parsers. It creates the model with createModel, copies the common reply
 * fields ("message", "result", "SIZERR", "now", "ver" and the "user" object) onto it, then lets
 * fillModel add the reply-specific part. Because fillModel runs last, a subclass may overwrite
 * those fields or return a different model entirely.
 */
package app.chat.bank.api.json;

import app.chat.bank.models.account.BaseResponse;
import app.chat.bank.models.account.UserInfo;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public abstract class ResponseParser<M extends BaseResponse> extends BaseDeserializer<M> {
    @Override
    public M deserializeElement(JsonElement json, JsonDeserializationContext context) {
        JsonObject member = json.getAsJsonObject();
        M model = createModel();

        String message = null;
        JsonElement optMember = optMember(member, "message");
        // Each common field is optional; an absent key leaves the model's value null.
        if(optMember != null) message = optMember.getAsString();

        String result = null;
        optMember = optMember(member, "result");
        if(optMember != null) result = optMember.getAsString();

        String sizeErr = null;
        optMember = optMember(member, "SIZERR");
        if(optMember != null) sizeErr = optMember.getAsString();

        String now = null;
        optMember = optMember(member, "now");
        if(optMember != null) now = optMember.getAsString();

        String ver = null;
        optMember = optMember(member, "ver");
        if(optMember != null) ver = optMember.getAsString();

        // When "user" is absent, optMember gives null, and that null is passed to the Gson
        // context.
        UserInfo user = new TypedDeserializer<>(UserInfo.class).fromJson(context, optMember(member, "user"));

        model.setMessage(message);
        model.setResult(result);
        model.setUser(user);
        model.setSizeError(sizeErr);
        model.setTimestamp(now);
        model.setVersion(ver);
        return fillModel(model,member,context);
    }

    public abstract M fillModel(M model, JsonObject parser, JsonDeserializationContext context);

    public abstract M createModel();
}
