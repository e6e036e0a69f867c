/*
 * Function object that reports a change to the monthly interval through the supplied interval
 * callback.
 */
package lt.telnolor.pildyk_main.controller.internet_security.notifications

class EditingStateViewSelectMonthly(
    private val onIntervalChanged: (TordeRiaNotificationsViewModel.NotificationInterval) -> Unit,
) : () -> Unit {
    override fun invoke() = onIntervalChanged(TordeRiaNotificationsViewModel.NotificationInterval.MONTHLY)
}
