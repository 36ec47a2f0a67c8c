/*
 * Parses the whole response body text as a Short; text that is not numeric or lies outside
 * -32768..32767 throws NumberFormatException.
 */
package retrofit2.v.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class i implements Converter<ResponseBody, Short> {
  static final i a = new i();

  @Override public Short convert(ResponseBody value) throws IOException {
    return Short.valueOf(value.string());
  }
}
