/*
 * Gson base deserializer that rejects a null element, requires it to be a JSON object and hands it
 * to the subclass's deserializeElement. Subclasses read optional keys with optMember and pass
 * nested values back to the Gson context through TypedDeserializer.
 */
package app.chat.bank.api.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public abstract class BaseDeserializer<M> implements JsonDeserializer<M> {
    @Override
    public M deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if(json == null) throw new JsonParseException("Json equals null");
        return deserializeElement(json.getAsJsonObject(),context);
    }

    /**
     * Returns null only when the key is absent; a key holding JSON null yields Gson's JsonNull,
     * which is why callers test results with instanceof.
     */
    public JsonElement optMember(JsonObject json, String name) {
        return json.has(name) ? json.get(name) : null;
    }

    public abstract M deserializeElement(JsonElement json, JsonDeserializationContext context);

    public class TypedDeserializer<O> {
        private final Class<O> type;

        public TypedDeserializer(Class<O> type) {
            this.type = type;
        }

        public O fromJson(JsonDeserializationContext context, JsonElement json) {
            return context.deserialize(json,type);
        }
    }
}
