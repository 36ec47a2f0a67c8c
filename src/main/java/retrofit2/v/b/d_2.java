/*
 * Turns a response body into a Character by reading all of its text and accepting it only when it
 * is exactly one char long; empty or longer bodies throw an IOException that states the actual
 * length.
 */
package retrofit2.v.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class d_2 implements Converter<ResponseBody, Character> {
  static final d_2 a = new d_2();

  @Override public Character convert(ResponseBody value) throws IOException {
    String body = value.string();
    if (body.length() != 1) {
      throw new IOException("Expected body of length 1 for Character conversion but was "
          + body.length());
    }
    return body.charAt(0);
  }
}
