/*
 * Shows the detail screen for one marketing message, which is read from the constructor Bundle,
 * and leaves every decision about what to display to an injected presenter that calls back through
 * the MarketingMessageOfferPreviewView methods. onCreateView inflates the binding, registers with
 * the event bus and injects through the subcomponent built in createComponent. It then hands
 * itself to the presenter, wires the toolbar and both buttons, and asks the presenter to fill the
 * screen. The positive button starts ordering through the presenter, and the negative button opens
 * the item's redirect link. When an order needs confirmation, a single-item OrderPreviewController
 * is pushed.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.binding.ItemDetailBinding;
import formatting.PriceFormatter;
import app.util.InsetsHelper;
import app.util.RouterTransactions;
import app.util.StringUtils;
import app.util.UiUtils;

import logging.Logger;

import eventbus.BusSubscriber;
import eventbus.EventBusRegistrar;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import di.ActivityComponent;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultModal;
import lt.telnolor.pildyk_main.banners.result.ResultType;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.overview.ItemProvider;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewData;
import lt.telnolor.pildyk_main.controller.overview.offers.PlanInfoResponse;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController;

public class MarketingMessageOfferPreviewController extends BaseController
	implements MarketingMessageOfferPreviewView, ItemProvider<MarketingMessageViewData>, View.OnClickListener, BusSubscriber {

	public static final String TAG = "MarketingMessageOfferPreviewController";
	/**
	 * Bundle key under which the opener stores the MarketingMessageViewData; the constructor reads
	 * it back.
	 */
	private static final String KEY_MARKETING_MESSAGE = "key.special_offer";

	@Inject
	MarketingMessageOfferPreviewPresenter presenter;

	/**
	 * Assigned once, in the constructor. The presenter reads it through provideItem while Dagger
	 * constructs it in onCreateView, so it has to be set before injection, and the constructor
	 * order guarantees that.
	 */
	private final MarketingMessageViewData data;

	private ItemDetailBinding binding;

	public MarketingMessageOfferPreviewController(Bundle args) {
		super(args);
		// A value of another Serializable type under this key makes the cast throw
		// ClassCastException; a missing key leaves data null.
		this.data = (MarketingMessageViewData) args.getSerializable(KEY_MARKETING_MESSAGE);
	}

	@Override
	protected Object createComponent() {
		// The module is given this controller so the subcomponent can bind it as the presenter's
		// ItemProvider.
		return findComponent(this, ActivityComponent.class).plusSpecialOfferPreviewComponent(new SpecialOfferPreviewModule(this));
	}

	/**
	 * In the two-price layout, info holds the regular price, so it is styled once here (cyan and
	 * struck out) before any price is set.
	 */
	private void setupPriceViews() {
		int cyan = getActivity().getResources().getColor(R.color.colorCyan);

		binding.info.setTextColor(cyan);
		binding.info.showStrikeOut(true);
	}

	@Override
	protected void onAttach(@NonNull final View view) {

		super.onAttach(view);

		// Keeps the toolbar content below the top system inset
		InsetsHelper.setInsetsListener(binding.toolbar, (insets, view1) -> {

			int top = ((Insets) insets).top;
			((View) view1).setPadding(0, top, 0, 0);
			// The listener is a Kotlin function type, so the Java lambda has to return Unit.
			return Unit.INSTANCE;

		}, true);

		// The presenter registers itself with the order use case here, and onDetach undoes it, so
		// order callbacks arrive only while attached.
		presenter.onAttach();
	}

	@Override
	protected void onChangeStarted(@NonNull ControllerChangeHandler changeHandler, @NonNull ControllerChangeType changeType) {
		super.onChangeStarted(changeHandler, changeType);
		// Only an exit change clears the listener; an entering change keeps the one set in
		// onAttach.
		if (!changeType.isEnter) {
			InsetsHelper.clearInsetsListener(getView());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.positive:
				presenter.onOrderPlanPressed();
				break;
			case R.id.negative:
				// Last case, so no break is needed. The link comes from this controller's own
				// item.
				UiUtils.openUrl(getApplicationContext(), provideItem().getRedirectLink());
		}
	}

	@Override
	protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
		binding = ItemDetailBinding.inflate(inflater);

		EventBusRegistrar.register(this);

		((SpecialOfferPreviewComponent) component()).inject(this);

		presenter.setView(this);

		binding.toolbar.setBackVisible(true);
		binding.toolbar.bindBackListener(getActivity());
		binding.toolbar.setTitle(R.string.special_offer);
		binding.positive.setOnClickListener(this);
		binding.negative.setOnClickListener(this);

		setupPriceViews();

		// Fills the views from the item; this relies on setView having been called just above.
		presenter.onViewStarted();

		return binding.getRoot();
	}

	@Override
	protected void onDetach(@NonNull View view) {
		super.onDetach(view);
		presenter.onDetach();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBusRegistrar.unregister(this);
	}

	@Override
	protected void onDestroyView(View view) {
		// The presenter's view is cleared before super, so async results arriving later see
		// hasView() false and do not touch the dead binding.
		EventBusRegistrar.unregister(this);
		presenter.setView(null);
		super.onDestroyView(view);
	}

	@Override
	public void onLocaleChanged() {
		binding.toolbar.setTitle(R.string.special_offer);
		// The title updates at once; the rest of the screen waits for the presenter's refetch,
		// which calls onViewStarted again on a match.
		presenter.refreshData();
	}

	@Override
	public void openOrderPreview() {
		// OrderPreviewController receives a one-element list, the item's id as planId, and this
		// class's TAG as classTag.
		ArrayList<MarketingMessageViewData> list = new ArrayList<>();
		list.add(data);

		final Bundle args = new Bundle();
		args.putSerializable("selected_plans_response_list", list);
		args.putInt("planId", data.getId());
		args.putString("classTag", TAG);

		getRouter().pushController(RouterTransactions.createDefaultTransaction(new OrderPreviewController(args)));
	}

	@Override
	public void setDescription(String description) {
		binding.field.setText(description);
	}

	@Override
	public void setImagePreviewImage() {
		// A transparent drawable serves as both placeholder and error image, so nothing visible
		// appears while loading.
		final ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);

		Glide
			.with(binding.icon)
			.applyDefaultRequestOptions(new RequestOptions()
				.placeholder(drawable)
				.error(drawable))
			.load(provideItem().getImageLink())
			.into(new CustomTarget<Drawable>() {
				@Override
				public void onLoadFailed(Drawable errorDrawable) {
					Logger.log("failed to load image with link %s", provideItem().getImageLink());
					// A failed load removes the icon from the layout instead of leaving an empty
					// gap.
					binding.icon.setVisibility(View.GONE);
				}

				@Override
				public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
					binding.icon.setImageDrawable(drawable);
					binding.icon.setVisibility(View.VISIBLE);
				}

				@Override
				public void onLoadCleared(Drawable placeholderDrawable) {
				}

			});
	}

	@Override
	public void setPlanDetails(List<PlanInfoResponse> responses) {
		Spannable planInfo = UiUtils.formatPlanInfo(getActivity(), responses);
		// Empty text leaves locationOrClient at its layout visibility.
		if (!StringUtils.isNullOrEmpty(planInfo.toString())) {
			binding.locationOrClient.setVisibility(View.VISIBLE);
			binding.locationOrClient.setText(planInfo);
		}
	}

	@Override
	public void setPlanPrice(final BigDecimal price, final BigDecimal promoPrice, final String currency) {
		// Index 0 holds the regular price, index 1 the promo price and index 2 the currency.
		Object[] priceArray = new Object[]{
			PriceFormatter.format(price),
			PriceFormatter.format(promoPrice),
			currency
		};

		// The regular price stays visible, struck out, next to the promo price
		binding.money.setVisibility(View.GONE);
		binding.mainInfo.setVisibility(View.VISIBLE);
		// For example, formatted prices "9.99" and "4.99" with currency "€" give status "4.99€"
		// and the struck-out info "9.99€".
		binding.status.setText(String.format("%s%s", priceArray[1], priceArray[2]));
		binding.info.setText(String.format("%s%s", priceArray[0], priceArray[2]));
	}

	@Override
	public void setPlanPrice(final BigDecimal price, final String currency) {
		Object[] priceArray = new Object[]{PriceFormatter.format(price), currency};

		binding.money.setVisibility(View.VISIBLE);
		binding.mainInfo.setVisibility(View.GONE);
		// The Object[] is passed as the varargs array, so its two elements fill the two
		// placeholders.
		binding.money.setText(String.format("%s%s", priceArray));
	}

	@Override
	public void setTitle(String title) {
		binding.label.setText(title);
	}

	@Override
	public void showFreeOfferSuccess() {
		ResultModal modal = new ResultModal(
			-1,
			getActivity().getString(R.string.success),
			getActivity().getString(R.string.free_offer_order_success),
			"",
			"",
			R.drawable.ic_error_icon,
			null,
			ResultType.SUCCESS,
			true,
			true,
			ResultModal.NoAction.INSTANCE,
			new ResultModal.HomeCloseAction(),
			ResultModal.ButtonsLayout.HORIZONTAL
		);

		// setRoot replaces the whole back stack, so Back cannot return to this preview after a
		// free order.
		getRouter().setRoot(RouterTransactions.createDefaultTransaction(new ResultBannerController(modal)));
	}

	@Override
	public void showRedirectButton() {
		binding.negative.setVisibility(View.VISIBLE);
	}

	@Override
	public MarketingMessageViewData provideItem() {
		return data;
	}

	@Override
	public void changeButtonTextToMore() {
		binding.negative.setText(R.string.more);
	}

	@Override
	public void hidePaymentAndOrderElements() {
		// mainInfo is not hidden here; only the order button and the single-price text are.
		binding.positive.setVisibility(View.GONE);
		binding.money.setVisibility(View.GONE);
	}
}
