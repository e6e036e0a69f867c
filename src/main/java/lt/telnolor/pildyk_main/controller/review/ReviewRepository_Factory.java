/*
 * Builds ReviewRepository objects from a PildykApiWithoutAuth and a ReviewApi held as providers.
 * get() fetches both and constructs a new repository on every call, while newInstance does the
 * same from values the caller already has.
 */
package lt.telnolor.pildyk_main.controller.review;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth;
import lt.telnolor.pildyk_main.networking.ReviewApi;

public final class ReviewRepository_Factory implements Provider {

   private final Provider<PildykApiWithoutAuth> apiWithoutAuthProvider;

   private final Provider<ReviewApi> reviewApiProvider;


   public ReviewRepository_Factory(Provider<PildykApiWithoutAuth> apiWithoutAuthProvider, Provider<ReviewApi> reviewApiProvider) {
      this.apiWithoutAuthProvider = apiWithoutAuthProvider;
      this.reviewApiProvider = reviewApiProvider;

   }

   public static ReviewRepository_Factory create(Provider<PildykApiWithoutAuth> apiWithoutAuthProvider, Provider<ReviewApi> reviewApiProvider) {
      return new ReviewRepository_Factory(apiWithoutAuthProvider, reviewApiProvider);
   }

   public static ReviewRepository newInstance(PildykApiWithoutAuth apiWithoutAuth,
         ReviewApi reviewApi) {
      return new ReviewRepository(apiWithoutAuth, reviewApi);
   }

   @Override
   public ReviewRepository get() {
      // Arguments follow the constructor's order: the API without auth first, then the review API.
      return newInstance(apiWithoutAuthProvider.get(), reviewApiProvider.get());
   }
}
