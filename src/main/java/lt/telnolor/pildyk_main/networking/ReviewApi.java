/*
 * Retrofit call that posts a review with the given Authorization header and returns a Completable
 * reporting only success or error.
 */
package lt.telnolor.pildyk_main.networking;

import io.reactivex.rxjava3.core.Completable;

import lt.telnolor.pildyk_main.model.SendReview;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ReviewApi {
    @POST("/app-api/v1/reviews")
    Completable sendReview(@Header("Authorization") String token, @Body SendReview sendReviewRequest);
}
