/*
 * Holds the AddCardWebview passed in when createComponent builds the component.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

public class AddCardWebviewModule {

    private AddCardWebview controller;

    public AddCardWebviewModule(AddCardWebview controller) {
        this.controller = controller;
    }
}
