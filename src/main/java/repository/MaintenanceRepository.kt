/*
 * Passes the API's health check through unchanged; what completion or an error means is decided by
 * BaseAuthBrandTierApi.
 */
package repository

import io.reactivex.rxjava3.core.Completable
import lt.telnolor.pildyk_main.networking.brandtier.BaseAuthBrandTierApi

/**
 * Asks the backend whether it is back from maintenance.
 */
class MaintenanceRepository(private val api: BaseAuthBrandTierApi) {

    fun checkHealth(): Completable = api.checkHealth()
}
