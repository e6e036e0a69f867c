/*
 * Builds at most one fair-usage banner for the home screen from grouped bucket information. There
 * is a warning variant and a restricted variant. In each, the plain message becomes the banner
 * text, and a longer string with a highlighted link fragment becomes additionalText. Any exception
 * while fetching or building is logged and yields an empty list.
 */
package app.banner

import spans.SpanFactory
import spans.SpannableTextBuilder
import logging.Logger
import cache.CachePolicy
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository
import lt.telnolor.pildyk_main.model.buckets.FupStatus
import lt.telnolor.pildyk_main.model.features.InformationBanner
import android.content.Context

class FupBannerProvider(private val context: Context,
                        private val userInformationRepository: UserInformationRepository) {
    // Turns the first occurrence of the fragment into a coloured link; the text stays plain if it is missing
    private fun highlightSubstring(fullText: String, fragment: String): CharSequence {
        // indexOf is case-sensitive and finds only the first match. For example, "Read more here"
        // with fragment "here" gives start 10, and the span covers characters 10 to 14.
        val start = fullText.indexOf(fragment)
        if (start == -1) return fullText
        // The URL span and the blue foreground span cover the same range, so the fragment is both
        // clickable and coloured.
        return SpannableTextBuilder().append(fullText).setSpans(
            start,
            start + fragment.length,
            SpanFactory.url(context.getString(R.string.PRIVACY_MANAGEMENT)),
            SpanFactory.foreground(context.getColor(R.color.ci_blue))
        )
    }

    suspend fun getFupBanners(): List<InformationBanner> {
        try {
                    // The buckets are fetched under a one-minute cache policy.
                    val buckets = userInformationRepository.getGroupedBucketInformation(CachePolicy.forMinutes(1L)).dataGroup

                    val fupStatus = buckets.hasFup()

                    // No banner is shown when there is only one EU bucket, when hasFup returns no
                    // status, or when fair usage is not active.
                    if (buckets.hasOnlyOneEuBucket() || fupStatus == null || !buckets.isFupActive())
                        return emptyList()

                    // The warning banner needs exactly one bucket. A WARNING status with several
                    // buckets skips the restricted check and reaches the final empty list.
                    if (fupStatus == FupStatus.WARNING && buckets.buckets.size == 1) {
                        val originalText = context.getString(R.string.fup_warning_home)
                        val linkText = context.getString(R.string.fup_warning_link)
                        val initialLink = context.getString(R.string.fup_warning_message)

                        return listOf(
                            InformationBanner(
                                id = 9990001,
                                type = InformationBanner.InfoBannerType.FUP_WARNING,
                                location = listOf(InformationBanner.InfoBannerLocation.HOME),
                                title = "",
                                text = initialLink,
                                additionalText = highlightSubstring(originalText, linkText)
                            )
                        )
                    }

                    // The restricted banner does not depend on the bucket count.
                    if (fupStatus == FupStatus.RESTRICTED) {
                        val originalText = context.getString(R.string.restricted_state_banner)
                        val linkText = context.getString(R.string.fup_restricted_link)
                        val initialLink = context.getString(R.string.fup_restricted_message)

                        return listOf(
                            InformationBanner(
                                id = 9990002,
                                type = InformationBanner.InfoBannerType.FUP_WARNING,
                                location = listOf(InformationBanner.InfoBannerLocation.HOME),
                                title = "",
                                text = initialLink,
                                additionalText = highlightSubstring(originalText, linkText)
                            )
                        )
                    }

                    return emptyList()
        } catch (e: Exception) {
            Logger.logException(e)
            return emptyList()

        }
    }
}
