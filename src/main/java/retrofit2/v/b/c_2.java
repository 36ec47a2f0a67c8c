/*
 * Parses the whole response body text as a Byte; text that is not numeric or lies outside
 * -128..127 throws NumberFormatException.
 */
package retrofit2.v.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class c_2 implements Converter<ResponseBody, Byte> {
  static final c_2 a = new c_2();

  @Override public Byte convert(ResponseBody value) throws IOException {
    return Byte.valueOf(value.string());
  }
}
