/*
 * Converts seconds to whole minutes, rounding up, so 61 seconds gives 2 and 60 gives 1, while -1
 * passes through unchanged as -1.
 */
package lt.telnolor.pildyk_main.controller.overview;

import javax.inject.Inject;

public class SecondsToMinutesConverter {

    private static final int MIN_IN_SECONDS = 60;

    @Inject
    public SecondsToMinutesConverter() {
    }

    public int convert(double value) {
        return value != -1.0 ? ((int) Math.ceil(value / (double) MIN_IN_SECONDS)) : -1;
    }
}
