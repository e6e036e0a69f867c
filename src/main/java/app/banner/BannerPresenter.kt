/*
 * Gathers banners from the remote features repository and from the password-expiry, FUP and
 * card-expiry providers, then hands the view those meant for one screen location. Visible
 * non-modal banners become BannerItems for the list. The first visible modal among the remote
 * banners becomes a ResultModal, which is recorded as dismissed and shown. Loading runs in the
 * presenter's coroutine scope, and only the view updates switch to the main dispatcher. Dismissing
 * a list banner just records its id with the tracker.
 */
package app.banner

import app.credentials.DisabledFeaturesRepository
import cache.CachePolicy
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.model.features.InformationBanner
import lt.telnolor.pildyk_main.model.features.InformationBanners
import password.PasswordExpirationReminderUseCase
import presentation.BasePresenter2

class BannerPresenter(
    private val featuresRepository: DisabledFeaturesRepository,
    private val bucketsBannersUseCase: FupBannerProvider,
    private val getPasswordExpirationReminderUseCase: PasswordExpirationReminderUseCase,
    private val creditCardInlineBannersUseCase: CardExpiryBannerProvider,
    private val dismissedBannersTracker: ChangeListener,
) : BasePresenter2<BannerView>() {

    /**
     * Banner type picks an icon and a card colour. Every type other than ERROR, WARNING and
     * FUP_WARNING shares the fallback pair.
     */
    private fun toBannerItem(banner: InformationBanner): BannerItem {
        // drawable resource ids
        val iconResId = when (banner.type) {
            InformationBanner.InfoBannerType.ERROR -> 2131231021
            InformationBanner.InfoBannerType.WARNING -> 2131231024
            InformationBanner.InfoBannerType.FUP_WARNING -> 2131231022
            else -> 2131231023
        }
        // color resource ids
        val backgroundColorResId = when (banner.type) {
            InformationBanner.InfoBannerType.ERROR -> 2131099698
            InformationBanner.InfoBannerType.WARNING -> 2131099697
            InformationBanner.InfoBannerType.FUP_WARNING -> 2131099811
            else -> 2131099687
        }
        return BannerItem(
            id = banner.id,
            text = banner.text,
            action = banner.action,
            iconResId = iconResId,
            backgroundColorResId = backgroundColorResId,
            additionalText = banner.additionalText
        )
    }

    /**
     * A closed banner is hidden everywhere. Otherwise it shows when its locations include ALL or
     * the requested one, so a banner tagged only ALL appears on every screen.
     */
    private fun isVisibleIn(banner: InformationBanner, location: InformationBanner.InfoBannerLocation): Boolean {
        return !banner.closed
                && (
                    banner.location.contains(InformationBanner.InfoBannerLocation.ALL)
                            || banner.location.contains(location)
                )

    }

    fun loadBanners(viewLocation: InformationBanner.InfoBannerLocation) {
        launch {
            val preambleRemoteBanners: InformationBanners
            // A failed remote fetch is logged and ends the whole load, so the locally built
            // banners are not shown either.
            try {
                preambleRemoteBanners = featuresRepository.fetchInformationBanners(
                    CachePolicy.forMinutes(15)
                )
            } catch (e: Exception) {
                Logger.error(e)
                return@launch
            }
            val passwordExpiringBanners = getPasswordExpirationReminderUseCase.getPasswordExpirationBanners(includeExpired = true)
            val fupBanners = bucketsBannersUseCase.getFupBanners()
            // Card expiry is judged against the device's current date.
            val today = LocalDate.now()
            val cardExpiryBanners = creditCardInlineBannersUseCase.getCardExpiryBanners(today)
            withContext(Dispatchers.Main) {
                // Concatenation order sets display order: password-expiry banners come first, then
                // remote, FUP and card-expiry banners.
                val allBanners = passwordExpiringBanners + preambleRemoteBanners.banners + fupBanners + cardExpiryBanners
                view?.showBanners(
                    allBanners
                        .filter { it.isNotModal() && isVisibleIn(it, viewLocation) }
                        .map { b -> toBannerItem(b) }
                )
                // Only remote banners are searched for a modal, and only the first visible match
                // is used.
                var resultModal = preambleRemoteBanners.banners.firstOrNull { b -> b.isModal() && isVisibleIn(b, viewLocation) }
                    ?.let {
                        // Fields the banner lacks get fixed values: an empty transferredAmount,
                        // imageResId 0 and REGULAR style. A non-empty buttonUrl becomes an
                        // OpenUrlAction with buttonText; otherwise the action is NoAction.
                        ResultModal(
                            id = it.id,
                            title = it.title,
                            message = it.text,
                            transferredAmount = "",
                            imageUrl = it.imageUrl,
                            imageResId = 0,
                            style = ResultType.REGULAR,
                            action =  if (it.buttonUrl.isNotEmpty() ) ResultModal.OpenUrlAction(it.buttonUrl, it.buttonText) else ResultModal.NoAction,
                            closeAction = ResultModal.BackCloseAction()
                        )
                    }
                if (resultModal != null) {
                    // The modal's id is recorded with the tracker before the modal is shown.
                    dismissedBannersTracker.markDismissed(resultModal.id)
                    view?.showResultModal(resultModal)
                }
            }
        }
    }

    fun dismiss(bannerItem: BannerItem) {
        // Only records the id. Removing the item from the list is done by the adapter's dismiss
        // icon handler.
        dismissedBannersTracker.markDismissed(bannerItem.id)
    }
}
