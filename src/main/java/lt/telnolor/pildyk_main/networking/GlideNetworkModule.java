/*
 * Makes Glide load GlideUrl images through an OkHttp client instead of its default HTTP stack.
 * Glide calls registerComponents during setup, which builds the client and swaps in the
 * GlideUrl-to-InputStream loader.
 */
package lt.telnolor.pildyk_main.networking;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class GlideNetworkModule extends AppGlideModule {

    // HTTP client used by Glide for image requests, with the platform's default certificate checks
    private static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return builder.build();
    }

    @Override
    public void registerComponents(Context context, Glide builder, Registry registry) {
        OkHttpClient client = createClient();
        // replace removes the loaders already registered for this model and data pair, so GlideUrl
        // fetches go through this client.
        builder.getRegistry().replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(client));
    }
}
