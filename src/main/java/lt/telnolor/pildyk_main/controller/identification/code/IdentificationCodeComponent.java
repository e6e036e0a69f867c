/*
 * Declares the single call that fills an IdentificationCodeController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.identification.code;

public interface IdentificationCodeComponent {
    void inject(IdentificationCodeController identificationCodeController);
}
