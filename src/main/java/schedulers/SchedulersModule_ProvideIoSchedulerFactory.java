/*
 * Provider that yields the io scheduler from a SchedulersModule, either for an instance through
 * get or statically through provideIoScheduler. Both paths end in the module's own method.
 */
package schedulers;

import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SchedulersModule_ProvideIoSchedulerFactory implements Provider<Scheduler> {
  private final SchedulersModule module;

  public SchedulersModule_ProvideIoSchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }

  public static SchedulersModule_ProvideIoSchedulerFactory create(SchedulersModule module) {
    return new SchedulersModule_ProvideIoSchedulerFactory(module);
  }

  public static Scheduler provideIoScheduler(SchedulersModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a consumer of this
    // provider never receives a null scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }
}
