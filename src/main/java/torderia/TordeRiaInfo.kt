/*
 * Holds the display-ready state of one internet security service, with every text already
 * formatted. It also provides a placeholder for when no such service exists.
 */
package torderia

import lt.telnolor.pildyk_main.model.VASData

data class TordeRiaInfo(
        val infoId: Long,
        val status: VASData.VASState,
        val description: String,
        val statusText: String,
        val monthlyPriceText: String,
        val validUntilText: String,
        val nextPaymentDateText: String,
        val warningDateText: String,
        ) {
    /**
     * Inactive, pending and free-trial states all count as not active. The loader uses this to
     * choose between loading the full incident list and loading only statistics.
     */
    fun isNotActive(): Boolean
        = status == VASData.VASState.INACTIVE ||
            status == VASData.VASState.PENDING ||
            status == VASData.VASState.FREE_TRIAL
    companion object {
        fun empty(): TordeRiaInfo {
            // The placeholder uses -1 as its id, empty texts and the INACTIVE state, so
            // isNotActive() returns true for it.
            return TordeRiaInfo(-1,
                                        VASData.VASState.INACTIVE, "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "")
        }
    }
}
