/*
 * Accepts a string only when it is exactly thirteen digits 0 to 9, with nothing before or after.
 */
package app.util;

import java.util.regex.Pattern;

public abstract class NumericIdValidator {

    private static final Pattern PATTERN = Pattern.compile("^\\d{13}$");

    public static boolean isValid(String id) {
        return PATTERN.matcher(id).matches();
    }

}
