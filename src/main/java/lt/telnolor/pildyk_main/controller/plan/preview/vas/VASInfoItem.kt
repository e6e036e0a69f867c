/*
 * One label and text pair; highlighted is false unless a caller sets it.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

data class VASInfoItem(
    val label: String,
    val text: String,
    val highlighted: Boolean = false
)
