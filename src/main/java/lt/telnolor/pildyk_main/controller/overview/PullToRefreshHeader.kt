/*
 * Drives a Lottie loader as the SpringView pull-to-refresh header. getView inflates the layout and
 * caches the loader. The start callback plays the animation, and the finish and ending callbacks
 * cancel it. The ending time is computed from whatever playback remains.
 */
package lt.telnolor.pildyk_main.controller.overview

import com.liaoinstan.springview.widget.SpringHeader

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.airbnb.lottie.LottieAnimationView
import com.liaoinstan.springview.widget.SpringView

import lt.telnolor.pildyk_main.R

class PullToRefreshHeader(
    val context: Context,
) : SpringHeader() {
    lateinit var refreshHeader: View

    private lateinit var loaderView: LottieAnimationView

    init {
        // The header is set to the library's FOLLOW type with a move parameter of 2.0.
        setType(SpringView.Type.FOLLOW)
        setMovePara(2.0f)
    }

    override fun getView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
    ): View {
        refreshHeader = inflater.inflate(R.layout.pull_to_refresh_header, viewGroup, false)
        // loaderView is lateinit, so the animation callbacks depend on getView having run first.
        loaderView = refreshHeader.findViewById(R.id.pull_to_refresh_loader)

        return refreshHeader
    }

    override fun onDropAnim(
        rootView: View,
        dy: Int,
    ) {
        // noop
    }

    override fun onLimitDes(
        rootView: View,
        upORdown: Boolean,
    ) {
        // noop
    }

    override fun onStartAnim() {
        loaderView.visibility = View.VISIBLE
        loaderView.playAnimation()
    }

    override fun onFinishAnim() {
        loaderView.cancelAnimation()
    }

    override fun onEndingAnimStart() {
        loaderView.cancelAnimation()
    }

    override fun getEndingAnimTime(): Int {
        // Lottie duration is in milliseconds; dividing by speed gives real playback time. At 1000
        // ms and speed 2 that is 500, and progress 0.5 leaves 250 ms.
        val animDuration = loaderView.duration.toFloat() / loaderView.speed

        return (animDuration * (1f - loaderView.progress)).toInt()
    }

    /**
     * No extra height is reserved while the ending animation runs.
     */
    override fun getEndingAnimHeight(rootView: View?): Int {
        return 0
    }
}
