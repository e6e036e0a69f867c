/*
 * Builds, without sending, tracking events for success screens, statistics, the top-up list and
 * campaign results, grouped into nested objects by screen. Every function creates a new
 * TrackingEvent from a fixed category and action, and none sets a label. Only topUpSuccessful adds
 * a value map: a non-null amount such as "5.00" becomes {value=5.00}, while null leaves the value
 * null rather than an empty map. Categories reuse the shared EventCategory strings, so an action
 * like "success shown" appears under both REGISTER and REVIEW and is told apart only by its
 * category.
 */
package app.analytics.tracking

import analytics.category.EventCategory
import analytics.model.TrackingEvent

/**
 * Events of the older success, statistics and top-up list screens, built the same way as UiEvents.
 */
object AnalyticsEvents {

    /**
     * The amount is passed on as a string under the key "value", as in UiEvents.TopUpEvents.
     */
    @JvmStatic
    fun topUpSuccessful(value: String?) = TrackingEvent(
        category = EventCategory.TOP_UP.category,
        action = "success",
        value = value?.let { mapOf("value" to it) }
    )

    /**
     * A single event under STATISTICS with no label or value.
     */
    object StatisticsEvents {
        @JvmStatic
        fun screenViewed() = TrackingEvent(EventCategory.STATISTICS.category, "screen viewed")
    }

    /**
     * Each flow's shown event and continue event share a category: registration uses REGISTER for
     * both, password change uses LOGIN, and reservation uses MAIN_WINDOW.
     */
    object SuccessScreen {
        @JvmStatic
        fun registrationSuccessShown() = TrackingEvent(EventCategory.REGISTER.category, "success shown")

        /**
         * Password change is filed under LOGIN here, while ChangePasswordEvents files its success
         * and error events under SETTINGS.
         */
        @JvmStatic
        fun passwordChangedShown() = TrackingEvent(EventCategory.LOGIN.category, "password changed shown")

        /**
         * Plan activation reuses BUNDLES, the same category that PlanEvents.premade opens with.
         */
        @JvmStatic
        fun planActivatedShown() = TrackingEvent(EventCategory.BUNDLES.category, "plan activated shown")

        @JvmStatic
        fun reviewSuccessShown() = TrackingEvent(EventCategory.REVIEW.category, "success shown")

        @JvmStatic
        fun freeOfferCompletedShown() = TrackingEvent(EventCategory.MARKETING.category, "free offer completed shown")

        @JvmStatic
        fun reservationSuccessShown() = TrackingEvent(EventCategory.MAIN_WINDOW.category, "reservation success shown")

        @JvmStatic
        fun registrationContinueClicked() = TrackingEvent(EventCategory.REGISTER.category, "success continue clicked")

        @JvmStatic
        fun passwordUpdateContinueClicked() = TrackingEvent(EventCategory.LOGIN.category, "password changed continue clicked")

        @JvmStatic
        fun reservationContinueClicked() = TrackingEvent(EventCategory.MAIN_WINDOW.category, "reservation success continue clicked")
    }

    /**
     * Card removal is filed under PAYMENT_CARD, not TOP_UP, even though it sits in the TopUpList
     * group.
     */
    object TopUpList {
        @JvmStatic
        fun removeCardClicked() = TrackingEvent(EventCategory.PAYMENT_CARD.category, "remove card clicked")
    }

    /**
     * All three campaign events share MARKETING with freeOfferCompletedShown, so only the action
     * text tells them apart.
     */
    object CampaignSuccess {
        @JvmStatic
        fun shown() = TrackingEvent(EventCategory.MARKETING.category, "campaign success shown")

        @JvmStatic
        fun interestedClicked() = TrackingEvent(EventCategory.MARKETING.category, "campaign interested clicked")

        @JvmStatic
        fun notInterestedClicked() = TrackingEvent(EventCategory.MARKETING.category, "campaign not interested clicked")
    }
}
