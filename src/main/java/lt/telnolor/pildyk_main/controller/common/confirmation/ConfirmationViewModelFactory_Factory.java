/*
 * Supplies ConfirmationViewModelFactory objects. get pulls a TordeRiaRepository and an
 * ExceptionMapper from the stored providers and passes them to newInstance, which calls the
 * two-argument constructor and so yields a new factory on every call.
 */
package lt.telnolor.pildyk_main.controller.common.confirmation;

import javax.inject.Provider;

import torderia.TordeRiaRepository;

import app.di.ExceptionMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfirmationViewModelFactory_Factory implements Provider<ConfirmationViewModelFactory> {
  private final Provider<TordeRiaRepository> tordeRiaRepositoryProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public ConfirmationViewModelFactory_Factory(
      Provider<TordeRiaRepository> tordeRiaRepositoryProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.tordeRiaRepositoryProvider = tordeRiaRepositoryProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public ConfirmationViewModelFactory get() {
    return newInstance(tordeRiaRepositoryProvider.get(), exceptionMapperProvider.get());
  }

  // Static entry point with the same effect as the constructor: it only stores the providers.
  public static ConfirmationViewModelFactory_Factory create(
      Provider<TordeRiaRepository> tordeRiaRepositoryProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new ConfirmationViewModelFactory_Factory(tordeRiaRepositoryProvider, exceptionMapperProvider);
  }

  // Builds the factory from already-resolved dependencies, bypassing the providers; the argument
  // order must match the ConfirmationViewModelFactory constructor.
  public static ConfirmationViewModelFactory newInstance(
      TordeRiaRepository tordeRiaRepository, ExceptionMapper exceptionMapper) {
    return new ConfirmationViewModelFactory(tordeRiaRepository, exceptionMapper);
  }
}
