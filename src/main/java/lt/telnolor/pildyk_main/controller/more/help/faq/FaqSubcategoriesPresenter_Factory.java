/*
 * Supplies FaqSubcategoriesPresenter objects, whose only dependency is the help repository. get
 * fetches the repository from its provider and passes it to newInstance, which calls the presenter
 * constructor.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq;

import app.credentials.HelpRepository;

import javax.inject.Provider;

public final class FaqSubcategoriesPresenter_Factory implements Provider<FaqSubcategoriesPresenter> {
  private final Provider<HelpRepository> faqRepositoryProvider;

  public FaqSubcategoriesPresenter_Factory(Provider<HelpRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  public static FaqSubcategoriesPresenter_Factory create(
      Provider<HelpRepository> faqRepositoryProvider) {
    return new FaqSubcategoriesPresenter_Factory(faqRepositoryProvider);
  }

  public static FaqSubcategoriesPresenter newInstance(HelpRepository faqRepository) {
    return new FaqSubcategoriesPresenter(faqRepository);
  }

  /**
   * Every call builds a new presenter; the repository instance it receives depends on how its
   * provider is scoped.
   */
  @Override
  public FaqSubcategoriesPresenter get() {
    return newInstance(faqRepositoryProvider.get());
  }
}
