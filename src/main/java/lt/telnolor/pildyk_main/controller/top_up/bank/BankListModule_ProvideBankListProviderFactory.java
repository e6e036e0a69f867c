/*
 * Provider that returns the ItemProvider from a BankListModule, which carries the bank list source
 * into BankListPresenter's constructor; get delegates to the static helper.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

import java.util.List;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.ItemProvider;

import dagger.internal.Preconditions;

import topup.TopUpObject;

public final class BankListModule_ProvideBankListProviderFactory implements Provider<ItemProvider<List<TopUpObject>>> {
  private final BankListModule module;

  public BankListModule_ProvideBankListProviderFactory(BankListModule module) {
    this.module = module;
  }

  @Override
  public ItemProvider<List<TopUpObject>> get() {
    return provideBankListProvider(module);
  }

  public static BankListModule_ProvideBankListProviderFactory create(BankListModule module) {
    return new BankListModule_ProvideBankListProviderFactory(module);
  }

  public static ItemProvider<List<TopUpObject>> provideBankListProvider(BankListModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null controller fails here
    // rather than later in the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBankListProvider());
  }
}
