/*
 * Glide module that sends network image loads through a custom OkHttp client. The client allows
 * sixty seconds each to connect, read and write, logs traffic and adds a user agent through the
 * app's interceptor.
 */
package app.chat.bank.tools;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import app.chat.bank.interceptors.UserAgentInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

public class GlideClient extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glideBuilder, Registry registry) {
        super.registerComponents(context, glideBuilder, registry);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At BODY level, full request and response bodies are logged, including image bytes.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Interceptors run in the order they are added, so the logger sees each request before
        // UserAgentInterceptor has handled it.
        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new UserAgentInterceptor())
                .build();
        // replace swaps out the default GlideUrl loader, so every URL load uses this client and
        // its interceptors.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okhttpClient));
    }

}
