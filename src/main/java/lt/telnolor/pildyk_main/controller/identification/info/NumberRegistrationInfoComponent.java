/*
 * Declares the single call that fills a NumberRegistrationInfoController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.identification.info;

public interface NumberRegistrationInfoComponent {
    void inject(NumberRegistrationInfoController numberRegistrationInfoController);
}
