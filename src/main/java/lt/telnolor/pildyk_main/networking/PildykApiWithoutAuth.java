/*
 * Unauthenticated Retrofit call for app settings; the Continuation parameter makes it a Kotlin
 * suspend function that yields the list.
 */
package lt.telnolor.pildyk_main.networking;

import java.util.List;

import kotlin.coroutines.Continuation;

import lt.telnolor.pildyk_main.controller.overview.settings.SettingsResponse;

import retrofit2.http.GET;

public interface PildykApiWithoutAuth {
    /**
     * Without a leading slash this path resolves against the base URL's path, unlike the
     * root-absolute paths in the other APIs.
     */
    @GET("app-api/v1/settings")
    Object fetchSettings(Continuation<? super List<SettingsResponse>> continuation);
}
