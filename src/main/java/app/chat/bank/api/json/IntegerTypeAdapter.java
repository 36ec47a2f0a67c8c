/*
 * Gson adapter that reads strings or numbers as Integer values, falling back to decimal parsing
 * and finally to null instead of failing on unparsable text. Booleans and nulls are consumed and
 * become null, while arrays, objects and other tokens raise JsonSyntaxException.
 */
package app.chat.bank.api.json;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter<Number> {
    @Override
    public Number read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case STRING:
            case NUMBER:
                // Fractional values are truncated to int
                String result = in.nextString();
                Number value;
                try{
                    // For example, "12.7" fails here, then parses as a double and becomes 12;
                    // "3000000000" also fails here, and its double cast saturates to 2147483647;
                    // "abc" fails every step and gives null.
                    value = Integer.parseInt(result);
                } catch (NumberFormatException e){
                    e.printStackTrace();
                    try{
                        value = (int) Double.parseDouble(result);
                    } catch (NumberFormatException e2){
                        e2.printStackTrace();
                        try{
                            value = (int) Float.parseFloat(result);
                        } catch (Exception e3){
                            e3.printStackTrace();
                            value = null;
                        }
                    }
                }
                return value;
            case BOOLEAN:
                // The boolean is still consumed so that the reader moves on to the next token.
                in.nextBoolean();
                return null;
            case NULL:
                in.nextNull();
                return null;
            default:

                throw new JsonSyntaxException("Expecting number, got: " + token);
        }

    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }
}
