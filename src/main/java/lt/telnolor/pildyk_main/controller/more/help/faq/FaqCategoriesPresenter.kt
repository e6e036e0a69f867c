/*
 * Loads the top-level help tree from the repository and maps each node to a FaqCategoryItem with
 * its id and title. It hands the list to the attached view and shows progress while the request
 * runs.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.credentials.HelpRepository
import app.util.launchProgress
import cache.CachePolicy
import presentation.BasePresenter2

import logging.Logger

/**
 * Faq Categories Presenter.
 *
 */
class FaqCategoriesPresenter @Inject constructor(
        private val faqRepository: HelpRepository
) : BasePresenter2<FaqCategoriesView>() {
    fun load() {
        launch {
            val progress = launchProgress(
                    showProgress = { view?.showProgress() },
                    hideProgress = { view?.hideProgress() }
            )

            try {
                val faqCategories = faqRepository.loadHelpTopTree(CachePolicy.UseCache()).data
                        .map {
                            FaqCategoryItem(
                                    id = it.id,
                                    title = it.title
                            )
                        }

                view.showFaqCategories(faqCategories)
            } catch (e: Exception) {
                // Failures are only logged, and the view receives no list and no error message.
                Logger.log(e)
            }
            // Runs after both the success path and the caught-failure path, ending the progress
            // started above.
            progress.cancelProgress()
        }
    }
}
