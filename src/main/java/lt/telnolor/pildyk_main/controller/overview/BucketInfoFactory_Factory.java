/*
 * Dagger factory for BucketInfoFactory: it keeps a context provider and a comment formatter
 * provider, and each get builds a new BucketInfoFactory from their current values.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BucketInfoFactory_Factory implements Factory<BucketInfoFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SecondCommentFormatter> secondCommentFormatterProvider;

  public BucketInfoFactory_Factory(
      Provider<Context> contextProvider,
      Provider<SecondCommentFormatter> secondCommentFormatterProvider) {
    this.contextProvider = contextProvider;
    this.secondCommentFormatterProvider = secondCommentFormatterProvider;
  }

  @Override
  public BucketInfoFactory get() {
    return new BucketInfoFactory(contextProvider.get(), secondCommentFormatterProvider.get());
  }

  public static BucketInfoFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<SecondCommentFormatter> secondCommentFormatterProvider) {
    // Only wraps the providers; nothing is resolved until get.
    return new BucketInfoFactory_Factory(contextProvider, secondCommentFormatterProvider);
  }

  /**
   * Builds directly without providers; the formatter arrives as Object and is cast, so a different
   * type fails with ClassCastException.
   */
  public static BucketInfoFactory newInstance(
      Context context, Object secondCommentFormatter) {
    return new BucketInfoFactory(context, (SecondCommentFormatter) secondCommentFormatter);
  }
}
