/*
 * Callback contract whose single method receives a PersonDataValidationDomainModel on an
 * identification error.
 */
package lt.telnolor.pildyk_main.controller.identification.web;

import lt.telnolor.pildyk_main.controller.identification.person.PersonDataValidationDomainModel;

public interface IdentificationWebResultListener {

    void onIdentificationError(final PersonDataValidationDomainModel personDataValidationDomainModel);
}
