package app.html;

import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

/**
 * Only static helpers; abstract so it is not instantiated directly.
 */
public abstract class HtmlParsing {

    /**
     * Parses the given HTML with an empty base URI.
     *
     * @param html The html to parse.
     * @return The parsed document.
     */
    public static Document parseHtml(String html) {

        return Parser.parse(html, "");

    }

}
