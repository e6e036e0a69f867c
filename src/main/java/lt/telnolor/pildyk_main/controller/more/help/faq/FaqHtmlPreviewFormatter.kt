/*
 * Builds one self-contained HTML page for displaying FAQ content. format creates a document from a
 * root div and adds a viewport tag and a stylesheet filled with app theme colors to the head. It
 * appends each content block into the div, then rewrites every image source and wraps every table
 * in a draggable container before returning the serialized page. The steps share the single jsoup
 * Document passed between them.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq

import android.content.Context
import android.net.Uri

import androidx.core.content.ContextCompat

import javax.inject.Inject

import app.html.HtmlParsing

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.HelpContentData

import org.jsoup.nodes.Document

/**
 * Faq html preview formatter.
 *
 */
class FaqHtmlPreviewFormatter @Inject constructor() {

    companion object {
        private const val viewportTag = "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
        private const val draggableTableTag = "<div class=\"table-draggable\"></div>"
        private const val rootHtml = "<div class=\"v-faq-items--item--body--html\"></div>"
    }

    fun format(context: Context, content: List<HelpContentData.HelpContent>): String {
        val document = HtmlParsing.parseHtml(rootHtml)

        addHeader(context, document)
        addBody(document, content)

        processImageTags(document)

        wrapTables(document)

        return document.outerHtml()
    }

    private fun addHeader(context: Context, document: Document) {
        val head = document.head()

        val css = loadCss(context = context)

        head.append(viewportTag)
        head.append("<style>$css</style>")
    }

    private fun addBody(document: Document, content: List<HelpContentData.HelpContent>) {
        // The root div is the first div in the document, and if none is found no content is added.
        val div = document.select("div").first()
                ?: return

        // Titles are emitted only when there are at least two content entries, so a single entry
        // shows its html without a heading.
        val allowReorder = content.count() > 1
        content.forEach {
            val title = it.title
            val html = it.html

            if (allowReorder) {
                div.append("<h4 class=\"v-faq-items--item---title\">${title}</h4>")
            }

            div.append("<div>$html</div>")
        }
    }

    private fun loadCss(context: Context): String {
        var css = context.resources
                .openRawResource(R.raw.help_html_section_asset).bufferedReader().use {
                    it.readText()
                }

        val replaceMap = mapOf(
                "{background_color}" to R.color.textView_backgroundColor.formatHexColor(context),
                "{text_color}" to R.color.textDefaultColor.formatHexColor(context),
                "{accent_blue_color}" to R.color.intentVoiceButton_color.formatHexColor(context),
                "{accent_pink_color}" to R.color.editText_errorTextColor.formatHexColor(context),
                "{table_border_color}" to R.color.breadCrumbBottomLineEnabled_color.formatHexColor(context)
        )

        // Each placeholder is replaced everywhere it appears in the raw CSS text.
        replaceMap.forEach { (key, value) ->
            css = css.replace(key, value)
        }

        return css
    }

    private fun Int.formatHexColor(context: Context): String {
        // Drops the alpha byte and prints six lowercase hex digits, for example 0xFF1A2B3C becomes
        // #1a2b3c.
        return String.format("#%06x", ContextCompat.getColor(context, this) and 0xFFFFFF)
    }

    private fun processImageTags(document: Document) {
        document.select("img").forEach { element ->
            with(element.attributes()) {
                val link = get("src")
                put("src", imageUrl(link))

                // Inline styles on images are removed so they cannot override the injected
                // stylesheet.
                remove("style")
            }
        }
    }

    private fun wrapTables(document: Document) {
        document.select("table").forEach { element ->
            element.wrap(draggableTableTag)
        }
    }

    fun imageUrl(path: String): String {
        // Takes the first run of 20 or more letters or digits that has a slash on both sides, and
        // paths without one are returned unchanged.
        val id = """(?<=\/)([a-zA-Z0-9]{20,})(?=\/)""".toRegex().find(path)
                ?.groups?.firstOrNull()?.value
                ?: return path

        val uri = Uri.parse(path)
        val fileName = uri.lastPathSegment

        // For example, a path /x/ABCDEFGHIJKLMNOPQRST/pic.png gives id ABCDEFGHIJKLMNOPQRST and
        // fileName pic.png, which are sent as query parameters to a fixed image endpoint.
        return Uri.parse("https://help-images.example/").buildUpon()
                .path("help/image")
                .appendQueryParameter("id", id)
                .appendQueryParameter("fileName", fileName)
                .build()
                .toString()
    }
}
