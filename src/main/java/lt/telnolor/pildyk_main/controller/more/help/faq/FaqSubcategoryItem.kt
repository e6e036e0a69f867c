/*
 * Id and title of one entry in the FAQ subcategory list.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq

data class FaqSubcategoryItem(
    val id: String,
    val title: String
)
