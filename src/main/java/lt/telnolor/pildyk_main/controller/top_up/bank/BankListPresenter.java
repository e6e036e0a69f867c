/*
 * Loads the rows for the bank list screen and handles taps. onViewStarted fetches the bank menu,
 * then the disabled features. It then builds one BankItem per TopUpObject from the ItemProvider,
 * pairing each with a logo from the menu and an enabled flag. The work runs on the io scheduler
 * and the result reaches showBanksList on the main thread. Errors are logged and shown as a popup,
 * and the subscription's Disposable is added to the inherited subscriptions.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import cache.CachePolicy;

import logging.Logger;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.controller.overview.ItemProvider;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuRepository;

import app.ui.feedback.ErrorDisplayType;
import app.ui.feedback.ErrorPresenter;

import schedulers.SchedulersProvider;

import topup.TopUpObject;

import app.credentials.DisabledFeaturesRepository;

public class BankListPresenter extends BasePresenter<BankListView> {

  private final ItemProvider<List<TopUpObject>> provider;
  private final TopUpMenuRepository topUpMenuRepository;
  private final DisabledFeaturesRepository featuresRepository;
  private final SchedulersProvider schedulersProvider;
  private final ErrorPresenter networkErrorHandler;

  @Inject
  public BankListPresenter(
    ItemProvider<List<TopUpObject>> provider,
    TopUpMenuRepository topUpMenuRepository,
    DisabledFeaturesRepository featuresRepository,
    SchedulersProvider schedulersProvider,
    ErrorPresenter networkErrorHandler
  ) {
    this.provider = provider;
    this.topUpMenuRepository = topUpMenuRepository;
    this.featuresRepository = featuresRepository;
    this.schedulersProvider = schedulersProvider;
    this.networkErrorHandler = networkErrorHandler;
  }

  /**
   * Taps made while no view is attached are dropped.
   */
  public void onBankItemPressed(final TopUpObject topUpObject) {
    if (hasView()) {
      getView().openTopUpAccountScreen(topUpObject);
    }
  }

  public void onViewStarted() {
    // Nothing is requested without a view; the bank menu uses the default cache policy, while
    // disabled features are fetched only after the menu arrives and may be served from a cache up
    // to 15 minutes old.
    if (hasView()) {
      // Pair each bank with its logo and disable banks whose feature is switched off
      topUpMenuRepository
        .getBankListSingle(CachePolicy.defaultPolicy())
        .flatMap(topUpMenuList -> featuresRepository.fetchDisabledFeaturesAsync(
          CachePolicy.forMinutes(15L))
                                                    .map(disabledFeatures -> {
                                                      // Rows follow the order of the provider's list; the
                                                      // fetched menu is used only to look up each bank's
                                                      // logo.
                                                      final ArrayList<BankItem> bankList = new ArrayList<>();

                                                      for (TopUpObject topUpObject : provider
                                                        .provideItem()) {
                                                        final String logo =
                                                          topUpMenuList
                                                            .findLogo(topUpObject
                                                                        .getLogoKey());
                                                        // For example, a bank whose feature key is reported
                                                        // disabled gets enabled false, and the view holder
                                                        // then draws it at 40% opacity and ignores clicks on
                                                        // it.
                                                        final boolean enabled =
                                                          !disabledFeatures
                                                            .isDisabled(topUpObject
                                                                          .getFeatureKey());
                                                        bankList.add(
                                                          new BankItem(
                                                            topUpObject, logo,
                                                            enabled, false
                                                          )
                                                        );
                                                      }
                                                      return bankList;
                                                    }))
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.mainThread())
        .subscribe(new SingleObserver<ArrayList<BankItem>>() {
          @Override
          public void onError(Throwable e) {
            // A failure in either fetch or in building the rows ends here, so no list is shown and
            // a popup is raised instead.
            Logger.error(e);
            networkErrorHandler.showError(e, ErrorDisplayType.POPUP);
          }

          @Override
          public void onSubscribe(Disposable d) {
            // The Disposable is kept in the inherited subscriptions collection rather than in a
            // field of this presenter.
            subscriptions.add(d);
          }

          @Override
          public void onSuccess(ArrayList<BankItem> response) {
            // The result is delivered on the main thread, so the adapter can be updated directly.
            getView().showBanksList(response);
          }
        });
    }
  }
}
