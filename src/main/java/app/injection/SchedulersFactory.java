/*
 * Supplies SchedulersProvider2. get() pulls an I/O Scheduler and then a main Scheduler from two
 * providers and passes them in that order to AppComponent2.provideSchedulers via the static proxy.
 * The proxy throws NullPointerException on a null result.
 */
package app.injection;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import schedulers.SchedulersProvider2;

import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulersFactory implements Provider<SchedulersProvider2> {
  private final AppComponent2 module;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Both scheduler providers share the type Provider<Scheduler>, so the compiler cannot catch them
   * being swapped. The first is treated as the I/O one.
   */
  public SchedulersFactory(AppComponent2 module, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.module = module;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public SchedulersProvider2 get() {
    return proxyProvideSchedulers(module, ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static SchedulersFactory create(AppComponent2 module,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new SchedulersFactory(module, ioSchedulerProvider, mainSchedulerProvider);
  }

  public static SchedulersProvider2 proxyProvideSchedulers(AppComponent2 instance,
      Scheduler ioThread, Scheduler mainThread) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers(ioThread, mainThread));
  }
}
