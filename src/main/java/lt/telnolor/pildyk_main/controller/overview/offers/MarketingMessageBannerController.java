/*
 * Shows one marketing banner page in the overview pager, built from a MarketingMessageViewData
 * passed in the argument bundle. When its view is created it inflates the binding, injects a
 * MarketingMessagesPresenter through a subcomponent whose module hands this controller back as the
 * item provider, then asks the presenter to set the banner up. The presenter calls back into the
 * MarketingOfferView methods here, which set the title, background and plan text, toggle the
 * button, or load images with Glide. Taps on the button and the side image are forwarded to the
 * click listener, if one was set.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

import com.bumptech.glide.request.target.CustomTarget;

import logging.Logger;

import com.bumptech.glide.request.transition.Transition;

import app.binding.PromoCardBinding;
import app.util.StringUtils;
import app.util.UiUtils;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;

import di.ActivityComponent;

import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.overview.ItemProvider;

public class MarketingMessageBannerController extends BaseController implements MarketingOfferView,
        ItemProvider<MarketingMessageViewData> {

    /**
     * Key the argument bundle must hold the view data under; the adapter writes under an equal
     * string literal, so the two must stay identical.
     */
    public static final String KEY_MARKETING_MESSAGE = "key.special_offer";
    @Inject
    MarketingMessagesPresenter presenter;
    /**
     * Set from outside and may be null; both click handlers check it at tap time and ignore taps
     * when no listener is set.
     */
    MarketingMessageClickListener clickListener;
    private PromoCardBinding binding;
    /**
     * Read once from the bundle and never replaced; provideItem hands this same object to the
     * presenter, and the click handlers pass it to the listener.
     */
    private final MarketingMessageViewData marketingMessageViewData;
    /**
     * Transparent drawable given to Glide as both placeholder and error image; the custom targets
     * below ignore the drawables Glide passes to onLoadFailed and onLoadCleared.
     */
    private Drawable placeHolderDrawable = new ColorDrawable(Color.TRANSPARENT);


    public MarketingMessageBannerController(Bundle args) {
        super(args);
        // If the key is missing the field is null, and if another Serializable type is stored
        // under it the cast throws ClassCastException.
        marketingMessageViewData = (MarketingMessageViewData) args.getSerializable(KEY_MARKETING_MESSAGE);
    }

    /**
     * The cast matches the type createComponent returns; inject fills the presenter field, which
     * is null until this runs.
     */
    private void setUpDagger(){
        ((MarketingMessageComponent) component()).inject(this);
    }

    @Override
    public void setBackground(int bannerBackgroundDrawableRes) {

        // Resolves the resource against the activity's theme, so themed attributes inside the
        // drawable take effect.
        binding.container.setBackground(ResourcesCompat.getDrawable(getResources(), bannerBackgroundDrawableRes,
                getActivity().getTheme()));
    }

    @Override
    public void setTitle(String title) {
        binding.title.setText(title);
    }

    @Override
    public void setLayoutElementsWithLocalImage(int localImageRes) {
        binding.iconImage.setImageResource(localImageRes);
        binding.iconImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPlanDetails(List<PlanInfoResponse> planInfoResponses) {

        Spannable spannable = UiUtils.formatPlanInfo(getActivity(), planInfoResponses);

        // Shows the message only when the formatted text is non-empty; otherwise the view keeps
        // whatever visibility it already had and is not hidden here.
        if(!StringUtils.isNullOrEmpty(spannable.toString())) {
            binding.message.setVisibility(View.VISIBLE);
            binding.message.setText(spannable);
        }
    }

    @Override
    public void showMoreInfoButton(boolean isVisible) {

        // INVISIBLE rather than GONE, so a hidden button still takes its space in the layout.
        if (isVisible) {
            binding.okButton.setVisibility(View.VISIBLE);
        } else {
            binding.okButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void loadInfoMessageBannerImage(String imageLink) {

        // Loads into a custom target, so Glide does not set the drawable itself; the target sets
        // it and makes the icon visible on success.
        Glide.with(binding.iconImage).

                applyDefaultRequestOptions(new RequestOptions().placeholder(placeHolderDrawable).error(placeHolderDrawable)).load(imageLink).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawableInfo, Transition<? super Drawable> transition) {
                binding.iconImage.setImageDrawable(drawableInfo);
                binding.iconImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {

                // Logs the link stored in the view data; the presenter's INFO branch passes that
                // same value as imageLink.
                Logger.log("failed to load image with link %s", marketingMessageViewData.getImageLink());
                binding.iconImage.setVisibility(View.INVISIBLE);
            }

            // Empty, so a cleared request leaves the last drawable on the view.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

        });
    }

    @Override
    public void loadVPMessageBannerImage(String imageLink) {
        // Returns before touching any view or starting a Glide request when the host activity is
        // already destroyed.
        if (getActivity().isDestroyed()) return;
        // Hides the inner container; VP, CC_MESSAGE and LEAD banners show the side image loaded
        // below.
        binding.innerContainer.setVisibility(View.GONE);
        Glide.with(binding.sideImage).

                applyDefaultRequestOptions(new RequestOptions().placeholder(placeHolderDrawable).error(placeHolderDrawable)).load(imageLink).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawableInfo, Transition<? super Drawable> transition) {
                binding.sideImage.setImageDrawable(drawableInfo);
                binding.sideImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {

                Logger.log("failed to load image with link %s", marketingMessageViewData.getImageLink());
                binding.sideImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

        });
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // The binding must exist before onViewStarted, because the presenter immediately calls
        // view methods that write to it.
        binding = PromoCardBinding.inflate(inflater);
        setUpDagger();
        presenter.setView(this);
        // Sets the banner up for its message type at once; see setUpBannerByType.
        presenter.onViewStarted();

        // The button shown for INFO and OFFER banners reports onMoreInformationClicked with this
        // page's data.
        binding.okButton.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onMoreInformationClicked(marketingMessageViewData);
            }
        });
        // Taps on the side image report onMarketingMessagePressed with this page's data.
        binding.sideImage.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onMarketingMessagePressed(marketingMessageViewData);
            }
        });
        return binding.getRoot();
    }

    @Override
    protected MarketingMessageComponent createComponent() {
        // The module wraps this controller, so the presenter's ItemProvider resolves to this
        // controller and reads the view data through provideItem.
        return findComponent(this, ActivityComponent.class).plusSpecialOfferComponent(new MarketingMessageModule(this));
    }

    @Override
    public boolean shouldCloseProgressOnExit() {
        return false;
    }

    @Override
    public MarketingMessageViewData provideItem() {
        return marketingMessageViewData;
    }

    /**
     * Can be called at any time; the click handlers read the field when tapped, so a later call
     * still takes effect.
     */
    public void setMarketingMessageClickListener(MarketingMessageClickListener marketingMessageClickListener) {
        this.clickListener = marketingMessageClickListener;
    }
}
