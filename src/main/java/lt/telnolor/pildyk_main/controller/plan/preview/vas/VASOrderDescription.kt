/*
 * Description block whose three text fields all default to empty strings.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

data class VASOrderDescription(
    val title: String = "",
    val message: String = "",
    val iconUrl: String = "",
) {
    /**
     * True once any field is non-empty; for example, an iconUrl alone makes it visible.
     */
    val isVisible: Boolean
        get() = title.isNotEmpty() || message.isNotEmpty() || iconUrl.isNotEmpty()

    companion object {
        // Same as the no-argument constructor, so isVisible is false.
        fun asEmpty(): VASOrderDescription = VASOrderDescription()
    }
}
