/*
 * Keeps the unauthenticated API client and the review API for subclasses; both are fixed at
 * construction and shared by all their calls.
 */
package lt.telnolor.pildyk_main.base;

import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth;
import lt.telnolor.pildyk_main.networking.ReviewApi;

public abstract class BaseRepository {
    protected final PildykApiWithoutAuth apiWithoutAuth;
    protected final ReviewApi reviewApi;

    public BaseRepository(PildykApiWithoutAuth apiWithoutAuth, ReviewApi reviewApi) {
        this.apiWithoutAuth = apiWithoutAuth;
        this.reviewApi = reviewApi;
    }
}
