/*
 * Answers whether a feature is disabled by scanning the list for a matching resolved type, by id,
 * by name or by entry.
 */
package lt.telnolor.pildyk_main.model.features

data class DisabledFeatures(val disabledList: List<DisabledFeature>) {
    /**
     * Compares the type's id, not the raw id, so an unknown raw id like 12 only matches
     * Int.MIN_VALUE.
     */
    fun isDisabled(id: Int): Boolean {
        disabledList.forEach {
            if (it.type.id == id) return true
        }
        return false
    }

    fun isDisabled(name: String): Boolean {
        disabledList.forEach {
            if (it.type.typeName == name) return true
        }
        return false
    }

    fun isDisabled(type: DisabledFeature.DisabledFeatureType): Boolean {
        disabledList.forEach {
            if (it.type == type) return true
        }
        return false
    }

    companion object {
        @JvmStatic
        fun asEmpty() = DisabledFeatures(listOf())
    }
}
