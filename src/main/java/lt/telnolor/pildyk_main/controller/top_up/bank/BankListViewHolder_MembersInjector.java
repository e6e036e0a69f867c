/*
 * Sets a BankListViewHolder's imageDrawableDecoder from a stored Provider, fetching one value each
 * time injectMembers runs. The static helper writes the field directly and can be used without an
 * injector instance.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.util.BitmapDecoder;

public final class BankListViewHolder_MembersInjector implements MembersInjector<BankListViewHolder> {
  private final Provider<BitmapDecoder> imageDrawableDecoderProvider;

  public BankListViewHolder_MembersInjector(
      Provider<BitmapDecoder> imageDrawableDecoderProvider) {
    this.imageDrawableDecoderProvider = imageDrawableDecoderProvider;
  }

  public static MembersInjector<BankListViewHolder> create(
      Provider<BitmapDecoder> imageDrawableDecoderProvider) {
    return new BankListViewHolder_MembersInjector(imageDrawableDecoderProvider);
  }

  @Override
  public void injectMembers(BankListViewHolder instance) {
    injectImageDrawableDecoder(instance, imageDrawableDecoderProvider.get());
  }

  public static void injectImageDrawableDecoder(BankListViewHolder instance,
      BitmapDecoder imageDrawableDecoder) {
    // The field is package-visible, and this direct assignment relies on that.
    instance.imageDrawableDecoder = imageDrawableDecoder;
  }
}
