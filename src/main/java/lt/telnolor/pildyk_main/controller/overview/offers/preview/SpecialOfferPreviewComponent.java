/*
 * Injection scope built from the activity component for the preview controller.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import dagger.Subcomponent;

@Subcomponent(modules = SpecialOfferPreviewModule.class)
public interface SpecialOfferPreviewComponent {

	void inject(MarketingMessageOfferPreviewController controller);
}
