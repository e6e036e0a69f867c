/*
 * Drives the preview screen from one MarketingMessageViewData taken from the ItemProvider at
 * construction. onViewStarted picks what the view shows from the message type: OFFER shows plan
 * details and a price, INFO shows an image, an optional redirect button and relabels it, and any
 * other type only hides ordering. onOrderPlanPressed fetches card details off the main thread and
 * passes them with a free flag to PlanOrderUseCase, which reports back through the
 * OrderResultListener callbacks. refreshData refetches all messages and re-renders on an id match.
 * Rx subscriptions go into the inherited subscriptions collection.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import logging.Logger;

import schedulers.SchedulersProvider;

import app.credentials.MarketingRepository;

import app.util.TariffTableRenderer;
import app.util.StringUtils;

import cache.CachePolicy;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.controller.overview.ItemProvider;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewData;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewDataFactory;
import lt.telnolor.pildyk_main.controller.plan.PlanOrderUseCase;
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.model.MarketingMessagesData;
import lt.telnolor.pildyk_main.model.domain.OrderResult;
import lt.telnolor.pildyk_main.model.response.CardResponse;
import lt.telnolor.pildyk_main.model.types.MarketingMessageType;

public class MarketingMessageOfferPreviewPresenter extends BasePresenter<MarketingMessageOfferPreviewView>
	implements PlanOrderUseCase.OrderResultListener {

	private final MarketingRepository marketingMessagesRepository;
	private final SchedulersProvider schedulersProvider;
	private final CardRepository cardRepository;
	private final MarketingMessageViewDataFactory marketingMessageViewDataFactory;

	private final PlanOrderUseCase planOrderUseCase;
	/**
	 * Reassigned by refreshData, so it is not final.
	 */
	private MarketingMessageViewData viewData;

	@Inject
	public MarketingMessageOfferPreviewPresenter(
		ItemProvider<MarketingMessageViewData> provider,
		PlanOrderUseCase planOrderUseCase,
		MarketingRepository marketingMessagesRepository,
		SchedulersProvider schedulersProvider,
		CardRepository cardRepository,
		MarketingMessageViewDataFactory marketingMessageViewDataFactory) {
		this.marketingMessageViewDataFactory = marketingMessageViewDataFactory;
		this.viewData = provider.provideItem();
		this.planOrderUseCase = planOrderUseCase;
		this.marketingMessagesRepository = marketingMessagesRepository;
		this.schedulersProvider = schedulersProvider;
		this.cardRepository = cardRepository;
	}

	/**
	 * The comparison uses doubleValue, so prices 0 and 0.00 both count as free; BigDecimal.equals
	 * would treat them as different because their scales differ.
	 */
	private boolean isFreeOffer() {
		return viewData.getPrice() != null
			&& viewData.getPrice().doubleValue() == 0.0D
			&& viewData.getMessageType() == MarketingMessageType.OFFER;
	}

	private void showRedirectIfNeeded() {
		if (!StringUtils.isNullOrEmpty(viewData.getRedirectLink())) {
			getView().showRedirectButton();
		}
	}

	@Override
	public void onAttach() {
		super.onAttach();
		planOrderUseCase.onAttach(this);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		planOrderUseCase.onDetach();
	}

	@Override
	public void onFreeOrderFinished(OrderResult result) {
		// Every callback checks hasView, because results can arrive after the controller has
		// cleared its view.
		if (hasView()) {
			getView().showFreeOfferSuccess();
		}
	}

	@Override
	public void onLoading(boolean isLoading) {
		if (hasView()) {
			if (isLoading) {
				getView().showProgress();
			} else {
				getView().hideProgress();
			}
		}
	}

	@Override
	public void onOpenOrderPreview(ArrayList<SelectablePlanItem> data) {
		if (hasView()) {
			getView().openOrderPreview();
		}
	}

	public void onOrderPlanPressed() {
		cardRepository
			.getCardDetailsSingle(CachePolicy.defaultPolicy())
			.subscribeOn(schedulersProvider.io())
			.observeOn(schedulersProvider.mainThread())
			.subscribe(new SingleObserver<CardResponse>() {
				@Override
				public void onError(Throwable e) {
					// Card lookup failures are only logged; no order is attempted and the view is
					// unchanged.
					Logger.error(e);
				}

				@Override
				public void onSubscribe(Disposable d) {
					subscriptions.add(d);
				}

				@Override
				public void onSuccess(CardResponse cardResponse) {
					planOrderUseCase.makeOrderIfFree(
						cardResponse,
						isFreeOffer(),
						TariffTableRenderer.wrapInList(viewData));
				}
			});
	}

	public void onViewStarted() {
		if (hasView()) {
			getView().setTitle(viewData.getTitle());
			getView().setDescription(viewData.getDescription());
			if (viewData.getMessageType() == MarketingMessageType.OFFER) {
				getView().setPlanDetails(viewData.getPlanDetails());
				// When promoPrice is set but price is null, neither setPlanPrice runs and no price
				// is shown.
				if (viewData.getPrice() != null && viewData.getPromoPrice() != null) {
					getView().setPlanPrice(
						viewData.getPrice(),
						viewData.getPromoPrice(),
						viewData.getPriceSuffix());
				} else if (viewData.getPrice() != null) {
					getView().setPlanPrice(
						viewData.getPrice(),
						viewData.getPriceSuffix());
				}
			} else if (viewData.getMessageType() == MarketingMessageType.INFO) {
				getView().setImagePreviewImage();
				showRedirectIfNeeded();
				getView().hidePaymentAndOrderElements();
				getView().changeButtonTextToMore();
			} else {
				getView().hidePaymentAndOrderElements();
			}
		}
	}

	public void refreshData() {
		marketingMessagesRepository
			.fetchMarketingMessages(CachePolicy.defaultPolicy())
			.subscribeOn(schedulersProvider.io())
			.observeOn(schedulersProvider.mainThread())
			.subscribe(new SingleObserver<MarketingMessagesData>() {
				@Override
				public void onError(Throwable e) {
					Logger.error(e);
				}

				@Override
				public void onSubscribe(Disposable d) {
					subscriptions.add(d);
				}

				@Override
				public void onSuccess(MarketingMessagesData marketingMessagesData) {
					List<MarketingMessageViewData> list = marketingMessageViewDataFactory.create(marketingMessagesData.getList());
					for (MarketingMessageViewData vData : list) {
						// The loop does not stop at a match; if several entries share the id, each
						// one re-renders and the last one stays in viewData.
						if (viewData.getId() == vData.getId()) {
							viewData = vData;
							onViewStarted();
						}
					}
				}
			});
	}
}
