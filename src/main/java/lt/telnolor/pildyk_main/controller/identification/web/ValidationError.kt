/*
 * Wraps a PersonDataValidationDomainModel as a SideEffect subclass, carried as its only property.
 */
package lt.telnolor.pildyk_main.controller.identification.web

import lt.telnolor.pildyk_main.controller.identification.person.PersonDataValidationDomainModel

data class ValidationError(val personDataValidationDomainModel: PersonDataValidationDomainModel): SideEffect()
