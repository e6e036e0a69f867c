/*
 * Builds FaqPreviewPresenter objects from the help repository and an HTML preview formatter, both
 * taken from providers. get resolves both providers and hands them to newInstance, which calls the
 * presenter constructor. create only stores the providers.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq;

import app.credentials.HelpRepository;

import javax.inject.Provider;

public final class FaqPreviewPresenter_Factory implements Provider<FaqPreviewPresenter> {
  private final Provider<HelpRepository> faqRepositoryProvider;

  private final Provider<FaqHtmlPreviewFormatter> faqHtmlPreviewFormatterProvider;

  public FaqPreviewPresenter_Factory(Provider<HelpRepository> faqRepositoryProvider,
      Provider<FaqHtmlPreviewFormatter> faqHtmlPreviewFormatterProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.faqHtmlPreviewFormatterProvider = faqHtmlPreviewFormatterProvider;
  }

  public static FaqPreviewPresenter_Factory create(
      Provider<HelpRepository> faqRepositoryProvider,
      Provider<FaqHtmlPreviewFormatter> faqHtmlPreviewFormatterProvider) {
    return new FaqPreviewPresenter_Factory(faqRepositoryProvider, faqHtmlPreviewFormatterProvider);
  }

  /**
   * The repository must come first and the formatter second, matching the presenter constructor.
   */
  public static FaqPreviewPresenter newInstance(HelpRepository faqRepository,
      FaqHtmlPreviewFormatter faqHtmlPreviewFormatter) {
    return new FaqPreviewPresenter(faqRepository, faqHtmlPreviewFormatter);
  }

  @Override
  public FaqPreviewPresenter get() {
    // A new presenter results on every call. If the formatter provider is
    // FaqHtmlPreviewFormatter_Factory, each presenter also gets its own new formatter.
    return newInstance(faqRepositoryProvider.get(), faqHtmlPreviewFormatterProvider.get());
  }
}
