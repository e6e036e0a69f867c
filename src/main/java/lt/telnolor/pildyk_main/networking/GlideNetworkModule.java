package lt.telnolor.pildyk_main.networking;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.c_2;
import com.bumptech.glide.p.a;

import java.io.InputStream;

/**
 * Glide module that routes image loading through the OkHttp integration.
 */
public class GlideNetworkModule extends a {

    // HTTP client used by Glide for image requests, with the platform's default certificate checks
    private static j.z createClient() {
        j.z.a builder = new j.z.a();
        return builder.a();
    }

    @Override
    public void a(Context context, c_2 builder, Registry registry) {
        j.z client = createClient();
        // Replaces Glide's loader for the model class so images are fetched as InputStreams
        // through this client.
        builder.g().b(com.bumptech.glide.load.n.g_2.class, InputStream.class,
                new com.bumptech.glide.integration.okhttp3.c_2.a(client));
    }
}
