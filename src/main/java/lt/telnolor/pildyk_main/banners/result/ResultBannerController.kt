/*
 * Shows a result modal described by a ResultModal read from the controller's arguments: title,
 * HTML message, an optional transferred amount, an image or animation, and a close button with an
 * optional action button. onCreateView inflates the layout and picks the vertical or horizontal
 * button pair. It then sets the title colour, amount row, action button, close action and image in
 * that order. onAttach connects the presenter, asks it to load campaign success data and marks the
 * window as holding a modal, and onDetach undoes each step. The ResultView overrides let the
 * presenter trigger the close action, open screens, or replace the texts and image with campaign
 * data.
 */
package lt.telnolor.pildyk_main.banners.result

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.LottieButtonsBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton
import app.banner.BannersComponent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.review.ReviewInitializationController
import lt.telnolor.pildyk_main.controller.success_api.CampaignSuccessData
import app.ui.feedback.NavigationBarController
import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.RouterTransactions
import app.util.UiUtils
import app.util.WindowStyler

/**
 * The modal travels inside the Bundle under MODAL, so both constructors end up reading it from
 * args.
 */
open class ResultBannerController(args: Bundle) : BaseController(args), ResultView {

    /**
     * Filled by the inject call in onCreateView, so it is only usable from then on, including in
     * onAttach and in click listeners.
     */
    @Inject
    lateinit var presenter: BannerResultPresenter

    /**
     * Wraps the modal in a bundle so the primary constructor can read it back with getParcelable.
     */
    constructor(modal: ResultModal) : this(bundleOf(MODAL to modal))


    lateinit var binding: LottieButtonsBinding
    /**
     * The !! throws at construction if the bundle has no parcelable under MODAL.
     */
    private val modal: ResultModal = args.getParcelable(MODAL)!!
    /**
     * Assigned only by setupCloseAction. Calling it earlier, through showSuccess or closeScreen,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var closeAction: () -> Unit

    /**
     * These two fields alias one pair of buttons from the binding, chosen in onCreateView by
     * buttonsLayoutType.
     */
    lateinit var closeButton: MaterialButton
    lateinit var actionButton: MaterialButton


    @SuppressLint("CheckResult")
    private fun loadBannerImage() {
        // An image URL wins over a resource id. Int.MIN_VALUE switches to the animation, and a
        // resource id of 0 with an empty URL leaves the view as the layout defines it.
        if (modal.imageUrl.isNotEmpty()) {
            Glide.with(binding.imageView)
                .load(modal.imageUrl)
                .centerCrop()
                .into(binding.imageView)
        } else if (modal.imageResId == Int.MIN_VALUE) {
            // Int.MIN_VALUE marks a modal that shows the animation instead of an image
            with(binding) {
                imageView.isVisible = false
                animationView.isVisible = true
            }
        } else if (modal.imageResId != 0) {
            Glide.with(binding.imageView)
                .load(modal.imageResId)
                .centerCrop()
                .into(binding.imageView)
        }
    }

    private fun configureActionButton() {
        // Cases not matched here, and OpenBottomNavigationController, leave the button's
        // visibility as the layout set it.
        when (val action = modal.action) {
            is ResultModal.OpenUrlAction -> {
                actionButton.isVisible = true
                actionButton.setOnClickListener {
                    // The modal is popped first, and the URL is then opened from the activity.
                    router.handleBack()
                    UiUtils.openUrl(activity, action.buttonUrl)
                }
                actionButton.setText(action.actionButtonText)
            }
            is ResultModal.NoAction -> actionButton.isVisible = false
            is ResultModal.DefaultPaymentCardAction -> {
                actionButton.isVisible = true
                actionButton.setOnClickListener { presenter.submitCardPayment() }
                actionButton.setText(action.actionButtonText)
            }
            is ResultModal.OpenBottomNavigationController -> {
                actionButton.setText(action.actionButtonText)
                actionButton.setOnClickListener {
                    // A tab position of 0 or less is not written. Both values go into this
                    // controller's own args bundle, which is then handed to HomeController.
                    if (action.tabPositionToOpen > 0) {
                        args.putInt(
                            "positionValue",
                            action.tabPositionToOpen
                        )
                    }
                    if (action.screenToOpen != null)
                        args.putString("resource", action.screenToOpen)
                    (activity as MainActivity).replaceRouterRoot(HomeController(args))
                }
            }
            is ResultModal.BackAction -> {
                actionButton.isVisible = true
                actionButton.setOnClickListener { router.handleBack() }
                actionButton.setText(action.actionButtonText)
            }

            is ResultModal.NavigateToController -> {
                actionButton.isVisible = true
                actionButton.setText(action.actionButtonText)
                actionButton.setOnClickListener {
                    // The controller built from the tag and data replaces the modal on the router
                    // instead of being pushed above it.
                    val controller = ControllerFactory.createController(action.tag, action.data)
                    router.replaceTopController(RouterTransactions.createDefaultTransaction(controller))
                }
            }

            else -> {}
        }
    }

    private fun applyTitleColor() {
        // Styles other than these three keep the title colour from the layout.
        when (modal.style) {
            ResultType.REGULAR -> binding.textView2.setTextColor(resources!!.getColor(R.color.baseColorBlack, null))
            ResultType.SUCCESS -> binding.textView2.setTextColor(resources!!.getColor(R.color.baseColorGreen, null))
            ResultType.ERROR -> binding.textView2.setTextColor(resources!!.getColor(R.color.baseColorRed, null))
            else -> {}
        }
    }

    private fun updateTransferredVisibility() {
        // An empty amount hides the whole amount row rather than showing a blank value.
        if (modal.transferredAmount.isNotEmpty()) {
            binding.textView3.setText(modal.transferredAmount)
            binding.linearLayout3.isVisible = true
        } else {
            binding.linearLayout3.isVisible = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = LottieButtonsBinding.inflate(inflater, container, false)

        // Injection happens before any helper below can register a listener that uses the
        // presenter.
        PildykApp.get(activity!!).inject(this)

        with(binding) {
            textView2.setText(modal.title)
            textView.setText(Html.fromHtml(modal.message, Html.FROM_HTML_MODE_COMPACT))

            // VERTICAL uses the primary and secondary buttons; HORIZONTAL uses the third and
            // fourth.
            when (modal.buttonsLayoutType) {
                ResultModal.ButtonsLayout.VERTICAL -> {
                    showVerticalLayout()
                    closeButton = primaryButton
                    actionButton = secondaryButton
                }
                ResultModal.ButtonsLayout.HORIZONTAL -> {
                    showHorizontalLayout()
                    closeButton = thirdButton
                    actionButton = fourthButton
                }
            }
        }

        closeButton.setText(resources?.getText(modal.closeAction.buttonTextRes))

        // These helpers write to closeButton and actionButton, so they must run after the layout
        // branch has assigned them.
        applyTitleColor()
        updateTransferredVisibility()
        configureActionButton()
        setupCloseAction()
        loadBannerImage()

        return binding.root
    }


    override fun onAttach(view: View) {
        super.onAttach(view)
        presenter.setView(this)
        presenter.loadCampaignSuccess(modal)

        // Applies the top and bottom system insets as padding so the modal content clears the
        // system bars.
        binding.root.setInsetsListener(
            { insets: Insets, v: View ->
                v.setPadding(
                    0,
                    insets.top,
                    0,
                    insets.bottom
                )
            },
            false
        )
        WindowStyler.setHasModal((activity as AppCompatActivity), true)

        if (modal.doHandleTopNavigationBarOnAttach) {
            // The modal state of the navigation bar is set 150 ms after attach, in the lifecycle
            // scope.
            lifecycleScope.launch {
                delay(150)
                NavigationBarController.setModalVisible(true)
            }
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Clearing the view stops presenter callbacks from reaching a detached controller.
        presenter.setView(null)
        binding.root.clearInsetsListener()
        WindowStyler.setHasModal((activity as AppCompatActivity), false)

        // Attach and detach are driven by two different flags, so the modal state set on attach is
        // cleared here only when this second flag is on.
        if (modal.doHandleBottomNavigationBarOnDetach) {
            NavigationBarController.setModalVisible(false)
        }
    }



    private fun setupCloseAction() {

        // Each close type stores a lambda that runs later, on a close-button click, from
        // showSuccess, or from closeScreen.
        when (modal.closeAction) {
            is ResultModal.BackCloseAction -> {
                closeAction = { router.handleBack() }
            }
            is ResultModal.HomeCloseAction -> {
                val action = modal.closeAction
                // A position of -1 means no tab is passed. Unlike the action button, a fresh
                // bundle is built here.
                closeAction = {
                    val args = bundleOf()

                    if (action.position != -1) {
                        args.putInt(
                            "positionValue",
                            action.position
                        )
                    }

                    if (action.screenToOpen != null) {
                        args.putString("resource", action.screenToOpen)
                    }
                    (activity as MainActivity).replaceRouterRoot(HomeController(args))
                }
            }
            is ResultModal.PopToTagAction -> {
                closeAction = { router.popToTag(modal.closeAction.tag) }
            }
            is ResultModal.PopToRootAction -> {
                closeAction = { router.popToRoot() }
            }
            ResultModal.ReviewCloseAction -> {
                closeAction = {
                    (activity as MainActivity).replaceRouterRoot(ReviewInitializationController())
                }
            }
            ResultModal.PlainCloseAction -> {
                // With a backstack larger than 1 only this controller is popped. With a backstack
                // of exactly 1 the root is replaced with HomeController.
                closeAction = {
                    if (router.getBackstackSize() > 1) {
                        router.popCurrentController()
                    } else {
                        (activity as MainActivity).replaceRouterRoot(HomeController())
                    }
                }
            }
            ResultModal.NoCloseAction -> {
                closeAction = {}
            }
            is ResultModal.ReplaceAction -> {
                val action = modal.closeAction
                closeAction = {
                    val controller = ControllerFactory.createController(action.tag, action.data)
                    router.replaceTopController(RouterTransactions.createDefaultTransaction(controller))
                }
            }
        }

        // NoCloseAction hides the close button. Its stored lambda does nothing, so showSuccess and
        // closeScreen have no effect.
        val isNoClose = modal.closeAction is ResultModal.NoCloseAction

        if (isNoClose) {
            closeButton.isVisible = false
        } else {
            closeButton.isVisible = true
            closeButton.setOnClickListener { closeAction() }
        }
    }

    private fun showVerticalLayout() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.linearLayout2.visibility = View.GONE
    }

    private fun showHorizontalLayout() {
        binding.linearLayout2.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
    }


    override fun showSuccess() {
        // A success result dismisses the modal through the configured close action unless closing
        // is disabled.
        if (modal.closeAction !is ResultModal.NoCloseAction)
            closeAction()
    }

    override fun showProgress() {
        super.showProgress()
        // Both button layouts are hidden while loading. hideProgress restores only the one that
        // onCreateView chose.
        binding.linearLayout2.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
    }

    override fun hideProgress() {
        super.hideProgress()
        when (modal.buttonsLayoutType) {
            ResultModal.ButtonsLayout.VERTICAL -> showVerticalLayout()
            ResultModal.ButtonsLayout.HORIZONTAL -> showHorizontalLayout()
        }
    }

    //CAMPAIGN CONFIRMATION IMPLEMENTATION
    private fun setupActionButton(buttonLink: String?, joinedCampaignId: String?) {
        // A null or empty link hides the action button. Otherwise a click passes the link and the
        // joined campaign id to the presenter.
        if (buttonLink.isNullOrEmpty()) {
            actionButton.isVisible = false
        } else {
            actionButton.isVisible = true
            actionButton.setOnClickListener { presenter.openUrlAndContinue(buttonLink, joinedCampaignId) }
        }
    }

    override fun openReviewScreen() {
        (activity as MainActivity).replaceRouterRoot(ReviewInitializationController())
    }

    override fun openUrl(url: String) {
        // Uses the application context rather than the activity.
        UiUtils.openUrl(applicationContext, url)
    }

    override fun showCampaignSuccess(
        campaignSuccessData: CampaignSuccessData,
        joinedCampaignId: String?
    ) {
        loadImage(campaignSuccessData.imageUrl)
        binding.textView2.setText(campaignSuccessData.title)
        binding.textView.setText(Html.fromHtml(campaignSuccessData.description, Html.FROM_HTML_MODE_COMPACT))
        actionButton.setText(campaignSuccessData.buttonText)
        // isInvisible keeps the amount row's space in the layout while hiding it, unlike isVisible
        // = false.
        binding.linearLayout3.isInvisible = true
        setupActionButton(campaignSuccessData.buttonLink, joinedCampaignId)
    }

    @SuppressLint("CheckResult")
    private fun loadImage(imageUrl: String) {
        // A transparent placeholder is shown while the image loads. onLoadFailed ignores the error
        // drawable it receives and sets img_no_campaign instead. Both the failure and success
        // paths end the progress state.
        Glide.with(binding.imageView)
            .applyDefaultRequestOptions(RequestOptions().placeholder(ColorDrawable(Color.TRANSPARENT)).error(R.drawable.img_crane))
            .load(imageUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.imageView.setImageResource(R.drawable.img_no_campaign)
                    hideProgress()
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.imageView.setImageDrawable(resource)
                    hideProgress()
                }
            })
    }


    /**
     * The banners component comes from the application object obtained through the activity.
     */
    override fun createComponent(): Any =
            PildykApp.get(activity as Context).plusBanners()


    override fun closeScreen() {
        // Delegates to the close action set up in setupCloseAction.
        closeAction()
    }

    companion object {
        /**
         * The bundle key under which the ResultModal is stored and read back.
         */
        const val MODAL = "modal"
    }
}
