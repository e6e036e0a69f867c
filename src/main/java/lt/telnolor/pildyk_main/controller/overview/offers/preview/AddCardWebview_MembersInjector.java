package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import app.migration.LegacyAccount;

/**
 * Fills the controller's injected fields: the base account helper first, then the presenter.
 */
public final class AddCardWebview_MembersInjector implements MembersInjector<AddCardWebview> {
  private final Provider<LegacyAccount> accountHelperProvider;

  private final Provider<AddCardWebViewPresenter> addCardWebViewPresenterProvider;

  public AddCardWebview_MembersInjector(Provider<LegacyAccount> accountHelperProvider,
      Provider<AddCardWebViewPresenter> addCardWebViewPresenterProvider) {
    this.accountHelperProvider = accountHelperProvider;
    this.addCardWebViewPresenterProvider = addCardWebViewPresenterProvider;
  }

  public static MembersInjector<AddCardWebview> create(
      Provider<LegacyAccount> accountHelperProvider,
      Provider<AddCardWebViewPresenter> addCardWebViewPresenterProvider) {
    return new AddCardWebview_MembersInjector(accountHelperProvider, addCardWebViewPresenterProvider);
  }

  @Override
  public void injectMembers(AddCardWebview instance) {
    // Base class fields go first so they are set before the subclass field.
    BaseController_MembersInjector.injectAccountHelper(instance, accountHelperProvider.get());
    injectAddCardWebViewPresenter(instance, addCardWebViewPresenterProvider.get());
  }

  /**
   * Sets the field directly, so it must stay non-private.
   */
  public static void injectAddCardWebViewPresenter(AddCardWebview instance,
      AddCardWebViewPresenter addCardWebViewPresenter) {
    instance.addCardWebViewPresenter = addCardWebViewPresenter;
  }
}
