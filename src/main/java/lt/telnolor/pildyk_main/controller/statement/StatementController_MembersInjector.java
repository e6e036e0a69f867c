/*
 * Sets the injected fields of a StatementController. The base appStorage and error-handler fields
 * go through BaseController_MembersInjector, and presenter is assigned straight onto the
 * package-private field. Providers are read afresh on each injectMembers call.
 */
package lt.telnolor.pildyk_main.controller.statement;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class StatementController_MembersInjector implements MembersInjector {

   private final Provider<AppStorage> appStorageProvider;

   private final Provider<ErrorPresenter> networkErrorHandlerProvider;

   private final Provider<StatementPresenter> presenterProvider;

   public StatementController_MembersInjector(Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<StatementPresenter> presenterProvider) {
      this.appStorageProvider = appStorageProvider;
      this.networkErrorHandlerProvider = networkErrorHandlerProvider;
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector create(Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<StatementPresenter> presenterProvider) {
      return new StatementController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
   }

   public void injectMembers(StatementController instance) {
       BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
       BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
       // Set last, after the base fields, from a new get() on the presenter provider.
       instance.presenter = presenterProvider.get();
   }

   public void injectMembers(Object instance) {
      // Untyped entry point; an instance of another class fails the cast with ClassCastException.
      injectMembers((StatementController) instance);
   }

   /**
    * Assigns only the presenter, leaving the base fields untouched.
    */
   public static void injectPresenter(StatementController instance, StatementPresenter presenter) {
      instance.presenter = presenter;
   }
}
