/*
 * Lists the balance units as the server sends them, each constant matched from a numeric string
 * from "0" to "9" in declaration order; BalanceUnitKt turns these into domain units.
 */
package lt.telnolor.pildyk_main.model.response;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BalanceUnitDto {
    @SerializedName(value = "0")
    SMS,

    @SerializedName(value = "1")
    SECONDS,

    @SerializedName(value = "2")
    MMS,

    @SerializedName(value = "3")
    KB,

    @SerializedName(value = "4")
    CURRENCY,

    @SerializedName(value = "5")
    MB,

    @SerializedName(value = "6")
    GB,

    @SerializedName(value = "7")
    TB,

    @SerializedName(value = "8")
    MINUTES,

    @SerializedName(value = "9")
    HOURS,
    ;

    /**
     * Returns the constants in declaration order as an EnumEntries list built once from values().
     */
    @NotNull
    public static EnumEntries<BalanceUnitDto> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
