/*
 * Loads marketing messages, keeps those tied to a given plan and hands them to a listener as view
 * data. loadOffers subscribes to the repository with a sixty-minute cache policy and turns any
 * fetch error into an empty message list. It then switches to the main thread and runs
 * handleMessages, which passes the messages to publishOffers to filter by plan and convert. The
 * listener must be set before results arrive, and cancel disposes the subscription from the latest
 * loadOffers call.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import app.credentials.MarketingRepository;
import cache.CachePolicy;
import logging.Logger;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewData;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewDataFactory;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessagesResponse;
import lt.telnolor.pildyk_main.model.MarketingMessagesData;
import schedulers.SchedulersProvider2;

public class SpecialOffersLoader {

    private static final String TAG = "S";

    private final MarketingRepository repository;
    private final MarketingMessageViewDataFactory messageFactory;
    private final SchedulersProvider2 scheduler;
    private io.reactivex.rxjava3.disposables.Disposable subscription;
    /**
     * Null until setListener is called; results delivered while it is null are dropped.
     */
    private SpecialOffersLoader.OffersListener listener;

    public SpecialOffersLoader(MarketingRepository repository,
            SchedulersProvider2 schedulerProvider, MarketingMessageViewDataFactory messageFactory) {
        this.repository = repository;
        this.messageFactory = messageFactory;
        scheduler = schedulerProvider;
    }

    private void publishOffers(List<MarketingMessagesResponse> messages, String planName) {
        List<MarketingMessageViewData> viewData = messageFactory.create(filterByPlan(messages, planName));
        if (listener != null) {
            listener.onOffersReady(viewData);
        }
    }

    private void handleMessages(String planName, MarketingMessagesData data) {
        List<MarketingMessagesResponse> messages = data.getList();

        publishOffers(messages, planName);
    }

    private static void logError(Throwable error) {
        Logger.error("error on #updateSpecialOffers: %s", error.getMessage());
    }

    /**
     * A name match needs both names non-empty and equal. Otherwise planName is parsed as an
     * integer plan id, with -1 when it is null or not numeric. For example, planName 42 matches an
     * item whose plan is named Max with id 42. A null or non-numeric planName therefore matches
     * items whose plan id is -1.
     */
    private boolean matchesPlan(MarketingMessagesResponse item, String planName) {
        boolean emptyPlanName = StringUtils.isNullOrEmpty(planName);

        boolean matchByName = !emptyPlanName && item.getPlan() != null &&
                !StringUtils.isNullOrEmpty(item.getPlan().getName())
                && item.getPlan().getName().equals(planName);

        if (matchByName) {
            return true;
        }

        //Compare by planId
        int planId = -1;
        try {
            if (planName != null) {
                planId = Integer.parseInt(planName);
            }
        } catch (NumberFormatException exception) {
            Logger.tag(TAG).d(exception);
        }

        boolean matchById = item.getPlan() != null && item.getPlan().getId() == planId;

        return matchById;
    }

    /**
     * Returns a new list in input order and leaves the given list unchanged.
     */
    public List<MarketingMessagesResponse> filterByPlan(List<MarketingMessagesResponse> items,
            String planName) {
        List<MarketingMessagesResponse> filtered = new ArrayList<>();

        for (MarketingMessagesResponse item : items) {
            if (matchesPlan(item, planName)) {
                filtered.add(item);
            }
        }

        return filtered;
    }

    public void loadOffers(String planName) {
        // Each call replaces the stored subscription, so cancel disposes only the one from the
        // most recent call.
        subscription = repository.fetchMarketingMessages(CachePolicy.forMinutes(60L))
                .onErrorReturnItem(new MarketingMessagesData(new ArrayList<>()))
                .observeOn(scheduler.mainThread())
                .doOnSuccess(messages -> handleMessages(planName, messages))
                .doOnError(error -> logError(error))
                .subscribe();
    }

    public void onStart() {
    }

    public void cancel() {
        if (subscription != null) {
            subscription.dispose();
        }
    }

    public void setListener(OffersListener listener) {
        this.listener = listener;
    }

    public interface OffersListener {

        void onOffersReady(List<MarketingMessageViewData> offers);
    }

}
