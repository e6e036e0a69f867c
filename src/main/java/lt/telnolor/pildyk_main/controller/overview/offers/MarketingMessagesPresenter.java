/*
 * Decides how one banner looks from its message type: once the view is attached, it reads the view
 * data from the injected item provider and drives the MarketingOfferView methods. INFO shows the
 * title, background and a remote or local image, plus the more-info button. OFFER shows the title,
 * background and plan details with the button. VP, CC_MESSAGE and LEAD share one branch that sets
 * the background, loads the side image and hides the button; other types, such as GAME, match no
 * case and leave the view unchanged.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.controller.overview.ItemProvider;

public class MarketingMessagesPresenter extends BasePresenter<MarketingOfferView> {

    private final ItemProvider<MarketingMessageViewData> provider;

    @Inject
    public MarketingMessagesPresenter(ItemProvider<MarketingMessageViewData> provider) {
        this.provider = provider;
    }

    public void onViewStarted() {
        // Does nothing when no view is attached; the controller calls setView just before this.
        if (hasView()) {
            setUpBannerByType(provider.provideItem());
        }
    }

    public void setUpBannerByType(MarketingMessageViewData marketingMessageViewData) {

        // A null message type makes the switch throw a NullPointerException.
        switch (marketingMessageViewData.getMessageType()) {

            case INFO:

                getView().setTitle(marketingMessageViewData.getTitle());
                getView().setBackground(marketingMessageViewData.getBackgroundImageRes());
                // Only null chooses a local image; an empty string is not null and still goes to
                // Glide.
                if (marketingMessageViewData.getImageLink() != null){

                    getView().loadInfoMessageBannerImage(marketingMessageViewData.getImageLink());
                }else {

                    getView().setLayoutElementsWithLocalImage(resolveLocalImage(marketingMessageViewData.getId()));
                }
                getView().showMoreInfoButton(true);
                break;

            case OFFER:

                getView().setTitle(marketingMessageViewData.getTitle());
                getView().setBackground(marketingMessageViewData.getBackgroundImageRes());
                getView().setPlanDetails(marketingMessageViewData.getPlanDetails());
                getView().showMoreInfoButton(true);
                break;

            // The empty cases fall through, so VP and CC_MESSAGE run the LEAD branch.
            case VP:

            case CC_MESSAGE:

            case LEAD:

                getView().setBackground(marketingMessageViewData.getBackgroundImageRes());
                getView().loadVPMessageBannerImage(marketingMessageViewData.getImageLink());
                getView().showMoreInfoButton(false);
                break;
        }
    }

    // Picks one of three local banner drawables by the message id.
    private int resolveLocalImage(final int id) {
        // Java's remainder keeps the dividend's sign: id 4 gives 1, the second value; id 6 gives
        // 0, the first; id -1 gives -1 and falls to default. So negative ids that are not
        // multiples of three always get the third value.
        int resModulo = id % 3;
        switch (resModulo) {
            case 0:
                return 2131231147;
            case 1:
                return 2131231148;
            default:
                return 2131231149;
        }
    }
}
