/*
 * Lists the web filter categories, each pairing a numeric id with the icon, title and description
 * resources used to show it. The values are fixed per constant and read through getters, so adding
 * a category means supplying all four arguments.
 */
package lt.telnolor.pildyk_main.model.torderia;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import lt.telnolor.pildyk_main.R;

/**
 * Unique filter type identifier
 */
public enum TordeRiaFilterType {

    /**
     * Ids run from 0 to 4 and currently equal each constant's ordinal; code that matches by id
     * should call getId, because reordering the constants changes ordinals but not ids.
     */
    SECURITY(
            0,
            R.drawable.ic_internet_security_malicious,
            R.string.internet_security_malicious_websites_title,
            R.string.internet_security_malicious_websites_description
    ),
    ADULT(
            1,
            R.drawable.ic_internet_security_adult,
            R.string.internet_security_adult_websites_title,
            R.string.internet_security_adult_websites_description
    ),
    ENTERTAINMENT(
            2,
            R.drawable.ic_internet_security_entertainment,
            R.string.internet_security_entertainment_websites_title,
            R.string.internet_security_entertainment_websites_description
    ),
    CRIME(
            3,
            R.drawable.ic_internet_security_crime,
            R.string.internet_security_crime_websites_title,
            R.string.internet_security_crime_websites_description
    ),
    ADS(
            4,
            R.drawable.ic_internet_security_ads,
            R.string.internet_security_ads_websites_title,
            R.string.internet_security_ads_websites_description
    )
    ;

    /**
     * Stable number for the category, separate from ordinal().
     */
    private final int id;

    @DrawableRes
    private final int iconResId;

    @StringRes
    private final int titleResId;

    @StringRes
    private final int descriptionResId;

    /**
     * The resource parameters are annotated so that Android lint checks that one drawable and two
     * string resources are passed.
     */
    TordeRiaFilterType(int id, @DrawableRes int iconResId, @StringRes int titleResId, @StringRes int descriptionResId) {
        this.id = id;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    public final int getDescriptionResId() {
        return this.descriptionResId;
    }

    @DrawableRes
    public final int getIconResId() {
        return this.iconResId;
    }

    public final int getId() {
        return this.id;
    }

    @StringRes
    public final int getTitleResId() {
        return this.titleResId;
    }

    /**
     * Returns the constants in declaration order, SECURITY first, from an EnumEntries list built
     * once from values().
     */
    @NotNull
    public static EnumEntries<TordeRiaFilterType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
