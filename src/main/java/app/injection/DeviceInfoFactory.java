/*
 * Supplies AppStorage. get() reads a Context from its provider and passes it to
 * AppComponent2.provideDeviceInfo, which picks the Robolectric or device implementation on each
 * call.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import storage.AppStorage;

public final class DeviceInfoFactory implements Provider<AppStorage> {
  private final AppComponent2 module;

  private final Provider<Context> contextProvider;

  public DeviceInfoFactory(AppComponent2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppStorage get() {
    // The Context provider is asked again on every call, so which Context is used depends on that
    // provider.
    return proxyProvideDeviceInfo(module, contextProvider.get());
  }

  public static DeviceInfoFactory create(AppComponent2 module,
      Provider<Context> contextProvider) {
    return new DeviceInfoFactory(module, contextProvider);
  }

  public static AppStorage proxyProvideDeviceInfo(AppComponent2 instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(context));
  }
}
