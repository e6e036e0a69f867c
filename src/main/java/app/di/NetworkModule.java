/*
 * Builds the app's networking objects: an OkHttpClient with timeouts and interceptors, Gson-based
 * JSON conversion, several Retrofit instances and the service interfaces created from them. Data
 * flows from provideGson into provideGsonConverterFactory, then together with a client into one of
 * the Retrofit builders. Methods such as provideBrandTierApi turn a Retrofit into a service.
 * Derived clients come from client.newBuilder(), which copies the base client's settings and
 * interceptor list and appends one more interceptor, so a base client has to exist first. The
 * module keeps no fields, and each provide method builds a new object on every call.
 */
package app.di;

import android.content.Context;

import io.reactivex.rxjava3.core.Scheduler;
import app.auth.ConfigProvider;
import logging.Logger;
import app.net.ContextInterceptor;
import app.net.ErrorInterceptor;
import app.net.PlainInterceptor;
import app.net.TokenInterceptor;
import schedulers.SchedulersProvider2;
import storage.AppStorage;
import app.ui.feedback.CallAdapterFactories;
import app.util.AppPreferences;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import lt.telnolor.pildyk_main.controller.login.AuthRepository;
import lt.telnolor.pildyk_main.networking.NotificationApi;
import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth;
import lt.telnolor.pildyk_main.networking.ReviewApi;
import lt.telnolor.pildyk_main.networking.brandtier.BaseAuthBrandTierApi;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    /**
     * Serves as the HttpLoggingInterceptor's logger, so each line of logged HTTP traffic goes to
     * Logger.log.
     */
    private static void log(String message) {
        Logger.log(message);
    }

    /**
     * Wraps the given ConfigProvider in a TokenInterceptor. provideAuthClient is where that
     * interceptor is attached to a client.
     */
    public TokenInterceptor provideSessionInterceptor(ConfigProvider tokenManager) {
        return new TokenInterceptor(tokenManager);
    }

    /**
     * The Retrofit passed in decides the base URL, client and call adapter behind every
     * BrandTierApi call.
     */
    public BrandTierApi provideBrandTierApi(Retrofit retrofit) {
        return retrofit.create(BrandTierApi.class);
    }

    /**
     * newBuilder copies the given client's timeouts and interceptors and shares its connection
     * pool. The TokenInterceptor is appended last, so it runs after any interceptors already on
     * the client, including the logging one if the client came from provideHttpClient. The client
     * passed in is left unchanged.
     */
    public OkHttpClient provideAuthClient(
            TokenInterceptor sessionInterceptor, OkHttpClient client) {
        return client.newBuilder().addInterceptor(sessionInterceptor).build();
    }

    /**
     * Returns a separate client with exactly the settings and interceptors of the one passed in;
     * nothing is added.
     */
    public OkHttpClient provideBaseClient(OkHttpClient client) {
        return client.newBuilder().build();
    }

    public Retrofit provideApiRetrofit(OkHttpClient client,
                                GsonConverterFactory converterFactory,
                                SchedulersProvider2 schedulersProvider) {
        // Retrofit requires the base URL to end with '/', so a backend.url system property without
        // a trailing slash makes build() throw IllegalArgumentException. The same property
        // overrides the default in every Retrofit builder here, so setting it points all of them
        // at one host.
        return new Retrofit.Builder()
                .addCallAdapterFactory(CallAdapterFactories.create(schedulersProvider.io()))
                .addConverterFactory(converterFactory)
                .client(client)
                .baseUrl(System.getProperty("backend.url", "https://api.app.example/"))
                .build();
    }


    /**
     * Unlike the other builders, the call adapter is built from the injected main scheduler rather
     * than the io scheduler.
     */
    public Retrofit provideBrandTierRetrofit(OkHttpClient client,
                                      GsonConverterFactory converterFactory, Scheduler brandTierConfig) {
        // The Scheduler is handed straight to CallAdapterFactories. Only the default base URL
        // differs from provideApiRetrofit, and backend.url overrides it as well.
        return new Retrofit.Builder()
                .addCallAdapterFactory(CallAdapterFactories.create(brandTierConfig))
                .addConverterFactory(converterFactory)
                .client(client)
                .baseUrl(System.getProperty("backend.url", "https://tiers.app.example/"))
                .build();
    }


    public Gson provideGson() {
        // IDENTITY keeps JSON keys identical to Java field names. The date pattern writes dates to
        // whole seconds with a numeric zone offset such as +0200.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
    }

    public GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        // Level.BODY logs request and response lines, headers and full bodies, each line passed
        // through log.
        return new HttpLoggingInterceptor(NetworkModule::log).setLevel(HttpLoggingInterceptor.Level.BODY);
    }



    public NotificationApi provideNotificationApi(Retrofit retrofit) {
        return retrofit.create(NotificationApi.class);
    }

    public OkHttpClient provideHttpClient(HttpLoggingInterceptor loggingInterceptor,
                                   AppPreferences appPreferences,
                                   Context context) {
        // Requests pass the interceptors in the order they are added (ContextInterceptor, then
        // ErrorInterceptor, then logging), and responses come back in reverse. A connect taking
        // over 15 s, or a read or write stalled for 15 s, fails the call with an exception.
        return new OkHttpClient().newBuilder()
                .readTimeout(15L, TimeUnit.SECONDS)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .addInterceptor(new ContextInterceptor(context))
                .addInterceptor(new ErrorInterceptor(appPreferences))
                .addInterceptor(loggingInterceptor)
                .build();
    }



    public PildykApiWithoutAuth providePildykApiWithoutAuth(Retrofit retrofit) {
        return retrofit.create(PildykApiWithoutAuth.class);
    }

    public Retrofit provideApiRetrofitWithoutAuth(OkHttpClient client,
                                           GsonConverterFactory converterFactory,
                                           SchedulersProvider2 schedulersProvider) {
        // Built the same way as provideApiRetrofit; the only difference between the two is the
        // client passed in.
        return new Retrofit.Builder()
                .addCallAdapterFactory(CallAdapterFactories
                        .create(schedulersProvider.io()))
                .addConverterFactory(converterFactory)
                .client(client)
                .baseUrl(System.getProperty("backend.url", "https://api.app.example/"))
                .build();
    }

    public ReviewApi provideReviewApi(Retrofit retrofit) {
        return retrofit.create(ReviewApi.class);
    }

    public ConfigProvider provideTokenManager(AuthRepository authRepository, AppStorage cache) {
        // ConfigProvider takes the storage first and the repository second, the reverse of this
        // method's parameter order.
        return new ConfigProvider(cache, authRepository);
    }

    public Retrofit provideAuthBrandTierRetrofit(OkHttpClient client,
                                          SchedulersProvider2 schedulersProvider,
                                          GsonConverterFactory converterFactory) {
        // PlainInterceptor goes onto a copy of the client, after its existing interceptors; the
        // client passed in keeps its own list.
        var newClient = client.newBuilder().addInterceptor(new PlainInterceptor()).build();

        return new Retrofit.Builder()
                .addCallAdapterFactory(CallAdapterFactories.create(schedulersProvider.io()))
                .addConverterFactory(converterFactory)
                .client(newClient)
                .baseUrl(System.getProperty("backend.url", "https://tiers.app.example/"))
                .build();
    }

    public BaseAuthBrandTierApi provideBaseAuthBrandTierApi(Retrofit retrofit) {
        // Which host and interceptors serve BaseAuthBrandTierApi depends on the Retrofit given,
        // for example the one from provideAuthBrandTierRetrofit.
        return retrofit.create(BaseAuthBrandTierApi.class);
    }
}
