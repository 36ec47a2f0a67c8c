/*
 * Parses the whole response body text as a Float; text that is not a valid number throws
 * NumberFormatException.
 */
package retrofit2.v.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class f_2 implements Converter<ResponseBody, Float> {
  static final f_2 a = new f_2();

  @Override public Float convert(ResponseBody value) throws IOException {
    return Float.valueOf(value.string());
  }
}
