/*
 * Supplies the plain Application from AppComponent2.provideApplicationContext, with no locale
 * wrapping, unlike ControllerDependencies. Every get() returns that same object, checked for null
 * by the static proxy.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NavigatorFactory implements Provider<Context> {
  private final AppComponent2 module;

  public NavigatorFactory(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideApplicationContext(module);
  }

  public static NavigatorFactory create(AppComponent2 module) {
    return new NavigatorFactory(module);
  }

  public static Context proxyProvideApplicationContext(AppComponent2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
