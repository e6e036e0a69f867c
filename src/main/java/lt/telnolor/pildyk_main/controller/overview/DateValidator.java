/*
 * Tells whether a yyyy-MM-dd date string lies after tomorrow, comparing it with tomorrow at
 * midnight.
 */
package lt.telnolor.pildyk_main.controller.overview;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class DateValidator {

    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    @Inject
    public DateValidator() {
    }

    boolean isAfterToday(String swapChangeDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);

        Date date = null;
        Date today = null;
        try {
            date = DATE_FORMAT.parse(swapChangeDate);
            // Formatting and then parsing drops the time, so today holds tomorrow at midnight: a
            // date equal to tomorrow gives false, and two days ahead gives true.
            today = DATE_FORMAT.parse(DATE_FORMAT.format(calendar.getTime()));
        } catch (ParseException e) {
            Timber.e(e);
        }

        // A parse failure is only logged and yields false.
        return date != null && date.after(today);
    }
}
