package app.injection;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.scheduling.SchedulersProvider2;

import fa.u_2;

/**
 * Both scheduler providers have the same type, so only their order tells IO from main. Swapping
 * them in create() compiles but swaps the threads.
 */
public final class SchedulersFactory implements Provider<SchedulersProvider2> {
  private final AppComponent2 module;

  private final Provider<u_2> ioSchedulerProvider;

  private final Provider<u_2> mainSchedulerProvider;

  public SchedulersFactory(AppComponent2 module, Provider<u_2> ioSchedulerProvider,
      Provider<u_2> mainSchedulerProvider) {
    this.module = module;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public SchedulersProvider2 get() {
    return proxyProvideSchedulers(module, ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static SchedulersFactory create(AppComponent2 module,
      Provider<u_2> ioSchedulerProvider,
      Provider<u_2> mainSchedulerProvider) {
    return new SchedulersFactory(module, ioSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * ioThread comes first, then mainThread, matching the SchedulersProvider2 constructor.
   */
  public static SchedulersProvider2 proxyProvideSchedulers(AppComponent2 instance,
      u_2 ioThread, u_2 mainThread) {
    return Preconditions.d(instance.provideSchedulers(ioThread, mainThread));
  }
}
