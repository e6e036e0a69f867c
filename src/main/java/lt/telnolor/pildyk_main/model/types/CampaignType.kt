/*
 * Maps integer codes to campaign types; fromValue returns DEFAULT_SUCCESS for null or unmatched
 * codes instead of throwing.
 */
package lt.telnolor.pildyk_main.model.types

enum class CampaignType (val value: Int) {
    DEFAULT_SUCCESS (0),
    CAMPAIGN (1);

    companion object {
        fun fromValue(integer: Int?) : CampaignType {
            return if (integer == DEFAULT_SUCCESS.value) DEFAULT_SUCCESS
            else if (integer == CAMPAIGN.value) CAMPAIGN
            else DEFAULT_SUCCESS
        }
    }
}
