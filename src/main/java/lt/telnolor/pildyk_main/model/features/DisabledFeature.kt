/*
 * Turns disabled-feature responses into typed entries by pairing each raw id with a known feature
 * type. Lookups by id or by name fall back to UNKNOWN, so an unrecognised id still gives an entry
 * instead of failing.
 */
package lt.telnolor.pildyk_main.model.features

import lt.telnolor.pildyk_main.model.response.DisabledFeatureResponse

data class DisabledFeature(val id: Int, val type: DisabledFeatureType) {
    enum class DisabledFeatureType(val id: Int, val typeName: String?) {
        TOP_UP_CREDIT_CARD(1, "Top up CreditCard"),
        TOP_UP_BANK(2, "Top up Bank"),
        TOP_UP_VOUCHER(3, "Top up Voucher"),
        TOP_UP_P2P(4, "Top up P2P"),
        PP_PURCHASE_CREDIT_CARD(5, "PP purchase CreditCard"),
        CREDIT_CARD_REGISTER(6, "CreditCard register in settings"),
        SEB(7, "SEB PSD2"),
        SWEDBANK(8, "Swedbank PSD2"),
        CITADELE(9, "Citadelė PSD2"),
        LIMINOR(10, "Luminor PSD2"),
        SIAULIU_BANKAS(11, "Šiaulių bankas PSD2"),
        GOOGLE_LOGIN(14, "Google Login"),
        FACEBOOK_LOGIN(15, "Facebook Login"),
        GOOGLE_PAY_GLOBAL(16, "Google Pay"),
        /**
         * With a null name, GOOGLE_PAY can never be returned by fromName.
         */
        GOOGLE_PAY(18, null),
        CUSTOMER_REGISTRATION(20, "Customer registration"),
        DIRECT_REGISTRATION(21, "DirectRegistration"),
        UNKNOWN(Int.MIN_VALUE, "");

        companion object {
            fun fromId(id: Int): DisabledFeatureType {
                // A linear search, so ids 12, 13, 17, 19 and any other unlisted id give UNKNOWN.
                return values().find { it.id == id } ?: UNKNOWN
            }

            fun fromName(name: String): DisabledFeatureType {
                return values().find { it.typeName == name } ?: UNKNOWN
            }
        }
    }

    companion object {
        fun from(response: List<DisabledFeatureResponse>): List<DisabledFeature> {
            return response.map {
                // The raw id is kept even when the type resolves to UNKNOWN; for example, id 12
                // gives DisabledFeature(12, UNKNOWN).
                DisabledFeature(it.id, DisabledFeatureType.fromId(it.id))
            }
        }
    }
}
