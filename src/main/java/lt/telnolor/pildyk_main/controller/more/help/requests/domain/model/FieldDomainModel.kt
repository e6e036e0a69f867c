package lt.telnolor.pildyk_main.controller.more.help.requests.domain.model

data class FieldDomainModel(
    val id: String?,
    val label: String,
    val defaultValue: String?,
    val value: String?,
    val possibleValues: Map<String, String>?,
    val type: FieldType,
    val displayMandatoryError: Boolean = false
) {
    companion object {

        /**
         * Placeholder field with UNKNOWN type, null id and empty label.
         */
        fun asEmpty(): FieldDomainModel {
            return FieldDomainModel(
                id = null,
                label = "",
                defaultValue = null,
                possibleValues = null,
                value = null,
                type = FieldType.UNKNOWN
            )
        }

        /**
         * Ids of fields that get special handling; the value "4" is a dropdown choice matched by
         * value.
         */
        const val CONTACT_PHONE_NUMBER_INPUT_FIELD_ID = "ContTelNumber"
        const val HOW_TO_INFORM_CLIENT_DROPDOWN_ID = "HowInformClient"
        const val PHONE_INPUT_FIELD_ID = "TelNumeris370A"
        const val PHONE_INPUT_FIELD_ID_2 = "TelNumeris370B"
        const val CONTACT_PHONE_NUMBER_INPUT_VALUE = "4"
    }
}
