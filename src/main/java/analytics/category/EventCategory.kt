/*
 * A fixed set of categories. Each constant carries the lower-case text that events store, and the
 * builders read that text through category, not through the constant's name.
 */
package analytics.category

/**
 * The category every tracking event is filed under.
 */
enum class EventCategory(val category: String) {
    ADDITIONAL_SERVICES("additional services"),
    BUNDLES("bundles"),
    FOOTER("footer"),
    FORGOT_PASSWORD("forgot password"),
    GAME("game"),
    HELP("help"),
    INTRO("intro"),
    LOGIN("login"),
    MAIN_WINDOW("main window"),
    MAKE_IT_BY_YOURSELF("make it by yourself"),
    MARKETING("marketing"),
    MORE("more"),
    OTHER_PLANS("other plans"),
    PAYMENT_CARD("payment card"),
    REGISTER("register"),
    REPORT("report"),
    REVIEW("review"),
    SETTINGS("settings"),
    STATISTICS("statistics"),
    TOP_UP("top up")
}
