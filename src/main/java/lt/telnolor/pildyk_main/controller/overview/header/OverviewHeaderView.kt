/*
 * Hosts the header layout and ties its lifecycle to OverviewHeaderPresenter. The presenter is
 * injected in init. On attach it is registered as the view's presenter and asked to load, and on
 * detach it is unregistered. refresh reloads without registering again. Edit-mode previews skip
 * injection and loading, so they render only the layout and background.
 */
package lt.telnolor.pildyk_main.controller.overview.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.LottieBinding
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R

/**
 * Implementation of IOverviewHeaderView that displays the phone number and SIM validity date
 * from OverviewHeaderState{@link OverviewHeaderState}
 */
class OverviewHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), IOverviewHeaderView {

    /**
     * Inflates with attachToRoot true, so the layout becomes this FrameLayout's child.
     */
    val binding = LottieBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.background_home)
        if (!isInEditMode) {
            PildykApp.get(context)
                .inject(this)
        }
    }

    @Inject
    lateinit var presenter: OverviewHeaderPresenter

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            presenter.setView(this)
            presenter.load(context)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.setView(null)
    }

    /**
     * Has a visible effect only while the presenter holds this view, that is, between attach and
     * detach.
     */
    override fun refresh() {
        presenter.load(context)
    }

    override fun show(state: OverviewHeaderState) {
        when (state) {
            is OverviewHeaderState.Success -> {
                binding.titleText.text = state.phoneNumber
                binding.subtitleText.text = state.simValidUntil
            }
        }
    }
}
