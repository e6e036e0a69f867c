package lt.telnolor.pildyk_main.model.response;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Codes begin at "1", so no constant matches "0" and it deserializes to null.
 */
public enum SectionType {
    /**
     * Value which is used to hide current section from clients
     */
    @SerializedName(value = "1")
    HIDDEN,

    /**
     * Current value represents <i>calls</i> section
     */
    @SerializedName(value = "2")
    VOICE_PLAN,

    /**
     * Current value represents <i>internet</i> section
     */
    @SerializedName(value = "3")
    DATA_PLAN,

    /**
     * Current value represents service section
     */
    @SerializedName(value = "4")
    ADDITIONAL_SERVICE_PLAN,

    /**
     * Current value represents other section
     */
    @SerializedName(value = "5")
    OTHER_PLAN,


    @SerializedName(value = "6")
    COMBO_PLAN,

    @SerializedName(value = "7")
    DATA_PLAN_SHORT_TERM,


    /**
     * The JSON mapping rests only on the "8" code, so this constant can be renamed without
     * changing parsing.
     */
    @SerializedName(value = "8")
    DATE_EU,

    @SerializedName(value = "9")
    BUNDLE_FOR_MONTH,

    @SerializedName(value = "10")
    BUNDLE_SHORT,

    @SerializedName(value = "11")
    BUNDLE_TIMELESS,


    /**
     * Codes "12" and "13" must stay unique; reusing a code would make deserialization ambiguous.
     */
    @SerializedName(value = "12")
    EU_CALLS_AND_INTERNET,

    @SerializedName(value = "13")
    EU_INTERNET;


    @NotNull
    public static EnumEntries<SectionType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
