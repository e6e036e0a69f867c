/*
 * Fetches the card details, parses the expiry date and turns them into at most one home-screen
 * banner. A card that is expired or inactive gets a warning, and a card expiring in the current
 * month gets an info banner. A failed fetch, a missing date or an unparseable date all log and
 * return an empty list.
 */
package app.banner

import logging.Logger
import app.util.CardDateUtils
import cache.CachePolicy
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository
import lt.telnolor.pildyk_main.model.features.InformationBanner
import android.content.Context
import java.time.LocalDate

class CardExpiryBannerProvider(private val context: Context, private val cardRepository: CardRepository) {
    suspend fun getCardExpiryBanners(today: LocalDate): List<InformationBanner> {
        // The repository call and any exception it throws end here, so a failed fetch shows no
        // banner instead of failing the caller.
        val response = try {
            cardRepository.getCardDetails(CachePolicy.defaultPolicy())
        } catch (e: Exception) {
            Logger.logException(e)
            return emptyList()
        }
        val expirationDate = response.expirationDate ?: return emptyList()

        val expiryDate = CardDateUtils.parseCardDate(expirationDate)
        if (expiryDate == null) {
            Logger.logMessage("Invalid expiration date format: $expirationDate")
            return emptyList()
        }

        // The expired-or-inactive branch is checked first. A card that expires this month but is
        // already inactive gets the warning, not the info banner.
        return when {
            CardDateUtils.isExpiredOrInactive(today, expiryDate, response.getStatus()) -> {
                // The flag is true when isExpired says the date has not passed. getStatusStringRes
                // uses it to pick which warning text to show.
                val message = context.getString(CardDateUtils.getStatusStringRes(!CardDateUtils.isExpired(today, expiryDate)))
                listOf(
                    InformationBanner(
                        id = 9990004,
                        type = InformationBanner.InfoBannerType.WARNING,
                        location = listOf(InformationBanner.InfoBannerLocation.HOME),
                        title = "",
                        text = message,
                        additionalText = ""
                    )
                )
            }
            CardDateUtils.isSameMonth(today, expiryDate) -> {
                val message = context.getString(R.string.info_card_expiration_alert_is_shown)
                listOf(
                    InformationBanner(
                        id = 9990003,
                        type = InformationBanner.InfoBannerType.INFO,
                        location = listOf(InformationBanner.InfoBannerLocation.HOME),
                        title = "",
                        text = message,
                        additionalText = ""
                    )
                )
            }
            else -> emptyList()
        }
    }
}
