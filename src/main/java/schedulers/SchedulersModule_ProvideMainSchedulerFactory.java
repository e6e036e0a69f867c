/*
 * Provider that yields the main-thread scheduler from a SchedulersModule, either for an instance
 * through get or statically through provideMainScheduler. Both paths end in the module's own
 * method.
 */
package schedulers;

import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SchedulersModule_ProvideMainSchedulerFactory implements Provider<Scheduler> {
  private final SchedulersModule module;

  public SchedulersModule_ProvideMainSchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideMainScheduler(module);
  }

  public static SchedulersModule_ProvideMainSchedulerFactory create(SchedulersModule module) {
    return new SchedulersModule_ProvideMainSchedulerFactory(module);
  }

  public static Scheduler provideMainScheduler(SchedulersModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a consumer of this
    // provider never receives a null scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScheduler());
  }
}
