/*
 * Reads a URL's query string into a map of parameter name to decoded value.
 */
package app.chat.bank.tools.media;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlParams {
    public static Map<String, String> parseQueryParams(String url) {
        Map<String, String> queryParams = new HashMap<>();

        Uri uri = Uri.parse(url);
        List<String> params = new ArrayList<>(uri.getQueryParameterNames());

        // параметры начиная с "do" не учитываются
        for (int i = 0; i < params.size() && !(params.get(i).equals("do")); i++) {
            // For a repeated name, only its first value is kept.
            queryParams.put(params.get(i), uri.getQueryParameter(params.get(i)));
        }

        return queryParams;
    }
}
