/*
 * Fetches the list of marketing messages by handing back the API's campaign-message Single
 * unchanged, with no caching or mapping.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessagesResponse;
import lt.telnolor.pildyk_main.networking.PildykApi;

public class MarketingMessagesRepository {

    private final PildykApi api;

    @Inject
    public MarketingMessagesRepository(PildykApi api) {
        this.api = api;
    }

    /**
     * Each call asks the API again.
     */
    public Single<List<MarketingMessagesResponse>> getMarketingMessages() {
        return api.getCampaignMessages();
    }
}
