/*
 * Maps response section types onto a domain enum whose same-named values match one to one, sending
 * every unmatched type to HIDDEN.
 */
package lt.telnolor.pildyk_main.model.plan

import lt.telnolor.pildyk_main.model.response.SectionType

/**
 * HIDDEN is never the target of a same-named case; it is only reached through the else branch
 * below.
 */
enum class SectionTypeDomainModel {
    HIDDEN, VOICE_PLAN, DATA_PLAN, ADDITIONAL_SERVICE_PLAN, OTHER_PLAN, COMBO_PLAN, DATA_PLAN_SHORT_TERM, DATE_EU, BUNDLE_FOR_MONTH, BUNDLE_SHORT, BUNDLE_TIMELESS, EU_CALLS_AND_INTERNET, EU_INTERNET;
    companion object {
        /**
         * This gives Java callers a plain static-style name for the extension below.
         */
        @JvmName("mapSectionType")
        fun mapSectionTypeToDomainModel(type: SectionType): SectionTypeDomainModel = type.mapSectionTypeToDomainModel()

        /**
         * Every case returns the domain constant of the same name, for example
         * SectionType.DATA_PLAN gives DATA_PLAN.
         */
        fun SectionType.mapSectionTypeToDomainModel() : SectionTypeDomainModel{
            return when(this){
                SectionType.VOICE_PLAN -> VOICE_PLAN
                SectionType.DATA_PLAN -> DATA_PLAN
                SectionType.ADDITIONAL_SERVICE_PLAN -> ADDITIONAL_SERVICE_PLAN
                SectionType.OTHER_PLAN -> OTHER_PLAN
                SectionType.COMBO_PLAN -> COMBO_PLAN
                SectionType.BUNDLE_SHORT -> BUNDLE_SHORT
                SectionType.BUNDLE_TIMELESS -> BUNDLE_TIMELESS
                SectionType.DATA_PLAN_SHORT_TERM -> DATA_PLAN_SHORT_TERM
                SectionType.EU_CALLS_AND_INTERNET -> EU_CALLS_AND_INTERNET
                SectionType.EU_INTERNET -> EU_INTERNET
                SectionType.BUNDLE_FOR_MONTH -> BUNDLE_FOR_MONTH
                // Any SectionType not listed above falls through to HIDDEN.
                SectionType.DATE_EU -> DATE_EU
                else -> HIDDEN
            }
        }
    }
}
