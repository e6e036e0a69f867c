/*
 * Screen actions the social linking presenter drives: Google sign-in launch, already-linked
 * notice, closing and progress.
 */
package lt.telnolor.pildyk_main.controller.registration.social;

import android.content.Intent;

public interface RegisterSocialView {

    void startGoogleLogin(Intent intent, int requestCode);

    void showUserAlreadyLinked();

    void close();

    void showProgress();

    void hideProgress();
}
