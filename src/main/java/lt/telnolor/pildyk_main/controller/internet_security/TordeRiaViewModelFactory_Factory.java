/*
 * Supplies TordeRiaViewModelFactory instances to the injectors of the internet-security
 * controllers. Each get() pulls one value from each of six providers and hands them to
 * newInstance, which calls the factory's constructor with the same argument order. create wraps
 * the constructor. newInstance lets code that already holds the six objects build the factory
 * without any provider.
 */
package lt.telnolor.pildyk_main.controller.internet_security;

import app.credentials.VasRepository;

import android.content.Context;

import javax.inject.Provider;

import torderia.TordeRiaLoader;
import torderia.TordeRiaRepository;

import app.di.ExceptionMapper;

import app.ui.feedback.ErrorPresenter;

/**
 * Provider that builds a new TordeRiaViewModelFactory on every get(), pulling all six
 * dependencies fresh from their providers.
 */
public final class TordeRiaViewModelFactory_Factory implements Provider<TordeRiaViewModelFactory> {
  /**
   * The six provider fields keep the constructor's parameter order, and get() reads them in that
   * order, so a provider that throws stops the later ones from being asked.
   */
  private final Provider<TordeRiaLoader> infoUseCaseProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<VasRepository> vasRepositoryProvider;

  private final Provider<TordeRiaRepository> tordeRiaRepositoryProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<Context> contextProvider;

  public TordeRiaViewModelFactory_Factory(
      Provider<TordeRiaLoader> infoUseCaseProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<VasRepository> vasRepositoryProvider,
      Provider<TordeRiaRepository> tordeRiaRepositoryProvider,
      Provider<ExceptionMapper> exceptionMapperProvider, Provider<Context> contextProvider) {
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.vasRepositoryProvider = vasRepositoryProvider;
    this.tordeRiaRepositoryProvider = tordeRiaRepositoryProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TordeRiaViewModelFactory get() {
    // Fetches all six values anew on each call, so how often the underlying objects repeat depends
    // on how each provider is bound, not on this class.
    return newInstance(infoUseCaseProvider.get(), networkErrorHandlerProvider.get(), vasRepositoryProvider.get(), tordeRiaRepositoryProvider.get(), exceptionMapperProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers; no value is fetched until get() is called.
   */
  public static TordeRiaViewModelFactory_Factory create(
      Provider<TordeRiaLoader> infoUseCaseProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<VasRepository> vasRepositoryProvider,
      Provider<TordeRiaRepository> tordeRiaRepositoryProvider,
      Provider<ExceptionMapper> exceptionMapperProvider, Provider<Context> contextProvider) {
    return new TordeRiaViewModelFactory_Factory(infoUseCaseProvider, networkErrorHandlerProvider, vasRepositoryProvider, tordeRiaRepositoryProvider, exceptionMapperProvider, contextProvider);
  }

  /**
   * Adds no checks of its own, so whatever is passed, null included, reaches the
   * TordeRiaViewModelFactory constructor unchanged.
   */
  public static TordeRiaViewModelFactory newInstance(TordeRiaLoader infoUseCase,
      ErrorPresenter networkErrorHandler, VasRepository vasRepository,
      TordeRiaRepository tordeRiaRepository, ExceptionMapper exceptionMapper,
      Context context) {
    return new TordeRiaViewModelFactory(infoUseCase, networkErrorHandler, vasRepository, tordeRiaRepository, exceptionMapper, context);
  }
}
