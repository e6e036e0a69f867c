/*
 * Enumerates the three balance kinds: internet, SMS and calls. Each kind bundles two Android
 * colour resource IDs, an icon drawable ID and the BalanceUnit used by default. The values are
 * fixed at construction and are only read through getters, so any new kind must supply all four
 * arguments.
 */
package lt.telnolor.pildyk_main.controller.overview.balances;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.model.buckets.BalanceUnit;

public enum BucketBalanceType {
    INTERNET(
            R.color.colorAccent,
            R.color.internet_color_dark,
            R.drawable.ic_internet_left_24dp,
            BalanceUnit.GB
    ),
    SMS(
            R.color.cyan,
            R.color.sms_color_dark,
            R.drawable.ic_sms_left_24dp,
            BalanceUnit.SMS
    ),
    CALLS(
            R.color.mms_color,
            R.color.mms_color_dark,
            R.drawable.ic_call_left_24dp,
            BalanceUnit.MINUTES
    );

    /**
     * Immutable list of the constants in declaration order, built once from values(). getEntries
     * returns it, so callers do not get a fresh array copy on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int color;
    private final int trackColor;
    private final int icon;
    private final BalanceUnit defaultUnit;

    BucketBalanceType(int color, int trackColor, int icon, BalanceUnit defaultUnit) {
        this.color = color;
        this.trackColor = trackColor;
        this.icon = icon;
        this.defaultUnit = defaultUnit;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getColor() {
        return color;
    }

    public final int getTrackColor() {
        return trackColor;
    }

    public final BalanceUnit getDefaultUnit() {
        return defaultUnit;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
