/*
 * Loads the header's phone number from preferences and the SIM expiry date from the user account,
 * then pushes one Success state to the view. The account lookup runs inside launch and uses the
 * cache policy. Any failure is logged and leaves the date text empty, so the view is still
 * updated. setView must be called before load, because view is read only when the coroutine ends.
 */
package lt.telnolor.pildyk_main.controller.overview.header

import logging.Logger
import android.content.Context
import app.credentials.AccountRepository
import app.util.AppPreferences
import cache.CachePolicy
import presentation.BasePresenter2
import javax.inject.Inject
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter

/*
 * Presenter for entire overview header view, which handles loading and displaying phone number and sim valid until
 */
class OverviewHeaderPresenter @Inject constructor(
    private val preferenceManager: AppPreferences,
    private val userRepository: AccountRepository,
    private val dateFormatter: DateFormatter
) : BasePresenter2<IOverviewHeaderView>() {

    fun load(context: Context) {
        val phoneNumber = preferenceManager.getPhoneNumber() ?: ""
        // A stored 61234567 becomes +37061234567. A missing or empty number gives an empty title
        // instead of a bare prefix.
        val phoneNumberText = if (phoneNumber.isNotEmpty()) "+370$phoneNumber" else ""
        launch {
            val simValidUntil = try {
                val userResponse = userRepository.getUser(CachePolicy.UseCache())
                context.getString(R.string.home_screen_sim_valid_until_date, dateFormatter.formatDate(userResponse.expirationDate, DateFormatType.LONG, true))
            } catch (ex: Exception) {
                Logger.logError(ex)
                ""
            }
            // If the view was cleared before the lookup finished, the state is dropped.
            view?.show(OverviewHeaderState.Success(phoneNumber = phoneNumberText, simValidUntil = simValidUntil))
        }
    }

}
