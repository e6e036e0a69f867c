/*
 * Serves four kinds of overview data from the DataHolder cache when they are present and fresh,
 * and from the API otherwise: account balance, marketing messages, additional services and grouped
 * bucket balances. Each cached getter pairs a cache read returning a Maybe with an API load, and
 * turns to the API only when that Maybe is empty. A successful API response is written into
 * DataHolder, saved, and has its cache key marked updated, which is what lets the next read hit.
 * Two further methods call the API directly and bypass the cache.
 */
package lt.telnolor.pildyk_main.controller.overview;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BaseRepository;
import lt.telnolor.pildyk_main.cache.CacheTimeHandler;
import lt.telnolor.pildyk_main.cache.DataHolder;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessagesResponse;
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceResponse;
import lt.telnolor.pildyk_main.model.AccountInformation;
import lt.telnolor.pildyk_main.model.GroupedBucketBalance;
import lt.telnolor.pildyk_main.networking.PildykApi;
import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth;
import lt.telnolor.pildyk_main.networking.ReviewApi;

import timber.log.Timber;

public class OverviewRepository extends BaseRepository {

    /**
     * Shared store: the cache methods read from it and the API methods write back into it.
     */
    private final DataHolder dataHolder;
    private final CacheTimeHandler cacheTimeHandler;

    @Inject
    public OverviewRepository(PildykApi api, PildykApiWithoutAuth apiWithoutAuth, ReviewApi reviewApi, DataHolder dataHolder) {
        super(api, apiWithoutAuth, reviewApi);
        this.dataHolder = dataHolder;
        // May be null. All cache reads then always go to the API, and API saves skip marking
        // the cache key updated.
        this.cacheTimeHandler = dataHolder.getCacheTimeHandler();
    }

    /**
     * The cache check runs when this method is called, not at subscription. Maybe.defer makes the
     * API request only if the cache Maybe completes empty. toSingle never meets an empty source
     * here, because the API Single either emits or errors. Example: with cached account data, a
     * non-null cacheTimeHandler and an unexpired BALANCE key, the cached object is emitted and no
     * request is made.
     */
    public Single<AccountInformation> getAccountInfo(String accountId) {
        return loadFromCache().switchIfEmpty(Maybe.defer(() -> loadFromApi(accountId).toMaybe()).toSingle());
    }

    /**
     * Same cache-then-API path as getAccountInfo, keyed on MESSAGES.
     */
    public Single<List<MarketingMessagesResponse>> getMarketingMessages() {
        return loadMessagesFromCache().switchIfEmpty(Maybe.defer(() -> loadMessagesFromApi().toMaybe()).toSingle());
    }

    /**
     * Same path again, keyed on ADDITIONAL_SERVICES.
     */
    public Single<List<AdditionalServiceResponse>> getAdditionalServices() {
        return loadAdditionalServicesFromCache().switchIfEmpty(Maybe.defer(() -> loadAdditionalServicesFromApi().toMaybe()).toSingle());
    }

    /**
     * Same path again, keyed on GROUPED_BALANCES.
     */
    public Single<GroupedBucketBalance> getGroupedBucketInformation() {
        return loadBucketInfoFromCache().switchIfEmpty(Maybe.defer(() -> loadBucketInfoFromApi().toMaybe()).toSingle());
    }

    /**
     * Public, so callers can check the bucket cache on its own. A hit needs cached balances, a
     * non-null cacheTimeHandler and an unexpired GROUPED_BALANCES key.
     */
    public Maybe<GroupedBucketBalance> loadBucketInfoFromCache() {
        GroupedBucketBalance groupBalances = dataHolder.getGroupedBalances();
        if (groupBalances == null || cacheTimeHandler == null || cacheTimeHandler.isExpired(CacheTimeHandler.CacheKey.GROUPED_BALANCES)) {
            Timber.tag("CACHE").d("Return bucketInfo - nothing cached or data should be updated");
            return Maybe.empty();
        }
        Timber.tag("CACHE").d("Return bucketInfo - cached");
        return Maybe.just(groupBalances);
    }

    /**
     * Always calls the API and neither reads nor updates the cache, so the stored bucket data and
     * its timestamp stay as they were.
     */
    public Single<GroupedBucketBalance> getGroupedBucketInformationApi() {
        return api.getGroupedBucketInformation();
    }

    /**
     * Direct API call for the balance, with no cache read and no cache write.
     */
    public Single<AccountInformation> getStatisticsFromApi(String accountId) {
        return api.getAccountBalanceInfo(accountId);
    }

    private Single<AccountInformation> loadFromApi(String accountId) {
        // On error doOnSuccess does not run, so the cache and timestamp stay unchanged and the
        // error reaches the subscriber. The key is marked only after setAccountInformation and
        // save have returned.
        return api.getAccountBalanceInfo(accountId)
                .doOnSuccess(response -> {
                    String tag = "CACHE";
                    Timber.tag(tag).d("Return accountInfo - api");
                    dataHolder.setAccountInformation(response);
                    dataHolder.save();
                    if (cacheTimeHandler != null) {
                        cacheTimeHandler.markUpdated(CacheTimeHandler.CacheKey.BALANCE);
                    }
                });
    }

    private Maybe<AccountInformation> loadFromCache() {
        AccountInformation accountInformation = dataHolder.getAccountInformation();
        // Any one of these three conditions counts as a miss and sends getAccountInfo to the API.
        if (accountInformation == null || cacheTimeHandler == null || cacheTimeHandler.isExpired(CacheTimeHandler.CacheKey.BALANCE)) {
            String tag = "CACHE";
            Timber.tag(tag).d("Return accountInfo - nothing cached or data should be updated");
            return Maybe.empty();
        }
        String tag = "CACHE";
        Timber.tag(tag).d("Return accountInfo - cached");
        return Maybe.just(accountInformation);
    }

    private Single<List<MarketingMessagesResponse>> loadMessagesFromApi() {
        return api.getCampaignMessages()
                .doOnSuccess(response -> {
                    String tag = "CACHE";
                    Timber.tag(tag).d("Return marketing messages  - api");
                    dataHolder.setMarketingMessages(response);
                    dataHolder.save();
                    if (cacheTimeHandler != null) {
                        cacheTimeHandler.markUpdated(CacheTimeHandler.CacheKey.MESSAGES);
                    }
                });
    }

    private Maybe<List<MarketingMessagesResponse>> loadMessagesFromCache() {
        List<MarketingMessagesResponse> marketingMessages = dataHolder.getMarketingMessages();
        // A null cacheTimeHandler counts as a miss, as in the balance and bucket reads.
        if (marketingMessages == null || cacheTimeHandler == null || cacheTimeHandler.isExpired(CacheTimeHandler.CacheKey.MESSAGES)) {
            String tag = "CACHE";
            Timber.tag(tag).d("Return marketing messages  - nothing cached or data should be updated");
            return Maybe.empty();
        }
        String tag = "CACHE";
        Timber.tag(tag).d("Return marketing messages - cached");
        return Maybe.just(marketingMessages);
    }

    private Single<List<AdditionalServiceResponse>> loadAdditionalServicesFromApi() {
        // On success it stores, saves and marks ADDITIONAL_SERVICES, in the same order as the
        // other API loads.
        return api.getAdditionalServices()
                .doOnSuccess(response -> {
                    String tag = "CACHE";
                    Timber.tag(tag).d("Return additional services  - api");
                    dataHolder.setAdditionalServices(response);
                    dataHolder.save();
                    if (cacheTimeHandler != null) {
                        cacheTimeHandler.markUpdated(CacheTimeHandler.CacheKey.ADDITIONAL_SERVICES);
                    }
                });
    }

    private Maybe<List<AdditionalServiceResponse>> loadAdditionalServicesFromCache() {
        List<AdditionalServiceResponse> additionalServices = dataHolder.getAdditionalServices();
        if (additionalServices == null || cacheTimeHandler == null || cacheTimeHandler.isExpired(CacheTimeHandler.CacheKey.ADDITIONAL_SERVICES)) {
            String tag = "CACHE";
            Timber.tag(tag).d("Return additional services  - nothing cached or data should be updated");
            return Maybe.empty();
        }
        String tag = "CACHE";
        Timber.tag(tag).d("Return additional services - cached");
        return Maybe.just(additionalServices);
    }

    private Single<GroupedBucketBalance> loadBucketInfoFromApi() {
        // The bucket response is stored and saved before GROUPED_BALANCES is marked updated.
        return api.getGroupedBucketInformation()
                .doOnSuccess(response -> {
                    String tag = "CACHE";
                    Timber.tag(tag).d("Return bucketInfo - api");
                    dataHolder.setGroupedBalances(response);
                    dataHolder.save();
                    if (cacheTimeHandler != null) {
                        cacheTimeHandler.markUpdated(CacheTimeHandler.CacheKey.GROUPED_BALANCES);
                    }
                });
    }
}
