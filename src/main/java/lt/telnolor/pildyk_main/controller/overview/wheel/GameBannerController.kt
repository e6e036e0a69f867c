/*
 * Shows a dismissible game banner for one marketing message, whose MarketingMessageViewData
 * arrives in the controller's arguments. When its view is created it injects itself through the
 * game component, then forwards taps to an optional MarketingMessageClickListener: the close
 * button reports removal, and a tap anywhere else on the banner reports a press, both passing the
 * same view data. Taps made before a listener is set are dropped.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import di.ActivityComponent
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageClickListener
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewData
import app.ui.PlanTextUtils

class GameBannerController(args: Bundle) : BaseController(args) {

    private lateinit var closeButton: AppCompatImageView
    var clickListener: MarketingMessageClickListener? = null
    /**
     * Read when the controller is constructed, so construction throws if the bundle holds no
     * MarketingMessageViewData under this key.
     */
    private val marketingMessageViewData = args.getSerializable("key.special_offer") as MarketingMessageViewData

    private fun setUpDagger() {
        // The cast expects the component built by createComponent to be a WheelGameWinComponent
        // and throws if it is not.
        val component = component() as WheelGameWinComponent
        component.inject(this)
    }

    override fun createComponent(): Any {
        return findComponent(this, ActivityComponent::class.java).plusGameComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.controller_marketing_game_banner, container, false)
        setUpDagger()

        closeButton = view.findViewById(R.id.game_banner_close_button)
        PlanTextUtils.setButtonClassName(closeButton)

        closeButton.setOnClickListener {
            clickListener?.onBannerRemoved(marketingMessageViewData)
        }

        PlanTextUtils.setButtonClassName(view)
        view.setOnClickListener {
            clickListener?.onMarketingMessagePressed(marketingMessageViewData)
        }

        return view
    }

    fun setMarketingMessageClickListener(clickListener: MarketingMessageClickListener?) {
        this.clickListener = clickListener
    }
}
