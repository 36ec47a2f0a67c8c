/*
 * Turns any request value into a plain-text body of its String.valueOf text, so a null value is
 * sent as "null"; the private constructor leaves a as the only instance.
 */
package retrofit2.v.b;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

final class a<T> implements Converter<T, RequestBody> {
  static final a<Object> a = new a<>();

  private static final MediaType b = MediaType.c("text/plain; charset=UTF-8");

  private a() {}

  @Override public RequestBody convert(T value) throws IOException {
    return RequestBody.create(b, String.valueOf(value));
  }
}
