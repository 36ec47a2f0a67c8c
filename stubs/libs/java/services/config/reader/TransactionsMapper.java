// Stand-in for AppGallery Connect's services config reader (agconnect-core's AGConnectServicesConfig,
// served by no registry; the app's imports name it services.config.reader.TransactionsMapper). It
// reads the app's assets/agconnect-services.json and gives the value at a "/"-separated path, e.g.
// "client/app_id"; null when the file or the value is absent.
package services.config.reader;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class TransactionsMapper {

    private static final String FILE = "agconnect-services.json";

    private final JSONObject config;

    public TransactionsMapper(Context context) {
        JSONObject read = null;
        try (InputStream in = context.getAssets().open(FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            read = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // no config: every value is absent
        }
        config = read;
    }

    public String getString(String path) {
        Object node = config;
        for (String key : path.split("/")) {
            if (!(node instanceof JSONObject) || !((JSONObject) node).has(key)) return null;
            node = ((JSONObject) node).opt(key);
        }
        return node == null || node instanceof JSONObject ? null : String.valueOf(node);
    }
}
