/*
 * Supplies FaqHtmlPreviewFormatter objects, which take no dependencies. create always returns the
 * same shared factory, while get builds a new formatter on every call.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq;

import javax.inject.Provider;

public final class FaqHtmlPreviewFormatter_Factory implements Provider<FaqHtmlPreviewFormatter> {
  @Override
  public FaqHtmlPreviewFormatter get() {
    return newInstance();
  }

  public static FaqHtmlPreviewFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaqHtmlPreviewFormatter newInstance() {
    return new FaqHtmlPreviewFormatter();
  }

  /**
   * Holder-class idiom: the JVM initializes INSTANCE lazily and once, the first time create reads
   * it.
   */
  private static final class InstanceHolder {
    private static final FaqHtmlPreviewFormatter_Factory INSTANCE = new FaqHtmlPreviewFormatter_Factory();
  }
}
