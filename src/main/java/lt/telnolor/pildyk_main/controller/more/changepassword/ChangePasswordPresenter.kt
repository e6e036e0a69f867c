/*
 * Runs the change-password flow: it validates the form and, only if validation passes, sends the
 * current and new password to the account repository. The call runs on the io scheduler and
 * delivers results on the main thread, and its subscription is added to the base presenter's
 * subscriptions. On success the view hides progress and shows the success banner. An error whose
 * mapped type is InvalidPasswordException is shown on the old-password field, and any other error
 * goes to a popup.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword

import android.content.Context

import javax.inject.Inject

import lt.telnolor.pildyk_main.base.BasePresenter

import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter

import schedulers.SchedulersProvider2

import app.credentials.AccountRepository
import app.di.NetworkResult
import kotlinx.coroutines.rx3.rxCompletable

class ChangePasswordPresenter @Inject constructor(
    private val userRepository: AccountRepository,
    private val schedulersProvider: SchedulersProvider2,
    private val changePassFormValidator: ChangePassFormValidator,
    private val networkErrorHandler: ErrorPresenter,
) : BasePresenter<ChangePasswordView>() {

    fun onChangePasswordClick(context: Context, form: ChangePassInputForm) {
        if (changePassFormValidator.verify(context, form)) {
            // A Failure result is rethrown, so the completable errors and the error branch runs;
            // any other result completes normally.
            subscriptions.add(
                rxCompletable {
                    (userRepository.changePassword(
                        form.currentPass.value() as String,
                        form.newPass.value() as String
                    ) as? NetworkResult.Failure)?.let { throw it.throwable }
                }
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.mainThread())
                    .doOnSubscribe { view.showProgress() }
                    .subscribe({
                        view.hideProgress()
                        view.showSuccess()
                    }, {
                        view.hideProgress()
                        timber.log.Timber.w(it)

                        if (
                            networkErrorHandler
                                .mapToErrorResult(it!!)
                                .errorType == "InvalidPasswordException") {

                            view.showInvalidPassword()
                        } else {
                            networkErrorHandler.showError(it, ErrorDisplayType.POPUP)
                        }
                    })
            )
        }
    }
}
