/*
 * Screen callbacks the presenter uses for progress, success and old-password rejection.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword

interface ChangePasswordView {
    fun showProgress()
    fun hideProgress()
    fun showSuccess()
    fun showInvalidPassword()
}
