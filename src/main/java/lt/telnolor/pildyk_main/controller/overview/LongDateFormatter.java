/*
 * Converts a yyyy-MM-dd date string into a long Lithuanian form: year, full month name, day, then
 * the literal " d.".
 */
package lt.telnolor.pildyk_main.controller.overview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import app.util.StringUtils;

import timber.log.Timber;

public class LongDateFormatter {

    private static final String INPUT_DATE_FORMAT = "yyyy-MM-dd";

    private static final String LONG_OUTPUT_DATE_FORMAT = "yyyy MMMM d' d.'";

    /**
     * Each instance owns its two SimpleDateFormat objects, both built with this locale so that
     * month names come out in Lithuanian.
     */
    private final Locale lithuanian = new Locale("LT");

    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(INPUT_DATE_FORMAT, lithuanian);

    private final SimpleDateFormat longDateFormat = new SimpleDateFormat(LONG_OUTPUT_DATE_FORMAT, lithuanian);

    @Inject
    public LongDateFormatter() {
    }

    public String format(String date) {
        // Null, empty and unparsable input all yield an empty string, and an unparsable one is
        // also logged.
        if (StringUtils.isNullOrEmpty(date)) {
            return "";
        }
        Date formattedDate = null;
        try {
            formattedDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            Timber.e(e);
            return "";
        }
        return longDateFormat.format(formattedDate);
    }
}
