/*
 * Declares the single call that fills an IdentificationMethodController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.identification.method;

public interface IdentificationMethodComponent {
    void inject(IdentificationMethodController identificationMethodController);
}
