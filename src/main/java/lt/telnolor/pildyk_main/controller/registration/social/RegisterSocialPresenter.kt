/*
 * Runs the social-account linking step for RegisterSocialView. At construction, one shared
 * listener is set on both the Facebook and Google attach use cases. When a use case reports a
 * start, the disposable is kept in subscriptions and progress is shown. Success closes the view,
 * and an error hides progress and is routed through handleError. The Google flow hands back an
 * intent for the view to launch, and the result returns through onActivityResult.
 */
package lt.telnolor.pildyk_main.controller.registration.social

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import lt.telnolor.pildyk_main.base.BasePresenter
import auth.login.FacebookAttachUseCase
import auth.login.GoogleAttachUseCase
import auth.login.SocialLoginListener
import auth.login.SocialLoginType

class RegisterSocialPresenter @Inject constructor(
    private val facebookAttachUseCase: FacebookAttachUseCase,
    private val googleAttachUseCase: GoogleAttachUseCase,
    private val networkErrorHandler: ErrorPresenter
) : BasePresenter<RegisterSocialView>() {

    private val socialUseCaseListener = object : SocialLoginListener {

        override fun onLoginStarted(disposable: Disposable) {
            // Keeping the login's disposable in subscriptions ties its lifetime to the presenter's
            // subscriptions.
            subscriptions.add(disposable)
            view.showProgress()
        }

        override fun onSuccess(loginType: SocialLoginType) {
            view.close()
        }

        override fun onError(loginType: SocialLoginType, error: Throwable) {
            view.hideProgress()
            handleError(error)
        }
    }

    init {
        facebookAttachUseCase.listener = socialUseCaseListener
        googleAttachUseCase.listener = socialUseCaseListener
    }

    fun onFacebookClick(activity: FragmentActivity) {
        facebookAttachUseCase.logIn(activity)
    }

    fun onGoogleClick(activity: FragmentActivity) {
        // The use case supplies the intent and request code, and the view starts the activity.
        googleAttachUseCase.logIn(activity){ result -> view.startGoogleLogin(result.intent, result.requestCode) }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        googleAttachUseCase.onActivityResult(requestCode, resultCode, data)
    }

    fun onSkipClick() {
        view.close()
    }

    private fun handleError(t: Throwable) {

        // The error is reduced to its mapped errorType string, and that string picks the branch
        // below.
        val errorCode = networkErrorHandler.mapToErrorResult(t).errorType

        // Both already-linked error types show the dedicated caption, and any other error goes to
        // a generic popup.
        when (errorCode) {
            "OAuthUserAlreadyLinkedException",
            "AssociationAlreadyExistsException" -> {
                view.showUserAlreadyLinked()
            }
            else -> {
                networkErrorHandler.showError(t, ErrorDisplayType.POPUP)
            }
        }
    }
}
