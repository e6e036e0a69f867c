/*
 * Supplies DataCheckingViewModelFactory instances built from an IdentificationRepository. get
 * resolves the repository from its provider on each call and passes it to newInstance, which calls
 * the constructor. create and newInstance let callers build the provider or a factory directly.
 */
package lt.telnolor.pildyk_main.controller.identification.polling;

import javax.inject.Provider;

import app.identification.repository.IdentificationRepository;

public final class DataCheckingViewModelFactory_Factory implements Provider<DataCheckingViewModelFactory> {
  private final Provider<IdentificationRepository> identificationRepositoryProvider;

  public DataCheckingViewModelFactory_Factory(
      Provider<IdentificationRepository> identificationRepositoryProvider) {
    this.identificationRepositoryProvider = identificationRepositoryProvider;
  }

  public static DataCheckingViewModelFactory_Factory create(
      Provider<IdentificationRepository> identificationRepositoryProvider) {
    return new DataCheckingViewModelFactory_Factory(identificationRepositoryProvider);
  }

  public static DataCheckingViewModelFactory newInstance(IdentificationRepository identificationRepository) {
    return new DataCheckingViewModelFactory(identificationRepository);
  }

  /**
   * Each call constructs a new factory and caches nothing here; whether the repository is shared
   * is up to its provider.
   */
  @Override
  public DataCheckingViewModelFactory get() {
    return newInstance(identificationRepositoryProvider.get());
  }
}
