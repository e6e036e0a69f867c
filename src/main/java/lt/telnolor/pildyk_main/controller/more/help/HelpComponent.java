/*
 * Declares the injection entry points for the help area: each inject overload fills the dependency
 * fields of one controller type, covering two help controllers and three FAQ screens.
 */
package lt.telnolor.pildyk_main.controller.more.help;

import lt.telnolor.pildyk_main.controller.more.help.faq.FaqCategoriesController;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqPreviewController;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqSubcategoriesController;

public interface HelpComponent {
    void inject(HelpController controller);
    void inject(HelpRootController controller);
    void inject(FaqCategoriesController controller);
    void inject(FaqPreviewController controller);
    void inject(FaqSubcategoriesController controller);
}
