package lt.telnolor.pildyk_main.controller.overview.services

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of a service card's images, declared in the service item layout.
 */
class CustomServiceImageRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs)
