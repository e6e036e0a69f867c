/*
 * Sends a user's review text to the review API by wrapping it in a SendReview body.
 */
package lt.telnolor.pildyk_main.controller.review

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

import lt.telnolor.pildyk_main.base.BaseRepository
import lt.telnolor.pildyk_main.model.SendReview
import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth
import lt.telnolor.pildyk_main.networking.ReviewApi

class ReviewRepository @Inject constructor(
    authApi: PildykApiWithoutAuth,
    reviewApi: ReviewApi
) : BaseRepository(authApi, reviewApi) {

  /**
   * A null review is passed into SendReview unchanged, and the request is returned as a
   * Completable for the caller to run.
   */
  fun sendReview(authHeader: String, review: String?): Completable {
    return reviewApi.sendReview(authHeader, SendReview(review))
  }
}
