/*
 * Fetches statistics of one type from the repository, turns them into chart entries and hands them
 * to the view. retrieveStatistics subscribes with the default cache policy and may show a loader
 * at subscription time. It moves results onto the injected scheduler and passes each list to
 * displayFormattedStatistics, then hides the loader. Errors are logged, the loader is hidden and
 * an error is shown. Both methods reach the screen only through the inherited getView().
 */
package lt.telnolor.pildyk_main.controller.statistics;

import com.github.mikephil.charting.data.Entry;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.List;

import javax.inject.Inject;

import cache.CacheManager;
import cache.CachePolicy;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.model.Statistics;
import lt.telnolor.pildyk_main.model.types.StatsType;

import repository.StatisticsRepository;

import timber.log.Timber;

public class StatisticsPresenter extends BasePresenter<StatisticsView> {

    private final StatisticsFormatter statisticsFormatter;
    private final StatisticsRepository repository;
    private final CacheManager cache;
    /**
     * Holds the entries from the latest displayFormattedStatistics call; each call replaces it.
     */
    private List<Entry> entryList;
    private final Scheduler scheduler;

    @Inject
    StatisticsPresenter(StatisticsFormatter statisticsFormatter,
                        StatisticsRepository repository,
                        CacheManager cache,
                        Scheduler scheduler) {
        this.statisticsFormatter = statisticsFormatter;
        this.repository = repository;
        this.cache = cache;
        this.scheduler = scheduler;
    }

    /**
     * The type is passed through to both the formatter and the view, so the same list can be
     * shaped and labelled differently per type.
     */
    public void displayFormattedStatistics(List<Statistics> statistics, StatsType statisticsType) {
        entryList = statisticsFormatter.entriesFromStatics(statistics, statisticsType);
        getView().showData(entryList, statisticsType);
    }

    public void retrieveStatistics(StatsType statisticsType) {
        // The cache check uses the key KEY_STATISTICS followed by statisticsType.getValue() and
        // the same default policy that the repository receives.
        Disposable subscription = repository.getStatistics(statisticsType, CachePolicy.defaultPolicy())
                .doOnSubscribe(disposable -> {
                    // The progress loader is shown only when the cache holds these statistics
                    // and reports them as still valid.
                    if (cache.isReusable(cache.getFromMemory(StatisticsRepository.KEY_STATISTICS + statisticsType.getValue()), CachePolicy.defaultPolicy()))
                        getView().showProgressLoader();
                })
                .observeOn(scheduler)
                .subscribe(
                        statisticsData -> {
                            // Runs on the injected scheduler because of observeOn, and formats
                            // before hiding the loader; hideProgressLoader is called even when the
                            // subscribe step never showed it.
                            displayFormattedStatistics(statisticsData.getList(), statisticsType);
                            getView().hideProgressLoader();
                        }, error -> {
                            // Only the error message is logged, not the stack trace.
                            Timber.e("error on %s", error.getMessage());
                            getView().hideProgressLoader();
                            getView().showError();
                        }
                );
        // Earlier subscriptions are not disposed here, so calling this twice leaves two requests
        // that each deliver to the view.
        subscriptions.add(subscription);
    }
}
