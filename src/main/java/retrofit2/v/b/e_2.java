/*
 * Parses the whole response body text as a Double; text that is not a valid number throws
 * NumberFormatException.
 */
package retrofit2.v.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class e_2 implements Converter<ResponseBody, Double> {
  static final e_2 a = new e_2();

  @Override public Double convert(ResponseBody value) throws IOException {
    return Double.valueOf(value.string());
  }
}
