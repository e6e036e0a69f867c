/*
 * Drives the account overview screen. load subscribes to six Completables at once: balances,
 * suggested offers, active plans, card details, banners with the wheel game status, and additional
 * services joined with VAS items and recurring refills. Each runs on the io scheduler and, except
 * card details, pushes its own result to the view on the main thread as soon as it arrives. A
 * first load shows progress only if it lasts longer than 250 ms, and both outcomes end with
 * gotAllData. onAttach registers notification messaging, and onDetach cancels any pending progress
 * callback and disposes that manager's subscriptions.
 */
package lt.telnolor.pildyk_main.controller.overview;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import presentation.BasePresenter2;
import app.auth.ConfigProvider;
import app.credentials.MarketingRepository;
import app.credentials.VasRepository;
import locale.AppLocale;
import logging.Logger;
import notification.NotificationMessagingManager;
import notification.NotificationRepository;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import schedulers.SchedulersProvider2;
import storage.AppStorage;
import app.ui.feedback.ErrorDisplayType;
import app.ui.feedback.ErrorPresenter;
import app.util.AppPreferences;
import app.util.LoginStatus;
import app.util.PhoneFormatter;

import cache.CachePolicy;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.controller.overview.balances.BalancesLoadUseCase;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewData;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewDataFactory;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessagesResponse;
import lt.telnolor.pildyk_main.controller.overview.offers.upsell.OffersLoadUseCase;
import lt.telnolor.pildyk_main.controller.overview.offers.upsell.SuggestedOfferHolderDomainModel;
import lt.telnolor.pildyk_main.controller.overview.plans.ActivePlansLoadUseCase;
import lt.telnolor.pildyk_main.controller.overview.recurring.LoadActiveRecurringRefillsUseCase;
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalService;
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceViewDataFactory;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.model.AdditionalServiceData;
import lt.telnolor.pildyk_main.model.MarketingMessagesData;
import lt.telnolor.pildyk_main.model.VASData;
import lt.telnolor.pildyk_main.model.response.GameStatusResponse;
import lt.telnolor.pildyk_main.model.types.MarketingMessageType;

public class OverviewPresenter extends BasePresenter2<OverviewView> {

  /**
   * The no-argument Handler is bound to the Looper of the thread that builds the presenter. It
   * only holds the delayed showProgress posted by load, and every exit path clears it with
   * removeCallbacksAndMessages(null).
   */
  private final Handler progressShowHandler = new Handler();

  private final OffersLoadUseCase offersLoadUseCase;
  private final BalancesLoadUseCase balancesLoadUseCase;
  private final ActivePlansLoadUseCase activePlansLoadUseCase;
  private final LoadActiveRecurringRefillsUseCase loadActiveRecurringRefillsUseCase;

  private final AppPreferences manager;
  private final SchedulersProvider2 schedulersProvider;

  private final MarketingRepository marketingMessagesRepository;
  private final AdditionalServiceRepository additionalServiceRepository;
  private final VasRepository VASRepository;
  private final WheelGameRepository wheelGameRepository;

  private final MarketingMessageViewDataFactory marketingMessageViewDataFactory;
  private final AdditionalServiceViewDataFactory additionalServiceViewDataFactory;
  private final LoginStatus biometricHelper;
  private final NotificationMessagingManager notificationMessagingManager;
  private final CardRepository cardRepository;
  private final AppStorage appStorage;
  private final ErrorPresenter networkErrorHandler;

  /**
   * The injected constructor builds its own NotificationMessagingManager from the supplied
   * formatter, repositories, storage, schedulers, preferences and config, instead of receiving a
   * ready instance.
   */
  @Inject
  public OverviewPresenter(
      OffersLoadUseCase offersLoadUseCase,
      BalancesLoadUseCase balancesLoadUseCase,
      ActivePlansLoadUseCase activePlansLoadUseCase,
      LoadActiveRecurringRefillsUseCase loadActiveRecurringRefillsUseCase,
      AppPreferences manager,
      MarketingRepository marketingMessagesRepository,
      AdditionalServiceRepository additionalServiceRepository,
      VasRepository VASRepository,
      WheelGameRepository wheelGameRepository,
      AppStorage appStorage,
      MarketingMessageViewDataFactory marketingMessageViewDataFactory,
      DateFormatter formatter,
      AdditionalServiceViewDataFactory additionalServiceViewDataFactory,
      PhoneFormatter phoneFormatter,
      NotificationRepository notificationRepository,
      SchedulersProvider2 schedulersProvider,
      AppPreferences appPreferences,
      LoginStatus biometricHelper,
      ConfigProvider configProvider,
      CardRepository cardRepository,
      ErrorPresenter networkErrorHandler) {
    this.offersLoadUseCase = offersLoadUseCase;
    this.balancesLoadUseCase = balancesLoadUseCase;
    this.activePlansLoadUseCase = activePlansLoadUseCase;
    this.loadActiveRecurringRefillsUseCase = loadActiveRecurringRefillsUseCase;
    this.manager = manager;
    this.schedulersProvider = schedulersProvider;
    this.marketingMessagesRepository = marketingMessagesRepository;
    this.additionalServiceRepository = additionalServiceRepository;
    this.VASRepository = VASRepository;
    this.wheelGameRepository = wheelGameRepository;
    this.marketingMessageViewDataFactory = marketingMessageViewDataFactory;
    this.additionalServiceViewDataFactory = additionalServiceViewDataFactory;
    this.biometricHelper = biometricHelper;
    this.notificationMessagingManager =
        new NotificationMessagingManager(
            phoneFormatter,
            notificationRepository,
            appStorage,
            schedulersProvider,
            appPreferences,
            configProvider);
    this.appStorage = appStorage;
    this.cardRepository = cardRepository;
    this.networkErrorHandler = networkErrorHandler;
  }

  /**
   * This constructor takes an already built NotificationMessagingManager, so the caller decides
   * which instance onAttach and onDetach talk to. Every other field is assigned as in the injected
   * constructor.
   */
  public OverviewPresenter(
      BalancesLoadUseCase balancesLoadUseCase,
      ActivePlansLoadUseCase activePlansLoadUseCase,
      AppPreferences manager,
      SchedulersProvider2 schedulersProvider,
      MarketingRepository marketingMessagesRepository,
      AdditionalServiceRepository additionalServiceRepository,
      VasRepository VASRepository,
      WheelGameRepository wheelGameRepository,
      MarketingMessageViewDataFactory marketingMessageViewDataFactory,
      DateFormatter formatter,
      AdditionalServiceViewDataFactory additionalServiceViewDataFactory,
      NotificationMessagingManager notificationMessagingManager,
      LoginStatus biometricHelper,
      CardRepository cardRepository,
      AppStorage appStorage,
      ErrorPresenter networkErrorHandler,
      OffersLoadUseCase offersLoadUseCase,
      LoadActiveRecurringRefillsUseCase loadActiveRecurringRefillsUseCase) {
    this.balancesLoadUseCase = balancesLoadUseCase;
    this.activePlansLoadUseCase = activePlansLoadUseCase;
    this.manager = manager;
    this.schedulersProvider = schedulersProvider;
    this.marketingMessagesRepository = marketingMessagesRepository;
    this.additionalServiceRepository = additionalServiceRepository;
    this.VASRepository = VASRepository;
    this.wheelGameRepository = wheelGameRepository;
    this.marketingMessageViewDataFactory = marketingMessageViewDataFactory;
    this.additionalServiceViewDataFactory = additionalServiceViewDataFactory;
    this.biometricHelper = biometricHelper;
    this.notificationMessagingManager = notificationMessagingManager;
    this.cardRepository = cardRepository;
    this.appStorage = appStorage;
    this.networkErrorHandler = networkErrorHandler;
    this.offersLoadUseCase = offersLoadUseCase;
    this.loadActiveRecurringRefillsUseCase = loadActiveRecurringRefillsUseCase;
  }

  private void finishCalls() {
    // load's callbacks can run after the view is detached, so the final gotAllData signal is sent
    // only while a view is attached.
    if (hasView()) {
      getView().gotAllData();
    }
  }

  /**
   * Runs from doOnSuccess on the main thread with the merged list. An empty list hides the whole
   * section; otherwise the view shows the list and then decides whether to scroll.
   */
  private void handleAdditionalServiceResponse(List<AdditionalService> response) {
    if (response.isEmpty()) {
      getView().hideAdditionalServices();
    } else {
      getView().showAdditionalServices(response);
      getView().scrollDownIfNeeded();
    }
  }

  private void handleMarketingMessagesResponse(
      List<MarketingMessagesResponse> response, boolean canSpin) {
    if (!hasView()) {
      return;
    }

    // The factory is skipped only when there are no messages and no spin. With canSpin true and
    // zero messages, the factory still receives the empty list, so the view can show the game
    // entry alone.
    if (response.isEmpty() && !canSpin) {
      getView().setMarketingMessages(Collections.emptyList(), canSpin);
    } else {
      getView()
          .setMarketingMessages(marketingMessageViewDataFactory.create(response), canSpin);
    }
  }

  /**
   * The card details are fetched only to fill the repository cache and are never shown here. A
   * user refresh reads from the source, and other loads accept data up to one minute old.
   * ignoreElement keeps errors, so a failure here fails the whole merged load and reaches
   * handleError.
   */
  private Completable retrieveCardDetails(boolean isUserAction) {
    CachePolicy policy =
        isUserAction ? new CachePolicy.FromSource() : CachePolicy.forMinutes(1);

    return cardRepository.getCardDetailsSingle(policy)
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.mainThread())
        .doOnSuccess(response -> Logger.debug("retrieveCardDetails success"))
        .doOnError(Logger::logException)
        .ignoreElement();
  }

  /**
   * The passed list is changed in place: when spinning is allowed, the game item goes in at index
   * 0 ahead of every banner. The list must therefore accept add; an immutable list such as
   * Collections.emptyList() throws UnsupportedOperationException.
   */
  public void createMarketingMessagesDataList(List<MarketingMessageViewData> response,
      boolean canSpin) {

    if (canSpin) {
      response.add(0, MarketingMessageViewData.asGameViewData());
    }

    getView().populateAdapter(response);
  }

  public void enableFingerprint() {
    manager.setFingerprintEnabled(true);
  }

  /**
   * The wheel status is cached for 30 minutes unless the user refreshes. A failed status lookup
   * becomes canSpin false, and onErrorComplete swallows any later error. As a result this source
   * never fails the merged load in load.
   */
  public Completable fetchMarketingMessages(boolean isUserAction) {
    CachePolicy policy =
        isUserAction ? new CachePolicy.FromSource() : CachePolicy.forMinutes(30);

    return wheelGameRepository.getIfCanSpinWheel(policy)
        .onErrorReturnItem(new GameStatusResponse(false))
        .flatMapCompletable(gameStatus -> updateMarketingMessages(gameStatus.getCanSpin()))
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.mainThread())
        .doOnComplete(() -> Logger.debug("banners fetched"))
        .doOnError(throwable -> Logger.error("error on #fetchMarketingMessages: %s", throwable.getMessage()))
        .onErrorComplete();
  }

  void getUserPhoneNumber() {
    // Unlike most view calls here, this one does not check hasView, so it must only be called
    // while a view is attached.
    getView().userPhoneNumber(manager.getPhoneNumber());
  }

  public void handleError(Throwable throwable) {
    // Cancels a pending progress display before hiding progress, so a delayed showProgress cannot
    // reappear over the error. The error itself is always shown full screen.
    progressShowHandler.removeCallbacksAndMessages(null);

    if (hasView()) {
      getView().hideProgress();
    }

    networkErrorHandler.showError(throwable, ErrorDisplayType.SCREEN);
  }

  /**
   * Shows the banners only when there is at least one page and their indicator only when
   * there are two or more.
   *
   * @param index number of banner pages
   */
  public void handlePagerVisibility(int index) {
    if (!hasView()) {
      return;
    }

    // For example, an index of 1 shows the banners but hides the indicator, while an index of 3
    // shows both.
    if (index < 1) {
      getView().hideBanners();
    } else {
      getView().showBanners();
    }

    if (index < 2) {
      getView().hideBannersIndicator();
    } else {
      getView().showBannersIndicator();
    }
  }

  void load(Context context, Boolean forceRealoding) {
    // The lambdas need a value they can change while the variable stays effectively final, so the
    // start time is kept in an AtomicLong. forceRealoding is unboxed in these lambdas, so it must
    // not be null.
    final AtomicLong startTime = new AtomicLong(0);

    // mergeArray subscribes to all six sources at once and completes only when every one of them
    // completes. The first error from any source ends the merge, disposes the rest and goes to the
    // error branch.
    Disposable subscribe = Completable.mergeArray(
        retrieveBalances(forceRealoding),
        retrieveDataOffers(forceRealoding),
        retrieveActivePlans(context, forceRealoding),
        retrieveCardDetails(forceRealoding),
        fetchMarketingMessages(forceRealoding),
        updateAdditionalServices(forceRealoding))
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.mainThread())
        .doOnSubscribe(disposable -> {
          startTime.set(System.currentTimeMillis());

          if (!forceRealoding) {
            // Only non-forced loads show progress, and only after 250 ms. A load that finishes in
            // 100 ms removes the callback before it fires, so the indicator never flashes. A user
            // refresh presumably has its own indicator.
            progressShowHandler.postDelayed(() -> getView().showProgress(), 250);
          }
        })
        .doFinally(() -> Logger.debug("Load completed in: %dms", System.currentTimeMillis() - startTime.get()))
        .subscribe(() -> {
          // The pending show is removed before hideProgress, so showProgress cannot fire after the
          // indicator has already been hidden.
          progressShowHandler.removeCallbacksAndMessages(null);

          if (!forceRealoding) {
            getView().hideProgress();
          }

          finishCalls();
        }, throwable -> {
          progressShowHandler.removeCallbacksAndMessages(null);

          if (!forceRealoding) {
            getView().hideProgress();
          }

          Logger.logException(throwable);
          // handleError clears the handler and hides progress again, guarded by hasView. It then
          // shows the error screen, and gotAllData still follows, so the view always learns the
          // load has ended.
          handleError(throwable);

          finishCalls();
        });

    // The subscription joins the inherited subscriptions collection together with the one from
    // silentlyInformBannerClicked.
    subscriptions.add(subscribe);
  }

  void onAdditionalServicePressed(AdditionalService additionalService) {
    getView().openAdditionalServicePreviewScreen(additionalService);
  }

  @Override
  public void onAttach() {

    // Notification registration happens each time a view attaches; whether it actually registers
    // is decided inside registerIfNeeded.
    notificationMessagingManager.registerIfNeeded();
  }

  @Override
  public void onDetach() {
    // Clearing the handler stops a delayed showProgress from calling getView after detach. Only
    // the notification manager's subscriptions are disposed here.
    progressShowHandler.removeCallbacksAndMessages(null);
    notificationMessagingManager.disposeSubscriptions();
  }

  public void openByMessageType(MarketingMessageViewData viewData) {
    // A null message type would throw NullPointerException at the switch. Every listed marketing
    // type logs a button click with the banner title before navigating, GAME logs its own event,
    // and any other type does nothing.
    MarketingMessageType messageType = viewData.getMessageType();

    switch (messageType) {
      case INFO:
      case OFFER:
        AnalyticsTracker.track(UiEvents.MarketingEvents.buttonClick(viewData.getTitle()));
        getView().openOfferPreview(viewData);
        break;
      case CC_MESSAGE:
      case LEAD:
        AnalyticsTracker.track(UiEvents.MarketingEvents.buttonClick(viewData.getTitle()));
        getView().openReservationScreen(viewData);
        break;
      case VP:
        AnalyticsTracker.track(UiEvents.MarketingEvents.buttonClick(viewData.getTitle()));
        getView().openRedirectLinkInBrowser(viewData);
        break;
      case GAME:
        AnalyticsTracker.track(UiEvents.MainWindowEvents.clickGame());
        getView().openGame();
        break;
      default:
        break;
    }
  }

  public Completable retrieveActivePlans(Context context, boolean refresh) {

    // The use case emits an untyped value that is cast to ActivePlansViewModel. The view then
    // receives the updating state, the order-plan button visibility and the plan items, in that
    // order.
    return activePlansLoadUseCase.invokeSingle(context, refresh)
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.mainThread())
        .doOnSuccess(viewModel -> {
          ActivePlansLoadUseCase.ActivePlansViewModel param = (ActivePlansLoadUseCase.ActivePlansViewModel) viewModel;
          getView().showInformationUpdating(param.getInProgress());
          if (param.showOrderButton) {
            getView().showOrderPlanButton();
          } else {
            getView().hideOrderPlanButton();
          }
          getView().showActivePlans(param.getPlanItems());
        })
        .ignoreElement();
  }

  public Completable retrieveBalances(boolean refresh) {
    // Errors are not handled here, so a failed balance load fails the merged load and leads to the
    // full-screen error.
    return balancesLoadUseCase.invokeSingle(refresh)
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.mainThread())
        .doOnSuccess(balances -> {
          getView().showBalances(balances);
        })
        .ignoreElement();
  }

  public Completable retrieveDataOffers(boolean isUserAction) {
    return offersLoadUseCase.invokeSingle(isUserAction).subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.mainThread())
        .doOnSuccess(o -> {
          SuggestedOfferHolderDomainModel data = (SuggestedOfferHolderDomainModel) o;

          // The card needs both a non-empty text and a non-empty offer list. For example, a text
          // with zero offers hides the card.
          if (!data.getText().isEmpty() && !data.getList().isEmpty()) {
            getView().showSuggestedOfferCard(data);
          } else {
            getView().hideSuggestedOfferCard();
          }
        })
        .ignoreElement();
  }

  public void silentlyInformBannerClicked(int id) {
    // The click report runs in the background, and onErrorComplete turns any failure into
    // completion, so the user never sees an error. Success logs the banner id.
    Disposable subscribe =
        marketingMessagesRepository.sendOrderClick(id)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .onErrorComplete()
            .doOnError(throwable -> Logger.error("silentlyInformBannerClicked error %s", throwable.toString()))
            .subscribe(() -> Logger.debug("silentlyInformBannerClicked success %s", id));

    subscriptions.add(subscribe);
  }

  public void tryToOpenPopup() {
    if (!hasView()) {
      return;
    }

    // Onboarding always comes first. The fingerprint dialog appears only on a later call, when
    // onboarding has been displayed, the helper reports online, the user was not informed yet and
    // storage allows the dialog. The informed flag is then set, so the dialog appears at most
    // once.
    if (!manager.isOnboardingDisplayed()) {
      getView().showOnboarding();
    } else if (biometricHelper.isOnline() && !biometricHelper.isFingerprintInformed() && appStorage.canShowFingerprintDialog()) {
      getView().showFingerprintDialog();
      manager.setFingerprintInformed(true);
    }
  }

  public Completable updateAdditionalServices(boolean isUserAction) {
    CachePolicy policy =
        isUserAction ? new CachePolicy.FromSource() : CachePolicy.forMinutes(1);

    // A failed fetch becomes an empty list. Each raw item goes through the factory's Maybe, so
    // items the factory leaves empty are dropped, and only active services remain.
    Observable<AdditionalService> additionalServices1 =
        additionalServiceRepository.getAdditionalServices(policy)
            .onErrorReturnItem(new AdditionalServiceData(new ArrayList<>()))
            .toObservable()
            .map(AdditionalServiceData::getList)
            .flatMapIterable(list -> list)
            .flatMapMaybe(additionalServiceViewDataFactory::create)
            .filter(AdditionalService::isActive);

    // The VAS lookup starts only after the additional services are collected. It always uses a
    // one-minute cache, even on a user refresh, and falls back to empty data on error. Its items
    // are appended after the additional services without the isActive filter.
    return additionalServices1
        .toList()
        .flatMap(additionalServices ->
            VASRepository.observeVas(CachePolicy.forMinutes(1))
                .doOnError(Logger::logException)
                .onErrorReturnItem(VASData.empty())
                .flatMap(vasData ->
                    additionalServiceViewDataFactory.create(vasData.getList()))
                .map(vasServices -> {
                  List<AdditionalService> services = new ArrayList<>();
                  services.addAll(additionalServices);
                  services.addAll(vasServices);
                  return services;
                })
        )
        .flatMap(additionalServices ->
            loadActiveRecurringRefillsUseCase
                .invokeSingle(isUserAction)
                .doOnError(Logger::logException)
                .onErrorReturnItem(Collections.emptyList())
                .map(recurringRefills -> {
                  List<AdditionalService> services = new ArrayList<>();
                  services.addAll(additionalServices);
                  services.addAll(recurringRefills);
                  return services;
                }))
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.mainThread())
        .doOnSuccess(this::handleAdditionalServiceResponse)
        .doOnError(throwable -> Logger.error("error on #updateAdditionalServices: %s", throwable.getMessage()))
        .ignoreElement();
  }

  private Completable updateMarketingMessages(boolean canSpinWheel) {
    // Banners always use a one-minute cache, whatever the refresh type. A failed fetch becomes an
    // empty list, so this method normally completes.
    return marketingMessagesRepository.fetchMarketingMessages(CachePolicy.forMinutes(1))
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.mainThread())
        .onErrorReturnItem(new MarketingMessagesData(new ArrayList<>()))
        .doOnSuccess(data -> {

          // marketing messages are shown only in the default language
          if (manager.getAppLocale().equals(AppLocale.LITHUANIAN.getLanguage())) {

            handleMarketingMessagesResponse(data.getList(), canSpinWheel);
          } else {

            // For any other locale the server messages are dropped. With canSpin false, the view
            // receives an empty list; with canSpin true, the factory gets an empty list and only
            // the game can remain.
            handleMarketingMessagesResponse(Collections.emptyList(), canSpinWheel);
          }

        }).doOnError(Logger::logException)
        .ignoreElement();
  }

}
