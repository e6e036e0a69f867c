/*
 * Holds four providers, and on each injectMembers call asks every one of them for a value and
 * writes it onto the given controller. The two values handled by BaseController_MembersInjector go
 * first, then the view model factory, then the date formatter. The static create method and the
 * constructor take the same four providers in the same order. The two static inject methods each
 * set one field from a value the caller already holds.
 */
package lt.telnolor.pildyk_main.controller.internet_security;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter;

import app.ui.feedback.ErrorPresenter;

/**
 * Fills the fields of an already constructed TordeRiaController, the base controller's two
 * fields and the controller's own two. Dagger calls this instead of a constructor, so the fields
 * are unset until injectMembers runs.
 */
public final class TordeRiaController_MembersInjector implements MembersInjector<TordeRiaController> {
  /**
   * Set once here and never replaced, so one injector fills every controller it is given from the
   * same four providers.
   */
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<TordeRiaViewModelFactory> viewModelFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public TordeRiaController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TordeRiaViewModelFactory> viewModelFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<TordeRiaController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TordeRiaViewModelFactory> viewModelFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new TordeRiaController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider, dateFormatterProvider);
  }

  /**
   * Writes the field directly, so dateFormatter on TordeRiaController must stay visible to this
   * package; making it private would break this line.
   */
  public static void injectDateFormatter(TordeRiaController instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectViewModelFactory(TordeRiaController instance,
      TordeRiaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(TordeRiaController instance) {
    // Each get() runs on every call, and if one throws, the fields after it stay unset on the
    // instance.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }
}
