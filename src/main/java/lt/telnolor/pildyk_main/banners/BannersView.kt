/*
 * Hosts a list of information banners inside a FrameLayout. The presenter pushes lists in through
 * showBanners. The adapter reports user clicks back through BannerActionListener, and each click
 * either dismisses the banner via the presenter or pushes a controller on the router from
 * navigation. The presenter is bound only while the view is attached to a window. Callers must set
 * navigation and call loadBannersForLocation; if navigation or its router is null, navigation
 * actions do nothing.
 */
package lt.telnolor.pildyk_main.banners

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.BannerActionListener
import app.banner.BannerAdapter
import app.banner.BannerItem
import app.banner.BannerPresenter
import app.banner.BannerView
import app.binding.RecyclerIncludeBinding
import com.bluelinelabs.conductor.Router
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.controller.more.changepassword.old_password.ChangeOldPasswordController
import lt.telnolor.pildyk_main.model.features.InformationBanner
import app.util.RouterTransactions

class BannersView
constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), BannerView, BannerActionListener {

    // The router is nullable, so every push goes through a null-safe chain and is skipped when no
    // router is available.
    interface Navigation {
        val router: Router?
    }

    @Inject
    lateinit var presenter: BannerPresenter

    /**
     * Gives the router on which banner actions push their controllers
     */
    var navigation: Navigation? = null

    // The adapter gets this view as its listener, so dismiss and action clicks arrive in
    // onBannerDismiss and onBannerAction.
    private val adapter: BannerAdapter = BannerAdapter(this)
    private val binding: RecyclerIncludeBinding

    init {
        // In the layout editor preview, injection is skipped and the presenter stays
        // uninitialized; onAttachedToWindow guards for the same case.
        if (!isInEditMode) {
            PildykApp
                .get(context)
                .inject(this)
        }
        // Passing this as the parent attaches the inflated layout directly to this FrameLayout.
        binding = RecyclerIncludeBinding
            .inflate(LayoutInflater.from(context), this)

        setupRecyclerView(context)
    }

    private fun openChangePassword() {
        val int = Bundle().apply {
            putInt("positionValue", 4)
        }
        navigation?.router?.let {
            it.pushController(RouterTransactions.createDefaultTransaction(ChangeOldPasswordController()))
        }
    }

    override fun showResultModal(modal: ResultModal) {
        navigation?.router?.let {
            it.pushController(RouterTransactions.createDefaultTransaction(ResultBannerController(modal)))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView(context: Context) {
        binding.list.apply {
            layoutManager = LinearLayoutManager(context).apply {
                // With stackFromEnd, items are laid out from the bottom, so a short list sits
                // against the lower edge.
                stackFromEnd = true
            }

            // With no item animator, list updates appear without add, remove or change animations.
            itemAnimator = null
            adapter = this@BannersView.adapter
        }
    }

    override fun showBanners(banners: List<BannerItem>) {
        // The new list replaces the previous one through the adapter's differ.
        adapter.differ.submitList(banners)
    }

    override fun onBannerDismiss(bannerItem: BannerItem) {
        presenter.dismiss(bannerItem)
    }

    override fun onBannerAction(bannerItem: BannerItem) {
        // Only CLOSE and PASSWORD_REMINDER are handled; any other action is ignored.
        when (bannerItem.action) {
            InformationBanner.ClickAction.CLOSE -> {
                presenter.dismiss(bannerItem)
            }
            InformationBanner.ClickAction.PASSWORD_REMINDER -> {
                openChangePassword()
            }
            else -> {}
        }
    }

    // Only delegates to the presenter; this view receives banners solely through showBanners.
    fun loadBannersForLocation(location: InformationBanner.InfoBannerLocation) {
        presenter.loadBanners(location)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // Binding on attach pairs with the unbinding in onDetachedFromWindow.
            presenter.setView(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.setView(null)
    }
}
