package app.chat.bank.tools;

import android.content.Context;

import com.bumptech.glide.Registry;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import app.chat.bank.interceptors.UserAgentInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.x;

/**
 * Glide module that routes image loading through the OkHttp client built below, so image requests
 * pass through the same two interceptors.
 */
public class GlideClient extends com.bumptech.glide.m.a {

    /**
     * super runs first, so the base module's registrations come before this one's.
     */
    @Override
    public void a(Context context, com.bumptech.glide.c_2 glideBuilder, com.bumptech.glide.Registry registry) {
        super.a(context, glideBuilder, registry);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level.BODY logs full headers and bodies for every image request and response.
        loggingInterceptor.d(HttpLoggingInterceptor.Level.BODY);
        x okhttpClient = new x.b_2()
                .c(60, TimeUnit.SECONDS)
                .f(60, TimeUnit.SECONDS)
                .d(60, TimeUnit.SECONDS)
                .a(loggingInterceptor)
                .a(new UserAgentInterceptor())
                .b();
        registry.o(com.bumptech.glide.load.j.g_2.class, InputStream.class, new com.bumptech.glide.integration.okhttp3.c_2.a(okhttpClient));
    }

}
