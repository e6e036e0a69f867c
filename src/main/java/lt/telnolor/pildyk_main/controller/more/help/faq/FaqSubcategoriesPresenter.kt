/*
 * Loads the help tree and shows, as subcategory items on the view, the children of every top-level
 * entry whose id equals the given one. A progress indicator is shown while this runs.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq

import cache.CachePolicy
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import logging.Logger
import lt.telnolor.pildyk_main.base.BasePresenter
import progress.startProgress
import app.credentials.HelpRepository
import javax.inject.Inject

class FaqSubcategoriesPresenter @Inject constructor(
    private val faqRepository: HelpRepository
) : BasePresenter<FaqSubcategoriesView>(), CoroutineScope by MainScope() {

    fun load(id: String) {
        launch {
            val pr = startProgress(
                showProgress = {
                    (view as FaqSubcategoriesView).showProgress()
                },
                hideProgress = {
                    (view as FaqSubcategoriesView).hideProgress()
                }
            )
            try {
                // The cached tree may be used. Children of duplicate matches are concatenated, and
                // no match yields an empty list.
                val faqTree = faqRepository.loadHelpTopTree(CachePolicy.UseCache())
                (view as FaqSubcategoriesView).showFaqSubcategories(
                    faqTree.data
                        .filter { it.id == id }
                        .flatMap { c -> c.children }
                        .map { f -> FaqSubcategoryItem(f.id, f.title) }
                )
            } catch (e: Exception) {
                // Failures are only logged, so the view receives no list.
                Logger.i(e)
            }
            // Reached after success or a caught exception, ending the progress started above.
            pr.cancel()
        }
    }
}
