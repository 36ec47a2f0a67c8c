/*
 * Returns the entire response body as one String, with no parsing or checking.
 */
package retrofit2.v.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class j implements Converter<ResponseBody, String> {
  static final j a = new j();

  @Override public String convert(ResponseBody value) throws IOException {
    return value.string();
  }
}
