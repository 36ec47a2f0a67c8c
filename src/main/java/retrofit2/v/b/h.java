/*
 * Parses the whole response body text as a Long; text that is not numeric or overflows long throws
 * NumberFormatException.
 */
package retrofit2.v.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class h implements Converter<ResponseBody, Long> {
  static final h a = new h();

  @Override public Long convert(ResponseBody value) throws IOException {
    return Long.valueOf(value.string());
  }
}
