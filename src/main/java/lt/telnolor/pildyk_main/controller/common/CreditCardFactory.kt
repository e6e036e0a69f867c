/*
 * Turns a CardResponse into a CreditCard, choosing its icon and expiry text from a single
 * expiration status. createCreditCard parses the expiry and classifies it against today through
 * CreditCardExpirationStatus.create. It then passes that status to the icon and text helpers.
 * CardStatusColor selects filled drawables for BLUE and outlined ones for WHITE. All strings come
 * from the injected context.
 */
package lt.telnolor.pildyk_main.controller.common

import android.content.Context
import android.text.SpannedString
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject
import javax.inject.Named
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.response.CardResponse
import app.util.CardDateUtils
import app.util.StringUtils

class CreditCardFactory @Inject constructor(
    @Named("app_translations_context") private val context: Context
) {
    fun createCreditCard(response: CardResponse, cardColor: CardStatusColor): CreditCard? {
        // An empty response yields no card at all rather than a card with blank fields.
        if (response.isEmpty()) return null

        // The parsed month may be null, and create then classifies the card as EXPIRED.
        val expirationDate = CardDateUtils.parseCardDate(response.expirationDate)
        val now = LocalDate.now()
        val expirationStatus = CreditCardExpirationStatus.create(
            currentDate = now,
            month = expirationDate,
            status = response.getStatus()
        )

        return CreditCard(
            number = String.format("**** **** **** %s", response.number ?: ""),
            expirationStatus = expirationStatus,
            status = response.getStatus(),
            statusIconRes = when(cardColor) {
                CardStatusColor.BLUE -> getStatusIconResBlue(expirationStatus)
                CardStatusColor.WHITE -> getStatusIconResWhite(expirationStatus)
            },
            // Cards without a parsable expiration date get a placeholder date
            expirationDate = expirationDate ?: YearMonth.of(1970, 1),
            expirationDateText = createExpirationDateText(expirationStatus, response.expirationDate ?: "", cardColor).toString(),
            defaultPaymentType = response.defaultPaymentMethod()
        )
    }

    fun createExpirationDateText(
        expirationStatus: CreditCardExpirationStatus,
        expirationDateString: String,
        cardColor: CardStatusColor,
    ): SpannedString {
        val expirationDateText =
            context.getString(R.string.fragm_plshop_creditcard_expiration_date) + " " + expirationDateString
        // ACTIVE shows the label and date as plain text. CLOSE_TO_EXPIRATION adds an error
        // drawable, filled on BLUE and outlined otherwise. EXPIRED drops the date and shows only
        // the expired message.
        return when (expirationStatus) {
            CreditCardExpirationStatus.ACTIVE -> SpannedString(expirationDateText)
            CreditCardExpirationStatus.CLOSE_TO_EXPIRATION ->
                StringUtils.createIconText(
                    context,
                    expirationDateText,
                    if (cardColor == CardStatusColor.BLUE) R.drawable.error_ico else R.drawable.error_outlined_ico
                )
            CreditCardExpirationStatus.EXPIRED -> SpannedString(context.getString(R.string.fragm_plshop_creditcards_expired))
        }
    }

    fun getStatusIconResBlue(expirationStatus: CreditCardExpirationStatus): Int {
        return when (expirationStatus) {
            CreditCardExpirationStatus.ACTIVE -> R.drawable.card_ready_ico
            CreditCardExpirationStatus.CLOSE_TO_EXPIRATION -> R.drawable.card_expired_soon_ico
            CreditCardExpirationStatus.EXPIRED -> R.drawable.card_expired_ico
        }
    }

    /**
     * Uses the same mapping as getStatusIconResBlue, with the outlined drawables for the white
     * card color.
     */
    fun getStatusIconResWhite(expirationStatus: CreditCardExpirationStatus): Int {
        return when (expirationStatus) {
            CreditCardExpirationStatus.ACTIVE -> R.drawable.card_ready_outlined_ico
            CreditCardExpirationStatus.CLOSE_TO_EXPIRATION -> R.drawable.card_expired_soon_outlined_ico
            CreditCardExpirationStatus.EXPIRED -> R.drawable.card_expired_outlined_ico
        }
    }

    enum class CardStatusColor {
        BLUE,
        WHITE
    }
}
