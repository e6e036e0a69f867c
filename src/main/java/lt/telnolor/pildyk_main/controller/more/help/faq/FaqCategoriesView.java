/*
 * Callbacks through which the categories presenter hands FAQ category items to the screen and
 * toggles its progress indicator.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq;

import java.util.List;

public interface FaqCategoriesView {

    void showFaqCategories(List<FaqCategoryItem> items);

    void showProgress();

    void hideProgress();

}
