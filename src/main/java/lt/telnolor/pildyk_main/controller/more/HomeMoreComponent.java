/*
 * Injection entry point that fills HomeMenuMoreController's @Inject fields; the controller calls
 * it in onCreateView.
 */
package lt.telnolor.pildyk_main.controller.more;

public interface HomeMoreComponent {
    void inject(HomeMenuMoreController controller);
}
