/*
 * Pager adapter for the overview's marketing banners. It keeps its own list of view data and, for
 * each position, sets up a router whose root controller receives that entry in its argument
 * bundle. GAME entries get a GameBannerController and all other types a
 * MarketingMessageBannerController; both get the hosting OverviewController as click listener.
 * setItems and removeMarketingMessage change the list and then notify, and getItemPosition makes
 * the pager rebuild every page on each notify.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

import logging.Logger;

import android.os.Bundle;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import lt.telnolor.pildyk_main.controller.overview.OverviewController;
import lt.telnolor.pildyk_main.controller.overview.wheel.GameBannerController;
import lt.telnolor.pildyk_main.model.types.MarketingMessageType;

public class MarketingMessagesAdapter extends RouterPagerAdapter {

    /**
     * Must equal the key the banner controllers read the bundle by.
     */
    private static final String KEY_MARKETING_MESSAGE = "key.special_offer";
    private final List<MarketingMessageViewData> messageViewData = new ArrayList<>();
    private final OverviewController overviewController;

    public MarketingMessagesAdapter(OverviewController host) {
        super(host);
        overviewController = host;
    }

    @Override
    public void configureRouter(Router router, final int position) {

        Bundle bundle = new Bundle();

        bundle.putSerializable(KEY_MARKETING_MESSAGE, messageViewData.get(position));
        if (messageViewData.get(position).getMessageType() == MarketingMessageType.GAME) {
            GameBannerController gameBannerController = new GameBannerController(bundle);
            gameBannerController.setMarketingMessageClickListener(overviewController);
            router.setRoot(RouterTransaction.with(gameBannerController));
        } else {
            MarketingMessageBannerController messageBannerController = new MarketingMessageBannerController(bundle);
            messageBannerController.setMarketingMessageClickListener(overviewController);
            router.setRoot(RouterTransaction.with(messageBannerController));
        }
    }

    @Override
    public int getCount() {
        return messageViewData.size();
    }

    @Override
    public long getItemId(final int position) {
        // The int hash widened to long; entries that are equal by MarketingMessageViewData.equals
        // get the same id.
        return messageViewData.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every existing page as stale, so after setItems or a removal all pages are
        // recreated instead of being matched by position.
        return POSITION_NONE;
    }

    public MarketingMessageViewData getItem(final int position) {
        return messageViewData.get(position);
    }

    /**
     * Copies the elements into the internal list, so later changes to the caller's list do not
     * reach the pager until setItems runs again.
     */
    public void setItems(List<MarketingMessageViewData> data) {
        messageViewData.clear();
        messageViewData.addAll(data);
        notifyDataSetChanged();
    }

    public void removeMarketingMessage(final MarketingMessageViewData viewData) {
        Logger.log("removeMarketingMessage is called %s", viewData.getId());
        // Removes the first element equal to viewData by value; if none matches, the list is
        // unchanged but the pager is still notified.
        messageViewData.remove(viewData);
        notifyDataSetChanged();

    }
}
