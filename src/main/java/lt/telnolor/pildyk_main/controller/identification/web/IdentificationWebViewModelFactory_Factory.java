/*
 * Assembles IdentificationWebViewModelFactory from seven providers: the auth result, the MSISDN
 * data, the person details, the cookie use case, the repository, the error presenter and the
 * exception mapper. The providers are stored when the object is created, and nothing is resolved
 * until get() runs. get() then asks every provider for a value and forwards the results to
 * newInstance, which calls the constructor. No result is cached, so each get() yields a new
 * factory built from whatever the providers return at that moment.
 */
package lt.telnolor.pildyk_main.controller.identification.web;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.IdentificationWebAuthResult;
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData;
import lt.telnolor.pildyk_main.controller.identification.PersonDetailsData;

import app.di.ExceptionMapper;

import app.identification.repository.IdentificationRepository;

import app.ui.feedback.ErrorPresenter;

public final class IdentificationWebViewModelFactory_Factory implements Provider<IdentificationWebViewModelFactory> {
  /**
   * Despite the field's name, this provider supplies IdentificationWebAuthResult, the same type
   * the module's provideUrl method returns.
   */
  private final Provider<IdentificationWebAuthResult> identificationWebAuthResultProvider;

  private final Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider;

  /**
   * Feeds the constructor's PersonDetailsData parameter. This class does not check it for null.
   */
  private final Provider<PersonDetailsData> identificationWebVerifyDataProvider;

  /**
   * This provider can be the shared AddCookiesUseCase_Factory, which builds a fresh use case on
   * every request.
   */
  private final Provider<AddCookiesUseCase> addCookiesUseCaseProvider;

  private final Provider<IdentificationRepository> identificationRepositoryProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public IdentificationWebViewModelFactory_Factory(
      Provider<IdentificationWebAuthResult> identificationWebAuthResultProvider,
      Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider,
      Provider<PersonDetailsData> identificationWebVerifyDataProvider,
      Provider<AddCookiesUseCase> addCookiesUseCaseProvider,
      Provider<IdentificationRepository> identificationRepositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.identificationWebAuthResultProvider = identificationWebAuthResultProvider;
    this.msisdnIdentificationDataProvider = msisdnIdentificationDataProvider;
    this.identificationWebVerifyDataProvider = identificationWebVerifyDataProvider;
    this.addCookiesUseCaseProvider = addCookiesUseCaseProvider;
    this.identificationRepositoryProvider = identificationRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  /**
   * All seven providers are resolved in parameter order on every call. If one throws, the later
   * ones are never asked and no factory is created.
   */
  @Override
  public IdentificationWebViewModelFactory get() {
    return newInstance(identificationWebAuthResultProvider.get(), msisdnIdentificationDataProvider.get(), identificationWebVerifyDataProvider.get(), addCookiesUseCaseProvider.get(), identificationRepositoryProvider.get(), networkErrorHandlerProvider.get(), exceptionMapperProvider.get());
  }

  /**
   * Static entry point that only stores the providers. A null provider is not caught here and
   * fails only when get() dereferences it.
   */
  public static IdentificationWebViewModelFactory_Factory create(
      Provider<IdentificationWebAuthResult> identificationWebAuthResultProvider,
      Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider,
      Provider<PersonDetailsData> identificationWebVerifyDataProvider,
      Provider<AddCookiesUseCase> addCookiesUseCaseProvider,
      Provider<IdentificationRepository> identificationRepositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new IdentificationWebViewModelFactory_Factory(identificationWebAuthResultProvider, msisdnIdentificationDataProvider, identificationWebVerifyDataProvider, addCookiesUseCaseProvider, identificationRepositoryProvider, networkErrorHandlerProvider, exceptionMapperProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build the factory without any
   * providers. The parameter order has to match the IdentificationWebViewModelFactory constructor.
   */
  public static IdentificationWebViewModelFactory newInstance(
      IdentificationWebAuthResult identificationWebAuthResult,
      MsisdnIdentificationData msisdnIdentificationData, PersonDetailsData identificationWebVerifyData,
      AddCookiesUseCase addCookiesUseCase, IdentificationRepository identificationRepository,
      ErrorPresenter networkErrorHandler, ExceptionMapper exceptionMapper) {
    return new IdentificationWebViewModelFactory(identificationWebAuthResult, msisdnIdentificationData, identificationWebVerifyData, addCookiesUseCase, identificationRepository, networkErrorHandler, exceptionMapper);
  }
}
