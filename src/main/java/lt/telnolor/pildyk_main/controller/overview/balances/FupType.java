/*
 * Three Fup levels: REGULAR, WARNING and RESTRICTION. getEntries returns them as a list built
 * once, in declaration order.
 */
package lt.telnolor.pildyk_main.controller.overview.balances;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FupType {
    REGULAR,
    WARNING,
    RESTRICTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
