package extensions

import android.view.View
import app.ui.PlanTextUtils

/**
 * Makes accessibility services announce the view as a button.
 */
fun View.showAsClickable() = PlanTextUtils.setButtonClassName(this)
