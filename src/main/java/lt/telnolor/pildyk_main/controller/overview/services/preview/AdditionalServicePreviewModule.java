/*
 * Holds the controller it receives for the preview subcomponent that the controller's
 * createComponent builds.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview;

public class AdditionalServicePreviewModule {

    private AdditionalServicePreviewController controller;

    public AdditionalServicePreviewModule(AdditionalServicePreviewController controller) {
        this.controller = controller;
    }
}
