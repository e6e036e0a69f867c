/*
 * Dagger factory for SMSOverviewObjectFactory that keeps one provider per constructor argument.
 * Each get() asks all five providers for a value, in constructor order, and passes them to
 * newInstance. create only wraps the providers in a new factory and does no other work.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SMSOverviewObjectFactory_Factory implements Factory<SMSOverviewObjectFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DateValidator> dateValidatorProvider;

  private final Provider<OverviewObjectFactory> overviewObjectFactoryProvider;

  private final Provider<DecimalPartValueFormatter> decimalPartValueFormatterProvider;

  private final Provider<SmsObjectValueFormatter> smsObjectValueFormatterProvider;

  public SMSOverviewObjectFactory_Factory(
      Provider<Context> contextProvider,
      Provider<DateValidator> dateValidatorProvider,
      Provider<OverviewObjectFactory> overviewObjectFactoryProvider,
      Provider<DecimalPartValueFormatter> decimalPartValueFormatterProvider,
      Provider<SmsObjectValueFormatter> smsObjectValueFormatterProvider) {
    this.contextProvider = contextProvider;
    this.dateValidatorProvider = dateValidatorProvider;
    this.overviewObjectFactoryProvider = overviewObjectFactoryProvider;
    this.decimalPartValueFormatterProvider = decimalPartValueFormatterProvider;
    this.smsObjectValueFormatterProvider = smsObjectValueFormatterProvider;
  }

  /**
   * Nothing is cached here, so whether repeated get() calls share dependencies depends only on
   * what each provider returns.
   */
  @Override
  public SMSOverviewObjectFactory get() {
    return newInstance(
        contextProvider.get(),
        dateValidatorProvider.get(),
        overviewObjectFactoryProvider.get(),
        decimalPartValueFormatterProvider.get(),
        smsObjectValueFormatterProvider.get());
  }

  public static SMSOverviewObjectFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<DateValidator> dateValidatorProvider,
      Provider<OverviewObjectFactory> overviewObjectFactoryProvider,
      Provider<DecimalPartValueFormatter> decimalPartValueFormatterProvider,
      Provider<SmsObjectValueFormatter> smsObjectValueFormatterProvider) {
    return new SMSOverviewObjectFactory_Factory(
        contextProvider,
        dateValidatorProvider,
        overviewObjectFactoryProvider,
        decimalPartValueFormatterProvider,
        smsObjectValueFormatterProvider);
  }

  /**
   * The date validator and the SMS value formatter arrive typed as Object and are cast back before
   * the constructor call. A value of any other type fails here with ClassCastException rather than
   * at the call site.
   */
  public static SMSOverviewObjectFactory newInstance(
      Context context,
      Object dateValidator,
      OverviewObjectFactory overviewObjectFactory,
      DecimalPartValueFormatter decimalPartValueFormatter,
      Object smsObjectValueFormatter) {
    return new SMSOverviewObjectFactory(
        context,
        (DateValidator) dateValidator,
        overviewObjectFactory,
        decimalPartValueFormatter,
        (SmsObjectValueFormatter) smsObjectValueFormatter);
  }
}
