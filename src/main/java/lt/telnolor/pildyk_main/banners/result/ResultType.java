/*
 * Three outcome kinds for a result banner, with the Kotlin entries list built once from values().
 */
package lt.telnolor.pildyk_main.banners.result;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResultType {

    REGULAR,
    SUCCESS,
    ERROR;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
