/*
 * Parses the whole response body text as an Integer; text that is not numeric or lies outside int
 * range throws NumberFormatException.
 */
package retrofit2.v.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class g_2 implements Converter<ResponseBody, Integer> {
  static final g_2 a = new g_2();

  @Override public Integer convert(ResponseBody value) throws IOException {
    return Integer.valueOf(value.string());
  }
}
