/*
 * Builds the localized "valid until" caption for a service from a date string.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.model.types.ServiceType;
import app.util.StringUtils;

public class ValidToDateFormatter {

    private final Context context;

    @Inject
    public ValidToDateFormatter(Context context) {
        this.context = context;
    }

    /**
     * A null or empty date gives "" for any type. Otherwise EUROPE uses the EU-and-LT label and
     * every other type uses the plain label. Label L and date D give "L D", joined by one space. A
     * null type throws on equals.
     */
    public String setValidToDate(String date, ServiceType type) {
        String validToDate = "";

        if (type.equals(ServiceType.EUROPE) && !StringUtils.isNullOrEmpty(date)) {
            validToDate = String.format("%s %s", context.getString(R.string.lbl_valid_eu_and_lt_until), date);
        } else if (!StringUtils.isNullOrEmpty(date)){
            validToDate = String.format("%s %s", context.getString(R.string.lbl_valid_until), date);
        }

        return validToDate;
    }
}
