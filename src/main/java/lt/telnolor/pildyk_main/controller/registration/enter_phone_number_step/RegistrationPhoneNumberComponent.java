/*
 * Lets the phone-number controller receive its field-injected dependencies from Dagger.
 */
package lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step;

public interface RegistrationPhoneNumberComponent {
    void inject(RegistrationPhoneNumberController registrationPhoneNumberController);
}
