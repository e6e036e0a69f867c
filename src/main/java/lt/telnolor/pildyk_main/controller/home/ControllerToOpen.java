package lt.telnolor.pildyk_main.controller.home;

import kotlin.enums.EnumEntries;

import enums.EnumEntriesFactory;

/**
 * Values a caller can ask to open; NONE is the default held by HomeController.
 */
public enum ControllerToOpen {
    INTERNET_SECURITY, NONE;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
