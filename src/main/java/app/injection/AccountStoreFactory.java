/*
 * Supplies a LegacyAccount on request. get() pulls a Context and an AccountMigrator from their
 * providers at call time and hands them to AppComponent2.provideAccountStore through the static
 * proxy. That module method constructs a new LegacyAccount, so each get() yields a fresh account
 * store. The static create and proxy methods let callers either wrap the providers or call the
 * module directly with instances already in hand.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.migration.AccountMigrator;
import app.migration.LegacyAccount;

public final class AccountStoreFactory implements Provider<LegacyAccount> {
  private final AppComponent2 module;

  private final Provider<Context> contextProvider;

  private final Provider<AccountMigrator> accountConfigProvider;

  public AccountStoreFactory(AppComponent2 module, Provider<Context> contextProvider,
      Provider<AccountMigrator> accountConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accountConfigProvider = accountConfigProvider;
  }

  @Override
  public LegacyAccount get() {
    // Both providers are queried on every call, Context first, and nothing is cached here.
    return proxyProvideAccountStore(module, contextProvider.get(), accountConfigProvider.get());
  }

  public static AccountStoreFactory create(AppComponent2 module,
      Provider<Context> contextProvider, Provider<AccountMigrator> accountConfigProvider) {
    return new AccountStoreFactory(module, contextProvider, accountConfigProvider);
  }

  /**
   * Context comes before AccountMigrator, matching the parameter order of provideAccountStore. The
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static LegacyAccount proxyProvideAccountStore(AppComponent2 instance, Context context,
      AccountMigrator accountSetting) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountStore(context, accountSetting));
  }
}
