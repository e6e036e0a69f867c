/*
 * Turns service data into AdditionalService view objects: a single AdditionalServiceResponse
 * becomes an AdditionalServiceViewData, and each VASData.VASEntity becomes a VASViewData. The
 * injected DateFormatter and the named translations Context turn expiration data into display
 * strings for both kinds. The reactive create overloads wrap the two synchronous builders,
 * createViewData and createVASViewData, so callers can chain them into other RxJava streams.
 */
package lt.telnolor.pildyk_main.controller.overview.services;

import android.content.Context;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.model.VASData;

public class AdditionalServiceViewDataFactory {
	private final DateFormatter formatter;
	private final Context context;

	@javax.inject.Inject()
	public AdditionalServiceViewDataFactory(lt.telnolor.pildyk_main.controller.overview.DateFormatter formatter, @javax.inject.Named(value = "app_translations_context")
	android.content.Context context) {
		super();
		this.formatter = formatter;
		this.context = context;
	}

	/**
	 * fromIterable followed by toList yields exactly one list, empty when the response has no
	 * images, so singleElement emits once and the Maybe does not complete empty. A null image list
	 * would make fromIterable fail.
	 */
	public Maybe<AdditionalService> create(AdditionalServiceResponse response) {
		// Gathers the image URLs into one list, then builds the view data from it.
		return Observable.fromIterable(response.getImageUrls()).toList().toObservable().singleElement()
				.map(list -> createViewData(response, list));
	}

	/**
	 * The service counts as active only while it is active and its prolongation is not stopped.
	 * For example, active with prolongation stopped gives false. The expiration title gets the
	 * stopped flag and the raw date, and the raw date is also passed on unformatted.
	 */
	public AdditionalService createVASViewData(VASData.VASEntity entity) {
		return new VASViewData(entity.getId(), entity.getName(), entity.getDescription(), entity.getOrderText(),
				entity.getStopText(), entity.getPriceSuffix(), entity.getPriority(), entity.getPrice(),
				entity.getImageUrls(), entity.getValidityDays(), entity.isActive() && !entity.isProlongationStopped(),
				formatter.formatExpirationTitle(context, entity.isProlongationStopped(), entity.getExpirationDate(),
						true), formatter.formatExpirationDate(entity.getExpirationDate()), entity.getAvailableFreeTrial(),
				entity.isProlongationStopped(), entity.isRecurring(), entity.getState(), entity.getProviderId(),
				entity.getExpirationDate(), false);
	}

	/**
	 * Unlike the VAS path, the expiration title is built from the one-time flag with no date,
	 * while the date is formatted separately. The image list comes from the caller rather than
	 * from the response.
	 */
	public AdditionalService createViewData(AdditionalServiceResponse response, List<String> list) {
		return new AdditionalServiceViewData(response.getServiceId(), response.getServiceName(),
				response.getServiceDescription(), response.getOrderText(), response.getStopText(),
				response.getServicePrice(), response.getPricePlanSuffix(), response.getServiceKeyword(),
				response.getServiceDataAmountText(), response.getServiceValidityDays(), list, response.isActive(),
				formatter.formatExpirationTitle(context, response.isOneTimeService(), null, true),
				formatter.formatExpirationDate(response.getExpirationDate()), response.getPricePlanId(),
				response.isOneTimeService(), response.getPromoPrice(), response.getPromoName(),
				response.getPromoLabel(), response.getPromoAppliedType());
	}

	/**
	 * Maps each entity into one list in input order; an empty input gives an empty list.
	 */
	public Single<List<AdditionalService>> create(List<VASData.VASEntity> list) {
		return Observable.fromIterable(list).map(entity -> createVASViewData(entity)).toList();
	}
}
