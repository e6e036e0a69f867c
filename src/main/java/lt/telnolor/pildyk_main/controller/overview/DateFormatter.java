/*
 * Formats dates, expiry labels, year-month strings and minute counts for display, using the app
 * locale from AppPreferences. String dates are parsed by a "yyyy-MM-dd" formatter that initLocale
 * builds, then formatted again with the pattern DateFormatType gives for the current locale. A "
 * d." suffix is added only when the locale is exactly "lt" and the caller asks for it. In
 * formatDate and transformMinutesToDate, bad input is logged and gives "" instead of throwing.
 */
package lt.telnolor.pildyk_main.controller.overview;

import logging.Logger;

import app.util.AppPreferences;
import app.util.StringUtils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;

public class DateFormatter {
    public static final String POSTFIX_LT = " d.";
    private static final String INPUT_DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Built once by the constructor's call to initLocale, so after the app locale changes,
     * initLocale must run again for parsing to use the new locale.
     */
    private SimpleDateFormat simpleDateFormat;
    private final AppPreferences preferenceManager;

    @Inject
    public DateFormatter(AppPreferences preferenceManager) {
        this.preferenceManager = preferenceManager;
        initLocale();
    }

    private String getPostfix() {
        String postfix = "";
        // getAppLocale must return a non-null value or equals throws. Any value other than "lt"
        // gives no suffix.
        if (preferenceManager.getAppLocale().equals("lt")) {
            postfix = POSTFIX_LT;
        }
        return postfix;
    }

    public String formatDate(String date, DateFormatType dateFormatType, boolean includePostfix) {
        String result = "";

        if (StringUtils.isNullOrEmpty(date)) {
            return result;
        }

        try {
            Date parsedDate = simpleDateFormat.parse(date);
            if (parsedDate != null) {
                result = formatDate(parsedDate, dateFormatType, includePostfix);
            }
        } catch (ParseException e) {
            Logger.error(e);
        }

        return result;
    }

    public String formatDate(Date date, DateFormatType dateFormatType, boolean includePostfix) {
        // Builds a new formatter on every call from the current app locale, so this overload
        // follows locale changes without initLocale.
        SimpleDateFormat localeFormatter = new SimpleDateFormat(dateFormatType.getFormat(preferenceManager.getAppLocale()), new Locale(preferenceManager.getAppLocale()));
        String formattedDate = localeFormatter.format(date);
        return includePostfix ? formattedDate + getPostfix() : formattedDate;
    }

    public String formatExpirationDate(Date date) {
        if (date == null) {
            return "";
        }

        // Null is checked here because formatting a null Date through the overload above would
        // throw.
        return formatDate(date, DateFormatType.SHORT, true);
    }

    public String formatExpirationTitle(Context context, boolean isUnlimited, Date date) {
        return formatExpirationTitle(context, isUnlimited, date, true);
    }

    public String formatExpirationTitle(Context context, boolean isUnlimited, Date date, boolean isExpirationDate) {
        if (!isUnlimited) {
            // Only limited items are checked for expiry. A non-null date before now gives the
            // expired label, while a null or future date gives expires, or permanently when
            // isExpirationDate is false. Any "%s" is removed and the text trimmed, so no date is
            // inserted.
            if (date != null && date.before(new Date())) {
                return context.getString(R.string.expired).replace("%s", "").trim();
            }
            return context.getString(
                    isExpirationDate ? R.string.expires : R.string.permanently
            ).replace("%s", "").trim();
        } else {
            return context.getString(R.string.permanently).replace("%s", "").trim();
        }
    }

    public String formatYearMonth(String yearMonth) {
        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM");
        // Input not in "yyyy-MM" form throws DateTimeParseException. The output uses the device's
        // default locale, not the app locale.
        YearMonth date = YearMonth.parse(yearMonth, inputFormatter);
        DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault());
        return date.format(outputFormatter);
    }

    public SimpleDateFormat getFormatter() {
        return simpleDateFormat;
    }

    public void initLocale() {
        Locale locale = new Locale(preferenceManager.getAppLocale());
        simpleDateFormat = new SimpleDateFormat(INPUT_DATE_FORMAT, locale);
    }

    public String transformMinutesToDate(String expiration) {
        if (!StringUtils.isNullOrEmpty(expiration)) {
            try {
                // Treats the value as minutes past midnight, so 90 gives "01:30". Calendar's
                // lenient set rolls larger values into the next day, so 1500 gives "01:00".
                int minutes = Integer.parseInt(expiration);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, minutes);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                return sdf.format(cal.getTime());
            } catch (NumberFormatException exception) {
                Logger.error(exception);
            }
        }
        return "";
    }
}
