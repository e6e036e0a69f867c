package lt.telnolor.pildyk_main.controller.overview.balances;

import enums.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

/**
 * Order runs REGULAR, WARNING, RESTRICTION, and ordinal comparisons depend on it.
 */
public enum FupType {
    REGULAR,
    WARNING,
    RESTRICTION;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
