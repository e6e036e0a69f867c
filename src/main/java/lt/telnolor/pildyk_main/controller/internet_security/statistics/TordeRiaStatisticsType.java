/*
 * Lists the internet-security statistics categories. Each category carries a string resource for
 * its label, an optional drawable resource and an optional numeric value id.
 */
package lt.telnolor.pildyk_main.controller.internet_security.statistics;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import lt.telnolor.pildyk_main.R;

public enum TordeRiaStatisticsType {
    /**
     * ALL is the only entry whose drawable and value id are null, so callers of getDrawableResId()
     * or getValueId() must check for null before unboxing. The other three entries carry value ids
     * 0, 1 and 2 in declaration order.
     */
    ALL(R.string.value_statistics_all, null, null),
    HARMFUL_DOMAINS(R.string.value_statistics_harmful_domains, Integer.valueOf(R.drawable.statistics_harmful_domains_color), 0),
    MALWARE(R.string.value_statistics_malware, Integer.valueOf(R.drawable.statistics_malware_color), 1),
    PHISHING(R.string.value_statistics_phishing, Integer.valueOf(R.drawable.statistics_phishing_color), 2);

    /**
     * Built once from values(), so getEntries() returns the same list on every call.
     */
    private static final EnumEntries<TordeRiaStatisticsType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Integer drawableResId;
    private final int nameResId;
    private final Integer valueId;

    private TordeRiaStatisticsType(int nameResId, Integer drawableResId, Integer valueId) {
        this.nameResId = nameResId;
        this.drawableResId = drawableResId;
        this.valueId = valueId;
    }

    public final Integer getDrawableResId() {
        return this.drawableResId;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public final Integer getValueId() {
        return this.valueId;
    }

    public static EnumEntries<TordeRiaStatisticsType> getEntries() {
        return $ENTRIES;
    }
}
