/*
 * Declares the injection method that fills an AddCardWebview's injected fields.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

public interface AddCardWebviewComponent {

    void inject(AddCardWebview controller);
}
