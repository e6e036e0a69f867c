/*
 * Enumerates the external sign-in providers, each tied to a numeric string code. Gson's
 * @SerializedName maps each constant to that code in JSON, and getValue returns the same code, so
 * GOOGLE reads and writes as "1".
 */
package lt.telnolor.pildyk_main.networking.brandtier;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExternalAuthProvider {
    @SerializedName("1")
    GOOGLE("1"),

    @SerializedName("2")
    FACEBOOK("2"),

    @SerializedName("3")
    APPLE_ID("3"),
    ;

    /**
     * Built once from values(), so getEntries returns this shared list instead of cloning the
     * array on each call.
     */
    private static final EnumEntries<ExternalAuthProvider> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;
    ExternalAuthProvider(String value) {
    this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static EnumEntries<ExternalAuthProvider> getEntries() {
        return $ENTRIES;
    }
}
