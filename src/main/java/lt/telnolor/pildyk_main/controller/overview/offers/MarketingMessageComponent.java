/*
 * Injection entry point that the banner controller casts its component to, so that its presenter
 * field gets filled.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

public interface MarketingMessageComponent {

    void inject(MarketingMessageBannerController marketingMessageBannerController);
}
