/*
 * Sends each push server request as a JSON POST over HttpURLConnection and parses the answer into
 * a JSONObject. sendRequest runs on the calling thread and throws on network, HTTP-status or JSON
 * failures. sendRequestAsync instead queues an AsyncJob on a background thread, and the job's
 * outcome is posted back to the main thread.
 */
package com.fenneno.android.push_lite.repo.push.remote;

import android.content.Context;
import android.os.Handler;

import com.fenneno.android.push_lite.RequestCallback;
import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.config.ConfigurationWrapper;
import com.fenneno.android.push_lite.repo.config.LiteConfiguration;
import com.fenneno.android.push_lite.repo.push.local.LitePreferencesStore;
import com.fenneno.android.push_lite.repo.push.remote.api.BaseRequest;
import com.fenneno.android.push_lite.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts requests as JSON to a push server (the primary one unless a server URL is given) and reads
 * the JSON answer. Asynchronous jobs run one after another on a worker thread.
 */
public class PushNetworkManager {

    /**
     * Used for both the connect and the read timeout, each applying on its own.
     */
    private static final int TIMEOUT_MILLIS = 30_000;
    /**
     * Static, so every manager instance shares one worker thread, and queued jobs run one at a
     * time in submission order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final LiteConfiguration configuration;
    private final Logger log;

    public PushNetworkManager(Context context, LitePreferencesStore preferencesStore) {
        this.configuration = ConfigurationWrapper.getInstance(context).get();
        this.log = new Logger(context, PushNetworkManager.class.getCanonicalName());
    }

    public JSONObject sendRequest(BaseRequest request) throws IOException, JSONException {
        return sendRequest(request, configuration.getPrimaryServerUrl());
    }

    /**
     * @return the answer's JSON object, or null when the answer has no body
     */
    public JSONObject sendRequest(BaseRequest request, String serverUrl) throws IOException, JSONException {
        // The server URL and the request path are joined as plain strings, so with paths such as
        // /service/messages/read the server URL must not end with a slash.
        URL url = new URL(serverUrl + request.getPath());
        // Encoded before connecting so its byte length is known for the fixed-length streaming
        // below.
        byte[] body = request.getJson().toString().getBytes(StandardCharsets.UTF_8);
        log.d("POST " + url);

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            // Sends a Content-Length of the exact byte count instead of buffering or chunking the
            // body.
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }

            int code = connection.getResponseCode();
            // Any status outside 200 to 299 throws before the body is read, so callers get an
            // IOException rather than an error body.
            if (code < 200 || code >= 300) {
                throw new IOException("Push server answered HTTP " + code + " for " + request.getPath());
            }
            String answer;
            try (InputStream in = connection.getInputStream()) {
                answer = readAll(in);
            }
            log.d("Answer " + code + ": " + answer);
            // A blank body gives null instead of a parse error, so callers must handle a null
            // answer.
            return answer.trim().isEmpty() ? null : new JSONObject(answer);
        } finally {
            connection.disconnect();
        }
    }

    public <T> void sendRequestAsync(final AsyncJob<T> job) {
        EXECUTOR.execute(job::run);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // Decoded once after all chunks are read, so a multi-byte UTF-8 character split across two
        // 4096-byte reads stays intact.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * A request run off the calling thread. Its outcome, if a callback is set, is delivered on the
     * main thread.
     */
    public abstract static class AsyncJob<T> {

        private final Handler mainHandler;
        private RequestCallback<T, PushServerErrorException> callback;

        public AsyncJob(Context context) {
            // Bound to the main looper when the job is created, so callbacks run on the main
            // thread wherever the job executes.
            this.mainHandler = new Handler(context.getMainLooper());
        }

        public void setCallback(RequestCallback<T, PushServerErrorException> callback) {
            this.callback = callback;
        }

        protected abstract T makeRequest() throws PushServerErrorException;

        void run() {
            try {
                // With no callback set, the request still runs and its result or error is dropped.
                final T result = makeRequest();
                if (callback != null) {
                    mainHandler.post(() -> callback.onResult(result));
                }
            } catch (final PushServerErrorException e) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        }
    }
}
