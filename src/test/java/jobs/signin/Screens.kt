/*
 * Shared test steps for the sign-in tests. They act on the app the way a user does and then let it
 * settle, so each helper returns only after the resulting screen change. Screen helpers go through
 * the router's top controller. The login helpers answer an activity the app has just started for
 * result, so they must be called right after the tap that starts it, and each one consumes that
 * pending request.
 */
package jobs.signin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.bluelinelabs.conductor.Controller
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppHost

/** The screen on top of the app's router. */
fun MainActivity.top(): Controller = router.backstack.last().controller

/** Types [text] into the field [id] of the top screen. */
fun MainActivity.type(id: Int, text: String) = top().view!!.findViewById<EditText>(id).setText(text)

/** Taps [id] on the top screen and lets the app's calls finish. */
fun MainActivity.tap(id: Int) {
    // Throws if the top screen has no view or no such id, so a wrong screen fails at the tap
    // itself.
    top().view!!.findViewById<View>(id).performClick()
    // Taps usually trigger server calls; settling here lets the caller assert straight away.
    AppHost.settle()
}

fun openMore(main: MainActivity) {
    main.findViewById<View>(R.id.more).performClick()
    AppHost.settle()
}

/** More → Log out → the confirm dialog's positive button. */
fun logOut(main: MainActivity) {
    openMore(main)
    // Opens the confirm dialog, which the next line reads at once without settling.
    main.findViewById<View>(R.id.history_menu).performClick()
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    AppHost.settle()
}

/**
 * Facebook's login activity answers the app's request: the person signs in and the SDK's result
 * carries an access token [token] for the app's Facebook app id.
 */
fun facebookAnswers(main: MainActivity, token: String) {
    // Takes the pending start-for-result; if nothing was started this is null and the next line
    // fails.
    val started = shadowOf(main).nextStartedActivityForResult
    // The request the app sent holds its application id and permissions. The token is built from
    // them so it matches the request it answers.
    val request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!
        .getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
    val accessToken = AccessToken(token, request.applicationId, "fb-user-$token", request.permissions, null, null,
        AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
    // For example, facebookAnswers(main, "fb-61234567") returns token fb-61234567 with user id
    // fb-user-fb-61234567.
    val result = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken))
    shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result)
    AppHost.settle()
}

/** Google's sign-in screen answers with a signed-in account whose ID token is [idToken]. */
fun googleAnswers(main: MainActivity, idToken: String) {
    val started = shadowOf(main).nextStartedActivityForResult
    // The ID token given here is the value the server's links are matched on. googleAnswers(main,
    // "g-61234567") returns ID token g-61234567 and account id g-g-61234567.
    val account = GoogleSignInAccount.zaa("g-$idToken", idToken, "user@mail.example", "User", "User", "Example",
        null, Long.MAX_VALUE / 1000, "g-$idToken", emptySet())
    shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
    AppHost.settle()
}
