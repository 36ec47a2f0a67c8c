/*
 * Converts between JSON strings and objects with a new default Gson instance on each call.
 */
package app.chat.bank.tools.utils;

import com.google.gson.Gson;

public class JsonUtils {

    public static <M> M fromJson(String json, Class<M> mClass) {
        Gson gson = new Gson();
        return gson.fromJson(json, mClass);
    }

    public static <M> String toJson(M data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }

}
