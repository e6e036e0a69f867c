/*
 * Builds an UploadReceiver from a Context and an Android ResultReceiver. get() reads both
 * providers on each call and passes them through newInstance to the constructor, so every call
 * yields a new receiver. create and newInstance offer the same steps statically.
 */
package app.upload;

import android.content.Context;
import android.os.ResultReceiver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReceiverFactory implements Factory<UploadReceiver> {
  private final Provider<Context> contextProvider;

  private final Provider<ResultReceiver> receiverProvider;

  public ReceiverFactory(Provider<Context> contextProvider,
      Provider<ResultReceiver> receiverProvider) {
    this.contextProvider = contextProvider;
    this.receiverProvider = receiverProvider;
  }

  @Override
  public UploadReceiver get() {
    return newInstance(contextProvider.get(), receiverProvider.get());
  }

  public static ReceiverFactory create(Provider<Context> contextProvider,
      Provider<ResultReceiver> receiverProvider) {
    return new ReceiverFactory(contextProvider, receiverProvider);
  }

  public static UploadReceiver newInstance(Context context, ResultReceiver receiver) {
    return new UploadReceiver(context, receiver);
  }
}
