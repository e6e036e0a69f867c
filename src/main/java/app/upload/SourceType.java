/*
 * Two constants each carry a fixed string, returned by getValue: INTERNAL holds "default" and
 * EXTERNAL holds "custom". getEntries returns the EnumEntries list built once from values() when
 * the class loads.
 */
package app.upload;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SourceType {

    INTERNAL("default"),
    EXTERNAL("custom");

    private static final EnumEntries<SourceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    SourceType(@NotNull String s) {
        this.value = s;
    }

    public static EnumEntries<SourceType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
