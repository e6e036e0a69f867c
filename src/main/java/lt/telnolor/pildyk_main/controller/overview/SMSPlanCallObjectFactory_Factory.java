/*
 * Dagger factory for SMSPlanCallObjectFactory holding a context provider and a comment formatter
 * provider. Each get() takes one value from each provider and builds a new instance through
 * newInstance, while create just wraps the two providers.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SMSPlanCallObjectFactory_Factory implements Factory<SMSPlanCallObjectFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SecondCommentFormatter> secondCommentFormatterProvider;

  public SMSPlanCallObjectFactory_Factory(
      Provider<Context> contextProvider,
      Provider<SecondCommentFormatter> secondCommentFormatterProvider) {
    this.contextProvider = contextProvider;
    this.secondCommentFormatterProvider = secondCommentFormatterProvider;
  }

  @Override
  public SMSPlanCallObjectFactory get() {
    return newInstance(contextProvider.get(), secondCommentFormatterProvider.get());
  }

  public static SMSPlanCallObjectFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<SecondCommentFormatter> secondCommentFormatterProvider) {
    return new SMSPlanCallObjectFactory_Factory(contextProvider, secondCommentFormatterProvider);
  }

  /**
   * The formatter arrives typed as Object and is cast to SecondCommentFormatter here, so a value
   * of another type fails with ClassCastException.
   */
  public static SMSPlanCallObjectFactory newInstance(
      Context context, Object secondCommentFormatter) {
    return new SMSPlanCallObjectFactory(context, (SecondCommentFormatter) secondCommentFormatter);
  }
}
