/*
 * Fills a PaymentCardsController's injected fields from the three providers it keeps from
 * construction. injectMembers first sets the two fields the controller inherits, app storage and
 * the error presenter, through BaseController_MembersInjector. It then assigns the presenter. Each
 * call asks every provider for a fresh value, so whether controllers share instances depends only
 * on the providers passed to create or the constructor.
 */
package lt.telnolor.pildyk_main.controller.more.cards;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class PaymentCardsController_MembersInjector implements MembersInjector<PaymentCardsController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<PaymentCardsPresenter> presenterProvider;

  public PaymentCardsController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<PaymentCardsPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentCardsController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<PaymentCardsPresenter> presenterProvider) {
    return new PaymentCardsController_MembersInjector(
        appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentCardsController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(
        instance, networkErrorHandlerProvider.get());
    // The presenter is assigned after the inherited fields. The static injectPresenter can also
    // set this one field when the caller already has a presenter and no provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the presenter field must stay
   * visible within this package.
   */
  public static void injectPresenter(
      PaymentCardsController instance, PaymentCardsPresenter presenter) {
    instance.presenter = presenter;
  }
}
