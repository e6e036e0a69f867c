/*
 * Measure units a service amount can carry, each with its wire string, plus a lookup that turns
 * such a string into display text. parseUnit matches the raw string, not the enum constants, and
 * reads most labels from Android string resources, so it needs a Context.
 */
package lt.telnolor.pildyk_main.model.types;

import app.util.StringUtils;

import android.content.Context;

import lt.telnolor.pildyk_main.R;

public enum ServiceMeasureUnits {
    GB("GB"),
    MB("MB"),
    KB("KB"),
    MIN("MIN"),
    SEC("SEC"),
    SMS("SMS"),
    EUR_PER_MIN("EUR/MIN"),
    EUR_PER_mb("EUR/MB"),
    EUR_PER_SMS("EUR/SMS")
    ;


    private String value;

    ServiceMeasureUnits(String value) {
        this.value = value;
    }

    public String getValue() { return value;}

    /**
     * Null or empty input throws here, before the switch, which would otherwise throw
     * NullPointerException on a null string.
     */
    public static String parseUnit(String unit, Context context) {
        if(StringUtils.isNullOrEmpty(unit)) {
            throw new UnsupportedOperationException("provided value is empty");
        }

        switch (unit) {
            case "GB":
                return context.getString(R.string.gb);
            case "SMS":
                return "SMS";
            case "MB":
                return context.getString(R.string.mb);
            case "MIN":
                return context.getString(R.string.minute).toUpperCase();
            case "EUR/MB":
                return "\u20ac/MB";
            case "EUR/MIN":
                return context.getString(R.string.per_min);
            case "EUR/SMS":
                return context.getString(R.string.per_sms);
            // Matching is exact and case-sensitive, so "gb", or the KB and SEC values of this
            // enum, land here and throw.
            default:
                throw new UnsupportedOperationException("provided value is not in unit list. Value: " + unit);
        }
    }
}
