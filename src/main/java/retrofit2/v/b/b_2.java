/*
 * Parses the whole response body as a Boolean: only the text "true", in any letter case, gives
 * true, and all other text gives false.
 */
package retrofit2.v.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class b_2 implements Converter<ResponseBody, Boolean> {
  static final b_2 a = new b_2();

  @Override public Boolean convert(ResponseBody value) throws IOException {
    return Boolean.valueOf(value.string());
  }
}
