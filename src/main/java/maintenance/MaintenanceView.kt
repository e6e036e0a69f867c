/*
 * Lets MaintenancePresenter close the maintenance screen once the backend answers.
 */
package maintenance

interface MaintenanceView {
    fun close()
}
