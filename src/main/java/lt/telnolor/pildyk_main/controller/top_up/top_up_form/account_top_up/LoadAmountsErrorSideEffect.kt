/*
 * Holds an error message and type and, when invoked, passes them in that order into a
 * ShowTopUpError side effect.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

class LoadAmountsErrorSideEffect(
    val errorMessage: String,
    val errorType: String
) : () -> TopUpAccountViewModel.ViewSideEffect {
    override fun invoke(): TopUpAccountViewModel.ViewSideEffect {
        return TopUpAccountViewModel.ViewSideEffect.ShowTopUpError(errorMessage, errorType)
    }
}
