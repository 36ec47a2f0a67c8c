/*
 * Base OkHttp interceptor that rewrites a request only when it passes a filter. Subclasses supply
 * the excluded query fragments and the rewrite, and intercept sends either the rewritten or the
 * original request down the chain. The exclusion list is filled once, from the constructor.
 */
package app.chat.bank.interceptors;

import app.chat.bank.tools.utils.RegexUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public abstract class PathFilterInterceptor implements Interceptor {
    private final List<String> excludedPaths;

    PathFilterInterceptor() {
        excludedPaths = new ArrayList<>();
        // fillExcludedPaths runs inside the base constructor, before subclass constructors and
        // field injection, so implementations may only add constants and must not read subclass
        // fields.
        fillExcludedPaths(excludedPaths);
    }

    protected abstract void fillExcludedPaths(List<String> locale);

    protected abstract Request rewriteRequest(Request request) throws IOException;

    protected boolean isAllowed(Request request) throws IOException {
        boolean isAllowed = true;

        if (excludedPaths != null && !excludedPaths.isEmpty()) {
            // The lookbehind keeps the text after ".php?": for "…/index.php?do=getses&x=1" that is
            // "do=getses&x=1", which contains "do=getses" and is excluded. URLs without ".php?"
            // give null and stay allowed.
            String url = RegexUtils.findFirstMatch("(?<=\\.php\\?).+$", request.url().toString());
            if (url != null && StreamSupport.stream(excludedPaths).filter(url::contains).count() != 0) {
                isAllowed = false;
            }
        }

        return isAllowed;
    }

    /**
     * POST bodies are copied into an Okio buffer and read as UTF-8, a missing body giving ""; GET
     * yields the full URL string and any other method yields "".
     */
    String requestBody(Request request) throws IOException {
        String requestStr = "";
        if (request.method().equals("POST")) {
            RequestBody requestBody = request.body();
            Buffer buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);
            }
            requestStr = buffer.readUtf8();
        } else if (request.method().equals("GET")) {
            requestStr = request.url().toString();
        }
        return requestStr;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request request;
        if (isAllowed(originRequest)) {
            request = rewriteRequest(chain.request());
        } else {
            request = originRequest;
        }
        return chain.proceed(request);
    }

    protected boolean isGet(Request request) {
        return request.method().equals("GET");
    }

    protected boolean isPost(Request request) {
        return request.method().equals("POST");
    }
}
