/*
 * Drives the top-up menu. load fetches the disabled-features list and the card details on the io
 * scheduler and delivers results on the main thread; the features result decides whether the
 * voucher card is enabled. Every subscription goes into the shared subscriptions container.
 * Progress appears only if the features request outlasts a 300 ms timer, which stopProgress
 * cancels. handleMenuItemToOpen reads a stored screen name and payment type from AppPreferences
 * and jumps straight to the account top-up screen when either asks for it.
 */
package lt.telnolor.pildyk_main.controller.top_up.topup_menu;

import logging.Logger;

import app.credentials.DisabledFeaturesRepository;

import app.util.AppPreferences;
import app.util.Disposables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import schedulers.SchedulersProvider2;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import cache.CachePolicy;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.model.features.DisabledFeature;
import lt.telnolor.pildyk_main.model.features.DisabledFeatures;
import lt.telnolor.pildyk_main.model.response.CardResponse;
import lt.telnolor.pildyk_main.model.types.PaymentType;

public class TopUpMenuPresenter extends BasePresenter<TopUpMenuView> {

  /**
   * Holds the pending 300 ms timer, so a later startProgress or stopProgress can dispose it.
   */
  private Disposable progressDisposable;

  private final AppPreferences manager;
  private final CardRepository cardRepository;
  private final DisabledFeaturesRepository featuresRepository;
  private final SchedulersProvider2 schedulersProvider;

  @Inject
  public TopUpMenuPresenter(AppPreferences manager, CardRepository cardRepository,
      DisabledFeaturesRepository featuresRepository, SchedulersProvider2 schedulersProvider) {
    this.manager = manager;
    this.cardRepository = cardRepository;
    this.featuresRepository = featuresRepository;
    this.schedulersProvider = schedulersProvider;
  }

  private void loadCardDetails() {
    // Uses the default cache policy; errors are only logged and never reach the view.
    cardRepository.getCardDetailsSingle(CachePolicy.defaultPolicy()).subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.mainThread())
        .subscribe(new SingleObserver<CardResponse>() {
          @Override
          public void onError(Throwable e) {
            Logger.logError(e);
          }

          @Override
          public void onSubscribe(Disposable d2) {
            subscriptions.add(d2);
          }

          @Override
          public void onSuccess(CardResponse cardResponse) {
          }
        });
  }

  private void loadFeatures() {
    // Cached results up to 15 minutes old may be reused; doOnSubscribe starts the delayed progress
    // before the request runs.
    featuresRepository.fetchDisabledFeaturesAsync(CachePolicy.forMinutes(15L)).subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.mainThread())
        .doOnSubscribe(disposable -> startProgress())
        .subscribe(new SingleObserver<DisabledFeatures>() {
          @Override
          public void onError(Throwable e) {
            // Both the error and success paths call stopProgress, so the timer is cancelled and
            // any shown progress is hidden either way.
            stopProgress();
            Logger.logError(e);
          }

          @Override
          public void onSubscribe(Disposable d2) {
            subscriptions.add(d2);
          }

          @Override
          public void onSuccess(DisabledFeatures disabledFeatures) {
            stopProgress();
            // Example: if TOP_UP_VOUCHER is in the disabled set, isDisabled gives true,
            // disableTopUpVoucher(true) runs, and the card ends up with setEnabled(false).
            getView().disableTopUpVoucher(disabledFeatures.isDisabled(DisabledFeature.DisabledFeatureType.TOP_UP_VOUCHER));
          }
        });
  }

  private void resetScreenOpenValue() {
    // The empty string matches neither "credit" nor "bank", so the next handleMenuItemToOpen falls
    // through to the payment-type check.
    manager.setTopupScreenToOpen("");
  }

  /**
   * Opens the top up screen when a screen or a payment type was preselected.
   */
  public void handleMenuItemToOpen() {
    Integer paymentType = manager.getPaymentType();
    String screenToOpen = manager.getTopupScreenToOpen();
    // screenToOpen must not be null, since a switch on a null String throws NullPointerException.
    switch (screenToOpen) {
      case "credit":
      case "bank":
        openTopup();
        return;
    }
    // Example: with no screen stored and a payment type that maps to CARD, openTopup runs; any
    // other type only logs, and the menu stays shown.
    switch (PaymentType.Companion.fromValue(paymentType)) {
      case CARD:
      case ACCOUNT:
        openTopup();
        return;
      default:
        Logger.log("payment type is unknown - open top up menu.");
    }
  }

  /**
   * The features request runs first, so its delayed progress covers the screen while both fetches
   * run on io.
   */
  public void load() {
    loadFeatures();
    loadCardDetails();
  }

  public void onMenuVoucherClicked() {
    // Voucher clicks are dropped when no view is attached.
    if (hasView()) {
      getView().openVoucherTopUpScreen();
    }
  }

  /**
   * Opens top up screen and clears top up screen open value which manager saved.
   */
  void openTopup() {
    // Only the stored screen name is cleared afterwards; a stored CARD or ACCOUNT payment type
    // still reopens the form on the next handleMenuItemToOpen.
    getView().openTopUpScreenBackstack();
    resetScreenOpenValue();
  }

  /**
   * Start progress display with a delay.
   *
   * If the request goes faster, we don't need to show any progress at all
   */

  public void startProgress() {
    if (!hasView()) {
      return;
    }

    // Disposing any earlier timer keeps at most one pending progress display.
    Disposables.disposeSafely(progressDisposable);

    // Example: if the request answers in 200 ms, stopProgress disposes the timer before it fires
    // and no progress appears. If it answers in 500 ms, progress shows at 300 ms and hides at 500
    // ms.
    Observable.timer(300L, TimeUnit.MILLISECONDS)
        .observeOn(schedulersProvider.mainThread())
        .subscribe(new Observer<Long>() {
          @Override
          public void onError(Throwable e) {
            Logger.logError(e);
          }

          @Override
          public void onSubscribe(Disposable d2) {
            // The handle is kept and also added to subscriptions, so both stopProgress and the
            // shared container can cancel it.
            progressDisposable = d2;
            subscriptions.add(d2);
          }

          @Override
          public void onNext(Long aLong) {
            getView().showProgress();
          }

          @Override
          public void onComplete() {
          }
        });
  }

  public void stopProgress() {
    Disposables.disposeSafely(progressDisposable);
    if (hasView()) {
      // The timer is disposed even without a view, but hideProgress runs only when one is
      // attached.
      getView().hideProgress();
    }
  }
}
