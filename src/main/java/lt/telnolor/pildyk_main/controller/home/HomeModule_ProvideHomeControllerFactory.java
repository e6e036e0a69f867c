/*
 * Provider that hands out the HomeController stored in a HomeModule. get() goes through a static
 * method that rejects a null result.
 */
package lt.telnolor.pildyk_main.controller.home;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeControllerFactory implements Provider<HomeController> {
  private final HomeModule module;

  public HomeModule_ProvideHomeControllerFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeController get() {
    return provideHomeController(module);
  }

  public static HomeModule_ProvideHomeControllerFactory create(HomeModule module) {
    return new HomeModule_ProvideHomeControllerFactory(module);
  }

  public static HomeController provideHomeController(HomeModule instance) {
    // Throws if the module returns null, so a HomeModule built with a null controller fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeController());
  }
}
