/*
 * Callbacks through which the subcategories presenter delivers FAQ subcategory items and toggles
 * the screen's progress indicator.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq;

import java.util.List;

public interface FaqSubcategoriesView {

    void showFaqSubcategories(List<FaqSubcategoryItem> items);

    void showProgress();

    void hideProgress();

}
