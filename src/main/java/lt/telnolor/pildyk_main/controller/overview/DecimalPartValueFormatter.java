/*
 * Formats numbers with at most two decimals and a comma separator, and writes whole numbers
 * without any fraction.
 */
package lt.telnolor.pildyk_main.controller.overview;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import javax.inject.Inject;

public class DecimalPartValueFormatter {

    @Inject
    public DecimalPartValueFormatter() {
    }

    public static DecimalFormat getDecimalFormat() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("0.##", symbols);
    }

    /**
     * Examples: 5.0 gives "5", 2.5 gives "2,5", and 1.239 rounds to "1,24".
     */
    public String format(double value) {
        if (value % 1 == 0) {
            return String.valueOf((int) value);
        }
        return getDecimalFormat().format(value);
    }
}
