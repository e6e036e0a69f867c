/*
 * Converts banner responses into display models: the companion `from` maps each response, passing
 * its type and numeric location codes through the nested enums' own `from` methods. It replaces
 * null text fields with empty strings and marks a banner closed when its id is in the dismissed
 * list. `isModal` and `isNotModal` let callers split modal banners from inline ones.
 */
package lt.telnolor.pildyk_main.model.features

import lt.telnolor.pildyk_main.model.response.InformationBannerResponse

data class InformationBanner(
        val id: Int,
        val type: InfoBannerType,
        var location: List<InfoBannerLocation>,
        val title: String,
        val text: String,
        val action: ClickAction = ClickAction.NONE,
        val buttonText: String = "",
        val imageUrl: String = "",
        val buttonUrl: String = "",
        val additionalText: CharSequence = "",
        val closed: Boolean = false
) {

    enum class InfoBannerType {
        INFO,
        WARNING,
        ERROR,
        FUP_WARNING,
        MODAL,
        UNKNOWN;

        companion object {
            /**
             * A null or unlisted response type becomes UNKNOWN, and no response type maps to
             * FUP_WARNING here.
             */
            fun from(type: InformationBannerResponse.InfoBannerType?): InfoBannerType {
                return when (type) {
                    InformationBannerResponse.InfoBannerType.INFO -> INFO
                    InformationBannerResponse.InfoBannerType.WARNING -> WARNING
                    InformationBannerResponse.InfoBannerType.ERROR -> ERROR
                    InformationBannerResponse.InfoBannerType.MODAL -> MODAL
                    else -> UNKNOWN
                }
            }
        }
    }

    enum class InfoBannerLocation {
        ALL, REFILL, PLANS, HOME, UNKNOWN;

        companion object {
            // Maps the numeric location codes from the response; codes 2 and 5 both map to HOME
            fun from(locations: List<Int>): List<InfoBannerLocation> {
                // Output keeps the input's order and length, so duplicates stay; for example [2,
                // 5, 9] gives [HOME, HOME, UNKNOWN].
                return locations.map {
                    when (it) {
                        1 -> ALL
                        2 -> HOME
                        3 -> REFILL
                        4 -> PLANS
                        5 -> HOME
                        else -> UNKNOWN
                    }
                }
            }
        }
    }

    enum class ClickAction {
        NONE,
        CLOSE,
        PASSWORD_REMINDER
    }

    fun isModal(): Boolean = type == InfoBannerType.MODAL

    fun isNotModal(): Boolean = type != InfoBannerType.MODAL

    companion object {

        /**
         * The `action` and `additionalText` fields keep their defaults (NONE and empty). `closed`
         * scans `dismissedMessages` once per banner, so an empty dismissed list leaves every
         * banner open.
         */
        fun from(informationBanners: List<InformationBannerResponse>, dismissedMessages: List<Int>): List<InformationBanner> {
            return informationBanners.map { response ->
                InformationBanner(
                        id = response.id,
                        type = InfoBannerType.from(response.type),
                        location = InfoBannerLocation.from(response.location),
                        title = response.title ?: "",
                        text = response.text ?: "",
                        buttonText = response.buttonText ?: "",
                        imageUrl = response.imageUrl ?: "",
                        buttonUrl = response.buttonUrl ?: "",
                        closed = dismissedMessages.any { it == response.id }
                )
            }
        }
    }
}
