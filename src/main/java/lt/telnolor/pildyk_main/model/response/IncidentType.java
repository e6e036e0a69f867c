/*
 * Kinds of reported incident, matched from the wire strings "0", "1" and "2" to HARMFUL_DOMAIN,
 * MALWARE and PHISHING.
 */
package lt.telnolor.pildyk_main.model.response;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum IncidentType {
    @SerializedName(value = "0")
    HARMFUL_DOMAIN,

    @SerializedName(value = "1")
    MALWARE,

    @SerializedName(value = "2")
    PHISHING
    ;

    /**
     * Returns the constants in declaration order, built from values().
     */
    @NotNull
    public static EnumEntries<IncidentType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
