/*
 * Supplies the locale-wrapped Context from AppComponent2.provideAppContext on each get(), not the
 * raw Application. The static proxy reaches the same result without a provider and throws
 * NullPointerException on a null result.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ControllerDependencies implements Provider<Context> {
  private final AppComponent2 module;

  public ControllerDependencies(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideAppContext(module);
  }

  public static ControllerDependencies create(AppComponent2 module) {
    return new ControllerDependencies(module);
  }

  public static Context proxyProvideAppContext(AppComponent2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext());
  }
}
