package lt.telnolor.pildyk_main.model.response;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * MONTHLY is "0" and WEEKLY is "1"; any other value deserializes to null.
 */
public enum ReportPeriod {
    @SerializedName(value = "0")
    MONTHLY,

    @SerializedName(value = "1")
    WEEKLY
    ;

    @NotNull
    public static EnumEntries<ReportPeriod> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
