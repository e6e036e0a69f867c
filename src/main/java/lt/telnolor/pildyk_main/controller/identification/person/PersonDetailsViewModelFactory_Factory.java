/*
 * Builds a PersonDetailsViewModelFactory from six dependencies: a Context, the identification
 * repository, an error presenter, the MSISDN identification data, a String passed on as
 * providerSchema, and an exception mapper. create stores the six providers. get resolves them in
 * constructor order and passes the values to newInstance, which can also be used directly when the
 * values are already at hand.
 */
package lt.telnolor.pildyk_main.controller.identification.person;

import android.content.Context;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData;

import app.identification.repository.IdentificationRepository;

import app.ui.feedback.ErrorPresenter;

import app.di.ExceptionMapper;

public final class PersonDetailsViewModelFactory_Factory implements Provider<PersonDetailsViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<IdentificationRepository> repositoryProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider;

  /**
   * This is an unqualified Provider<String>. Its value reaches the view model factory under the
   * parameter name providerSchema, whatever String binding feeds it.
   */
  private final Provider<String> providerSchemaProvider;

  /**
   * The exception mapper is only passed along to the view model factory. This class never calls
   * it.
   */
  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public PersonDetailsViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<IdentificationRepository> repositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider,
      Provider<String> providerSchemaProvider, Provider<ExceptionMapper> exceptionMapperProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.msisdnIdentificationDataProvider = msisdnIdentificationDataProvider;
    this.providerSchemaProvider = providerSchemaProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public PersonDetailsViewModelFactory get() {
    // The six providers are resolved left to right on every call. If the MsisdnIdentificationData
    // provider throws from its non-null check, the String and exception mapper providers are never
    // reached. A new factory is built each time.
    return newInstance(contextProvider.get(), repositoryProvider.get(), networkErrorHandlerProvider.get(), msisdnIdentificationDataProvider.get(), providerSchemaProvider.get(), exceptionMapperProvider.get());
  }

  public static PersonDetailsViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<IdentificationRepository> repositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider,
      Provider<String> providerSchemaProvider, Provider<ExceptionMapper> exceptionMapperProvider) {
    return new PersonDetailsViewModelFactory_Factory(contextProvider, repositoryProvider, networkErrorHandlerProvider, msisdnIdentificationDataProvider, providerSchemaProvider, exceptionMapperProvider);
  }

  public static PersonDetailsViewModelFactory newInstance(Context context,
      IdentificationRepository repository, ErrorPresenter networkErrorHandler,
      MsisdnIdentificationData msisdnIdentificationData, String providerSchema,
      ExceptionMapper exceptionMapper) {
    // The argument order follows the constructor exactly. providerSchema is the only String, so
    // the compiler pins it to the fifth slot.
    return new PersonDetailsViewModelFactory(context, repository, networkErrorHandler, msisdnIdentificationData, providerSchema, exceptionMapper);
  }
}
