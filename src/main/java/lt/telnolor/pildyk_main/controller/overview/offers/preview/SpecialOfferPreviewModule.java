/*
 * Binds ItemProvider for the preview subcomponent by returning the controller the module was built
 * with, so the presenter reads the same item that the controller holds.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import dagger.Module;
import dagger.Provides;

import lt.telnolor.pildyk_main.controller.overview.ItemProvider;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewData;

@Module
public class SpecialOfferPreviewModule {

	private MarketingMessageOfferPreviewController controller;

	public SpecialOfferPreviewModule(MarketingMessageOfferPreviewController controller) {
		this.controller = controller;
	}

	@Provides
	public ItemProvider<MarketingMessageViewData> provideSpecialOfferItemProvider() {
		return controller;
	}
}
