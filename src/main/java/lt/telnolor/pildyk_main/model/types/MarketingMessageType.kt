/*
 * Maps integer message type codes to types; GAME uses 999, and unmatched codes make fromValue
 * throw.
 */
package lt.telnolor.pildyk_main.model.types

enum class MarketingMessageType(val value: Int) {
    INFO (0),
    OFFER (1),
    VP (2),
    CC_MESSAGE (3),
    LEAD (4),
    GAME (999);

    companion object {
        fun fromValue(value: Int) = MarketingMessageType.values().single { it.value == value }
    }
}
