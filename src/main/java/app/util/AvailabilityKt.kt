/*
 * Extension helpers for Android views, Compose modifiers and Google Play services. Each function
 * stands alone and keeps no state between calls.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Context.isGoogleServicesAvailable(): Boolean {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    // Any status other than SUCCESS gives false, such as an out-of-date or disabled Play services
    // install.
    val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
    return resultCode == ConnectionResult.SUCCESS
}

/**
 * Paspaudžiamas modifikatorius be paspaudimo efekto (indication = null),
 * pažymėtas mygtuko role.
 */
fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit
): Modifier = this.composed {

    // composed lets remember run, so each call site keeps one interaction source across
    // recompositions. indication = null removes the ripple.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = Role.Button,
        onClick = { onClick() })
}

fun View.setTopMargin(value: Int) {
    // The cast fails unless the view's layout params are MarginLayoutParams.
    val parameters = this.layoutParams as ViewGroup.MarginLayoutParams
    // Left, right and bottom margins are reset to 0, so any earlier values are lost.
    parameters.setMargins(0, value, 0, 0)
    // Reassigning the params makes the view request a new layout.
    this.layoutParams = parameters
}

fun android.widget.ImageView.setTintColor(colorId: Int?) {
    // Null clears any tint.
    if (colorId == null) {
        ImageViewCompat.setImageTintList(this, null)
    } else {
        // colorId is a colour resource, resolved against this view's context.
        val colour = ContextCompat.getColor(context, colorId)
        val colorStateList = ColorStateList.valueOf(colour)
        ImageViewCompat.setImageTintList(this, colorStateList)
    }
}
