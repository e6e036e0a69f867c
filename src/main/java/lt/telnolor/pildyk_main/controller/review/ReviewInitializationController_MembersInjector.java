/*
 * Fills the injected fields of a ReviewInitializationController. The two BaseController fields are
 * set through BaseController_MembersInjector, and presenter is assigned directly, which works
 * because that field is package-private in this package. Each injectMembers call reads every
 * provider once, so whether instances are shared depends on those providers.
 */
package lt.telnolor.pildyk_main.controller.review;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class ReviewInitializationController_MembersInjector implements MembersInjector {

   private final Provider<AppStorage> appStorageProvider;

   private final Provider<ErrorPresenter> networkErrorHandlerProvider;

   private final Provider<ReviewInitPresenter> presenterProvider;

   public ReviewInitializationController_MembersInjector(Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<ReviewInitPresenter> presenterProvider) {
      this.appStorageProvider = appStorageProvider;
      this.networkErrorHandlerProvider = networkErrorHandlerProvider;
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector create(Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<ReviewInitPresenter> presenterProvider) {
      return new ReviewInitializationController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
   }

   public void injectMembers(ReviewInitializationController instance) {
       BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
       BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
       instance.presenter = presenterProvider.get();
   }

   public void injectMembers(Object instance) {
      // Casts before delegating, so passing any other type throws ClassCastException.
      injectMembers((ReviewInitializationController) instance);
   }

   /**
    * Sets only presenter, for callers that already hold an instance.
    */
   public static void injectPresenter(ReviewInitializationController instance,
      ReviewInitPresenter presenter) {
      instance.presenter = presenter;
   }
}
