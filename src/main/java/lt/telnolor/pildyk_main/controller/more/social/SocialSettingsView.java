/*
 * Callbacks for the social-accounts screen: render the Facebook and Google link states, start
 * Google sign-in, confirm a detach, toggle progress, and report the results.
 */
package lt.telnolor.pildyk_main.controller.more.social;

import auth.login.SocialLoginType;

import android.content.Intent;

public interface SocialSettingsView  {
    void renderFacebook(boolean enabled);
    void renderGoogle(boolean enabled);
    void startGoogleLogin(Intent intent, int requestCode);
    void showDetachConfirm(SocialLoginType type);
    void showProgress();
    void hideProgress();
    void showDetached(SocialLoginType type);
    void showUserAlreadyLinked();

}
