/*
 * Supplies two REST interfaces. ThreeDsApi comes from a Retrofit that this module builds itself,
 * with its own OkHttpClient. CardApi comes from whatever Retrofit the caller passes in, so the two
 * interfaces share no client, timeout or interceptor settings.
 */
package app.chat.bank.di.module;

import java.util.concurrent.TimeUnit;

import app.chat.bank.api.CardApi;
import app.chat.bank.api.ThreeDsApi;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiModule {
    // the Chucker instance is accepted but not attached to the client
    private OkHttpClient createHttpClient(ChuckerInterceptor chuckerInterceptor, HttpLoggingInterceptor loggingInterceptor) {
        // Connect, read and write each time out after 60 seconds. The logging interceptor is the
        // only interceptor added.
        return new OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).addInterceptor(loggingInterceptor).build();
    }

    ThreeDsApi provideChatApi(ChuckerInterceptor chuckerInterceptor) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Calls made through the created interface subscribe on the RxJava io scheduler, so
        // callers don't need their own subscribeOn for network work.
        return new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).baseUrl("https://backend.example").client(createHttpClient(chuckerInterceptor, loggingInterceptor)).build().create(ThreeDsApi.class);
    }

    CardApi provideSessionApi(Retrofit retrofit) {
        // Each call creates a new CardApi proxy over the given Retrofit and keeps no reference to
        // it.
        return retrofit.create(CardApi.class);
    }
}
