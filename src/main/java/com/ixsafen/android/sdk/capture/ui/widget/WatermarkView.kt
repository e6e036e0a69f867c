/*
 * A FrameLayout that inflates the watermark layout into itself when constructed, so a screen only
 * has to place it in a layout.
 */
package com.ixsafen.android.sdk.capture.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixsafen.android.sdk.capture.R

/**
 * Shows the SDK's watermark layout wherever a screen places it.
 */
class WatermarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.ixsafen_watermark_layout, this, true)
    }
}
