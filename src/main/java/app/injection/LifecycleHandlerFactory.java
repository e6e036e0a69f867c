/*
 * Supplies a ChangeListener from AppComponent2.provideLifecycleHandler. That method is
 * package-private, and this class can call it because both share a package. Each get() returns a
 * new listener checked for null.
 */
package app.injection;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.banner.ChangeListener;

public final class LifecycleHandlerFactory implements Provider<ChangeListener> {
  private final AppComponent2 module;

  public LifecycleHandlerFactory(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public ChangeListener get() {
    return proxyProvideLifecycleHandler(module);
  }

  public static LifecycleHandlerFactory create(AppComponent2 module) {
    return new LifecycleHandlerFactory(module);
  }

  public static ChangeListener proxyProvideLifecycleHandler(AppComponent2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleHandler());
  }
}
