package app.chat.bank.interceptors;

import app.chat.bank.ChatApplication;
import app.chat.bank.tools.utils.RequestHeaders;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {
    @Inject
    RequestHeaders clientInfo;

    public UserAgentInterceptor() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    public void removeHeaderIfPresent(Request request, Request.Builder requestBuilder, String name) {
        if (request.header(name) != null) {
            requestBuilder.removeHeader(name);
        }
    }

    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request.Builder requestBuilder = originRequest.newBuilder();
        // Removal comes first because addHeader appends rather than replaces, so skipping it would
        // send two values for each header.
        removeHeaderIfPresent(originRequest, requestBuilder, "User-Agent");
        removeHeaderIfPresent(originRequest, requestBuilder, "Accept");
        removeHeaderIfPresent(originRequest, requestBuilder, "Cookie");
        // Both values are rebuilt on every request rather than cached here.
        requestBuilder
                .addHeader("User-Agent", clientInfo.buildUserAgent())
                .addHeader("Accept", "*/*")
                .addHeader("Cookie", this.clientInfo.buildCookie());

        return chain.proceed(requestBuilder.build());
    }

}
