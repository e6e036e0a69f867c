/*
 * Reports whether the given notification item's interval is weekly, read fresh on every call.
 */
package lt.telnolor.pildyk_main.controller.internet_security.notifications

class EditingStateViewWeeklyChecked(
    private val item: TordeRiaNotificationsViewModel.NotificationItem,
) : () -> Boolean {
    override fun invoke(): Boolean = item.interval == TordeRiaNotificationsViewModel.NotificationInterval.WEEKLY
}
