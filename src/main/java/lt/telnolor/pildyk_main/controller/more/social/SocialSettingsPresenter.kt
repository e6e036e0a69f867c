/*
 * Drives a settings screen that links and unlinks Facebook and Google sign-in for the account.
 * loadFeatures first fetches the disabled-feature list from source and stores the two disabled
 * flags. It then either renders the association states it was given or fetches them from
 * socialStatusUseCase. Because renderButtons reads those flags, a render only reflects them after
 * loadFeatures has succeeded. Linking runs through the attach use cases, which report back through
 * one shared listener. Unlinking signs out and then re-reads the associations, and every Rx
 * disposable is kept in subscriptions.
 */
package lt.telnolor.pildyk_main.controller.more.social

import schedulers.SchedulersProvider
import auth.login.DetachUseCase
import auth.login.FacebookAttachUseCase
import auth.login.FacebookDetachUseCase
import auth.login.GoogleAttachUseCase
import auth.login.GoogleDetachUseCase
import auth.login.SocialLoginListener
import auth.login.SocialLoginType
import auth.login.SocialStatusUseCase
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import app.credentials.DisabledFeaturesRepository
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import logging.Logger
import cache.CachePolicy
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lt.telnolor.pildyk_main.base.BasePresenter
import lt.telnolor.pildyk_main.model.features.DisabledFeature
import lt.telnolor.pildyk_main.model.features.DisabledFeatures
import lt.telnolor.pildyk_main.model.response.ExternalAuthAssociations

class SocialSettingsPresenter @Inject constructor(
        private val facebookAttachUseCase: FacebookAttachUseCase,
        private val facebookDetachUseCase: FacebookDetachUseCase,
        private val googleAttachUseCase: GoogleAttachUseCase,
        private val googleDetachUseCase: GoogleDetachUseCase,
        private val socialStatusUseCase: SocialStatusUseCase,
        private val schedulersProvider: SchedulersProvider,
        private val featuresRepository: DisabledFeaturesRepository,
        private val networkErrorHandler: ErrorPresenter
) : BasePresenter<SocialSettingsView>() {

    /**
     * Shared by both attach use cases. onLoginStarted puts the login disposable into subscriptions
     * so it is disposed with the presenter's other work. onSuccess calls load with two nulls,
     * which forces a fresh status fetch instead of reusing values passed in earlier.
     */
    private val socialLoginUseCaseListener = object : SocialLoginListener {
        override fun onError(loginType: SocialLoginType, error: Throwable) {
            view.hideProgress()
            handleError(error)
        }

        override fun onLoginStarted(disposable: Disposable) {
            subscriptions.add(disposable)
            view.showProgress()
        }

        override fun onSuccess(loginType: SocialLoginType) {
            AnalyticsTracker.track(UiEvents.SettingsEvents.linkAccount(loginType.value))
            load(null, null)
        }
    }

    /**
     * Both flags stay false until loadFeatures succeeds, so a render before then shows both
     * providers.
     */
    private var isFacebookDisabled = false
    private var isGoogleDisabled = false

    init {
        // These are set at construction, so callbacks from any later logIn call reach this
        // presenter.
        googleAttachUseCase.listener = socialLoginUseCaseListener
        facebookAttachUseCase.listener = socialLoginUseCaseListener
    }

    /**
     * Detaches social login
     * @param useCase Social login use case
     */
    private fun detach(useCase: DetachUseCase, activity: Activity) {

        // The status request is chained after signOut completes, so the buttons are rendered from
        // the state after unlinking, not before it.
        subscriptions.add(useCase.signOut(activity)
                .andThen(statusObservable())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { view.showProgress() }
                .subscribe({
                    // The success path makes no explicit hideProgress call because renderButtons
                    // hides the progress itself.
                    view.showDetached(useCase.provider)
                    renderButtons(it.facebookAssociation, it.googleAssociation, isFacebookDisabled, isGoogleDisabled)
                }, {
                    view.hideProgress()
                    Logger.i(it)
                    handleError(it)
                })
        )
    }

    /**
     * Handles network error
     *
     * @param exception exception to handle
     */
    private fun handleError(exception: Throwable) {
        val errorText = networkErrorHandler.mapToErrorResult(exception).errorType

        // These two error types get a dedicated already-linked message. Every other error goes to
        // the generic full-screen error display.
        if (errorText == "OAuthUserAlreadyLinkedException" || errorText == "AssociationAlreadyExistsException") {
            view.showUserAlreadyLinked()
        } else {
            networkErrorHandler.showError(exception, ErrorDisplayType.SCREEN)
        }
    }

    /**
     * Loads association statuses
     */
    private fun load(facebookAssociation: Boolean?, googleAssociation: Boolean?) {
        // The network is skipped only when both values are known. For example, (true, false)
        // renders at once, while (true, null) fetches both states.
        if (facebookAssociation != null && googleAssociation != null) {
            renderButtons(facebookAssociation, googleAssociation, isFacebookDisabled, isGoogleDisabled)
            return
        }

        // The status request is started only 300 ms after subscription.
        subscriptions.add(
                statusObservable().delaySubscription(300, TimeUnit.MILLISECONDS)
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe({
                            renderButtons(it.facebookAssociation, it.googleAssociation, isFacebookDisabled, isGoogleDisabled)
                        }, {
                            view.hideProgress()
                            Logger.i(it)
                            handleError(it)
                        })
        )
    }

    private fun renderButtons(facebook: Boolean, google: Boolean, facebookDisabled: Boolean, googleDisabled: Boolean) {
        // Progress is hidden before the early return, so it clears even when both providers are
        // disabled and nothing is rendered.
        view.hideProgress()

        if (facebookDisabled && googleDisabled) {
            return
        }

        if (!facebookDisabled) {
            view.renderFacebook(facebook)
        }

        if (!googleDisabled) {
            view.renderGoogle(google)
        }
    }

    private fun statusObservable(): Single<ExternalAuthAssociations> {
        return socialStatusUseCase.getAssociations()
    }

    /**
     * The association arguments are passed on to load, so a caller that already knows both states
     * avoids a status request.
     */
    fun loadFeatures(facebookAssociation: Boolean?, googleAssociation: Boolean?) {
        subscriptions.add(
                featuresRepository.fetchDisabledFeaturesAsync(CachePolicy.FromSource())
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .doOnSubscribe { if (view != null) view.showProgress() }
                        .subscribe({ features: DisabledFeatures ->
                            isFacebookDisabled = features.isDisabled(DisabledFeature.DisabledFeatureType.FACEBOOK_LOGIN.id)
                            // Feature ids are checked on every call because the list is fetched
                            // with a from-source cache policy.
                            isGoogleDisabled = features.isDisabled(DisabledFeature.DisabledFeatureType.GOOGLE_LOGIN.id)

                            load(facebookAssociation, googleAssociation)
                        }, {
                            if (view != null) view.hideProgress()

                            Logger.i(it)
                            handleError(it)
                        })
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only the Google attach flow receives activity results from this presenter.
        googleAttachUseCase.onActivityResult(requestCode, resultCode, intent)
    }

    fun onDetachConfirm(type: SocialLoginType, activity: Activity) {
        // Any other login type is ignored and nothing is detached.
        when (type) {
            SocialLoginType.FACEBOOK -> detach(facebookDetachUseCase, activity)
            SocialLoginType.GOOGLE -> detach(googleDetachUseCase, activity)
            else -> {}
        }
    }

    fun onFacebookClick(activity: FragmentActivity, isAttached: Boolean) {
        // An attached account only triggers a confirmation prompt. The actual detach happens
        // later, in onDetachConfirm.
        if (isAttached) {
            view.showDetachConfirm(SocialLoginType.FACEBOOK)
        } else {
            facebookAttachUseCase.logIn(activity)
        }
    }

    fun onGoogleClick(activity: FragmentActivity, isAttached: Boolean) {
        if (isAttached) {
            view.showDetachConfirm(SocialLoginType.GOOGLE)
        } else {
            // The use case supplies the sign-in intent and request code, and the view launches it.
            // The result comes back through onActivityResult to googleAttachUseCase.
            googleAttachUseCase.logIn(activity) { result ->
                view.startGoogleLogin(result.intent, result.requestCode)
            }
        }
    }
}
