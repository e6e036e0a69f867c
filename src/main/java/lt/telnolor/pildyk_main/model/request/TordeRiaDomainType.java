/*
 * Names the two domain list kinds, WHITELIST and BLACKLIST, with integer type values 0 and 1.
 */
package lt.telnolor.pildyk_main.model.request;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TordeRiaDomainType {
    WHITELIST(0),
    BLACKLIST(1);

    private final int typeValue;

    TordeRiaDomainType(int typeValue) {
        this.typeValue = typeValue;
    }

    /**
     * Gives the integer form of the constant; the constants carry no serialized-name annotation.
     */
    public final int getTypeValue() {
        return this.typeValue;
    }

    @NotNull
    public static EnumEntries<TordeRiaDomainType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
