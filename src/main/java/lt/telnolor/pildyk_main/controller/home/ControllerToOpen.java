/*
 * Two-constant enum whose entries are built once from values() and exposed as a Kotlin EnumEntries
 * list.
 */
package lt.telnolor.pildyk_main.controller.home;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ControllerToOpen {
    INTERNET_SECURITY, NONE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
