/*
 * Turns a list of VAS response objects into an immutable-list UI model and supplies per-state
 * drawable, color and label resources. The companion's from copies each response into a VASEntity,
 * filling nulls with defaults and translating the response state into the local VASState. The
 * VASState methods are then called per entity when rendering; state and isSelected are mutable, so
 * callers can change an entity in place.
 */
package lt.telnolor.pildyk_main.model

import android.content.Context
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.response.VASResponse
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

data class VASData(
    val list: List<VASEntity>
) {
    companion object {
        /**
         * Lets Java callers use VASData.empty() without going through the Companion instance.
         */
        @JvmStatic
        fun empty(): VASData {
            return VASData(emptyList())
        }

        /**
         * Keeps input order and length, so an empty list gives an empty model; null description,
         * order, stop and suffix texts become empty strings, a null period becomes 0 validity
         * days, a null prolongation flag becomes false, and a null expiration date becomes the
         * moment of mapping.
         */
        fun from(response: List<VASResponse>): VASData {
            return VASData(response.map { VASEntity(
                it.id,
                it.providerId,
                it.name,
                it.description ?: "",
                it.orderText ?: "",
                it.stopText ?: "",
                it.priceSuffix ?: "",
                it.priority,
                it.price,
                it.imageUrls,
                it.periodInDays ?: 0,
                it.isActive,
                it.expirationDate ?: Date(),
                it.availableFreeTrial,
                it.isProlongationStopped ?: false,
                it.isRecurring,
                when (it.state) {
                    // Used as an expression with no else branch, so every response state must be
                    // mapped here for the code to compile.
                    VASResponse.VASState.FREE_TRIAL -> VASState.FREE_TRIAL
                    VASResponse.VASState.INACTIVE -> VASState.INACTIVE
                    VASResponse.VASState.CANCELLED -> VASState.CANCELLED
                    VASResponse.VASState.ONE_TIME -> VASState.ONE_TIME
                    VASResponse.VASState.ACTIVE -> VASState.ACTIVE
                    VASResponse.VASState.PENDING -> VASState.PENDING
                    VASResponse.VASState.LATE_PAYMENT -> VASState.LATE_PAYMENT
                }
            ) })
        }
    }

    /**
     * isSelected is not filled from the response and starts false.
     */
    data class VASEntity(
        val id: Int,
        val providerId: Int,
        val name: String?,
        val description: String,
        val orderText: String,
        val stopText: String,
        val priceSuffix: String,
        val priority: Int,
        val price: BigDecimal,
        val imageUrls: List<String>,
        val validityDays: Int,
        val isActive: Boolean,
        val expirationDate: Date,
        val availableFreeTrial: Boolean,
        val isProlongationStopped: Boolean,
        val isRecurring: Boolean,
        var state: VASState,
        var isSelected: Boolean = false
    )

    enum class VASState {
        ACTIVE,
        INACTIVE,
        CANCELLED,
        FREE_TRIAL,
        LATE_PAYMENT,
        ONE_TIME,
        PENDING;

        /**
         * Several states share a background: FREE_TRIAL reuses the inactive one, PENDING the
         * cancelled one, ONE_TIME the active one.
         */
        fun getBackground(): Int {
            return when (this) {
                ACTIVE -> R.drawable.vas_status_active_background
                INACTIVE -> R.drawable.vas_status_inactive_background
                CANCELLED -> R.drawable.vas_status_cancelled_background
                FREE_TRIAL -> R.drawable.vas_status_inactive_background
                LATE_PAYMENT -> R.drawable.vas_status_late_payment_background
                ONE_TIME -> R.drawable.vas_status_active_background
                PENDING -> R.drawable.vas_status_cancelled_background
            }
        }

        /**
         * Only ACTIVE and ONE_TIME use colorOnSurface; every other state uses colorBlack.
         */
        fun getTextColor(): Int {
            return when (this) {
                ACTIVE -> R.color.colorOnSurface
                INACTIVE -> R.color.colorBlack
                CANCELLED -> R.color.colorBlack
                FREE_TRIAL -> R.color.colorBlack
                LATE_PAYMENT -> R.color.colorBlack
                ONE_TIME -> R.color.colorOnSurface
                PENDING -> R.color.colorBlack
            }
        }

        /**
         * ONE_TIME shows the active label; uppercasing with Locale.ROOT keeps casing independent
         * of the device locale.
         */
        fun createStatusText(context: Context): String {
            return when (this) {
                ACTIVE -> R.string.vas_status_active
                INACTIVE -> R.string.vas_status_inactive
                CANCELLED -> R.string.vas_status_cancelled
                FREE_TRIAL -> R.string.vas_status_free_trial
                LATE_PAYMENT -> R.string.vas_status_late_payment
                ONE_TIME -> R.string.vas_status_active
                PENDING -> R.string.vas_status_pending
            }.run {
                context.getString(this).uppercase(Locale.ROOT)
            }
        }
    }
}
