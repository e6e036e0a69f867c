/*
 * Supplies FaqCategoriesPresenter objects, whose only dependency is the help repository. get
 * fetches the repository from its provider and passes it to newInstance, which calls the presenter
 * constructor.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq;

import app.credentials.HelpRepository;

import javax.inject.Provider;

public final class FaqCategoriesPresenter_Factory implements Provider<FaqCategoriesPresenter> {
  private final Provider<HelpRepository> faqRepositoryProvider;

  public FaqCategoriesPresenter_Factory(Provider<HelpRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  public static FaqCategoriesPresenter_Factory create(
      Provider<HelpRepository> faqRepositoryProvider) {
    return new FaqCategoriesPresenter_Factory(faqRepositoryProvider);
  }

  public static FaqCategoriesPresenter newInstance(HelpRepository faqRepository) {
    return new FaqCategoriesPresenter(faqRepository);
  }

  /**
   * A new presenter is built on every call; the repository instance it receives depends on how its
   * provider is scoped.
   */
  @Override
  public FaqCategoriesPresenter get() {
    return newInstance(faqRepositoryProvider.get());
  }
}
