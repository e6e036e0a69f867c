/*
 * Defines two item kinds, selection and preview, plus a Kotlin EnumEntries list built once from
 * values().
 */
package lt.telnolor.pildyk_main.controller.cancellation;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PlanCancellationItemType {
    SELECTION, PREVIEW;

    private final static EnumEntries<PlanCancellationItemType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PlanCancellationItemType> getEntries() {
        return entries;
    }
}
