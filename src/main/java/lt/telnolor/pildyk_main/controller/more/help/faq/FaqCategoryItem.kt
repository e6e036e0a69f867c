package lt.telnolor.pildyk_main.controller.more.help.faq

/**
 * Faq Category
 *
 */

data class FaqCategoryItem(val id: String, val title: String) {
}
