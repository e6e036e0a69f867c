/*
 * Holds separate validity flags for name, surname and personal ID.
 */
package lt.telnolor.pildyk_main.controller.identification.person

data class PersonDataValidationDomainModel(
    val isNameValid: Boolean,
    val isSurnameValid: Boolean,
    val isPersonIdValid: Boolean
)
