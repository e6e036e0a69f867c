/*
 * Turns a yyyy-MM-dd date string into Lithuanian-locale text made of the year, the full month name
 * and the day followed by a literal " d.". The parser and output format objects are instance
 * fields reused by every call on the same formatter.
 */
package lt.telnolor.pildyk_main.controller.overview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import app.util.StringUtils;

import timber.log.Timber;

/**
 * Formats dates given in yyyy-MM-dd format as year, month name and day.
 * Returns an empty string for blank or unparsable input.
 */
public class ShortDateFormatter {

    private static final String SHORT_OUTPUT_DATE_FORMAT = "yyyy d' d.'";
    private static final String INPUT_DATE_FORMAT = "yyyy-MM-dd";
    private static final String YEAR_MONTH_STRING_DAY_DATE_FORMAT = "yyyy MMMM d' d.'";

    /**
     * Month names in the output come from this locale, which is built from the language text as
     * written.
     */
    private final Locale lithuanian = new Locale("LT");
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(INPUT_DATE_FORMAT, lithuanian);
    private final SimpleDateFormat shortDateFormat = new SimpleDateFormat(SHORT_OUTPUT_DATE_FORMAT, lithuanian);
    private final SimpleDateFormat yearMonthAsStringDayDateFormat = new SimpleDateFormat(YEAR_MONTH_STRING_DAY_DATE_FORMAT, lithuanian);

    @Inject
    public ShortDateFormatter() {
    }

    /**
     * SimpleDateFormat parses leniently by default and reads only the start of the string, so an
     * out-of-range day rolls over into the next month and trailing text is ignored rather than
     * rejected.
     */
    public String format(String astroDate) {
        if (StringUtils.isBlank(astroDate)) {
            return "";
        } else {
            try {
                Date date = simpleDateFormat.parse(astroDate);
                return yearMonthAsStringDayDateFormat.format(date);
            } catch (ParseException e) {
                Timber.e(e);
                return "";
            }
        }
    }
}
