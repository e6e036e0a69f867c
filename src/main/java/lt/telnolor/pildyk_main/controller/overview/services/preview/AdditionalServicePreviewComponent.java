/*
 * Declares the injection entry point that fills a preview controller's fields.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview;

public interface AdditionalServicePreviewComponent {

    void inject(AdditionalServicePreviewController controller);
}
