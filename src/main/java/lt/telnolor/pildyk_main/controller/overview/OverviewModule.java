package lt.telnolor.pildyk_main.controller.overview;

/**
 * Holds the controller passed in at construction; nothing in this class reads it.
 */
public class OverviewModule {
    private OverviewController controller;

    public OverviewModule(OverviewController controller) {
        this.controller = controller;
    }

}
