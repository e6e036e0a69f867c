/*
 * Fetches one FAQ entry's content through HelpRepository, formats it with FaqHtmlPreviewFormatter
 * and passes the HTML to the attached view. Progress is shown and hidden through launchProgress
 * around the fetch.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq

import android.content.Context
import cache.CachePolicy
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import presentation.BasePresenter2
import app.credentials.HelpRepository
import app.util.launchProgress

class FaqPreviewPresenter @Inject constructor(
    private val faqRepository: HelpRepository,
    private val faqHtmlPreviewFormatter: FaqHtmlPreviewFormatter
): BasePresenter2<FaqPreviewView>()  {

    var loaded = false

    fun load(context: Context, id: String) {
        launch {
            // loaded is set only after a successful fetch, so a failed load is retried on the next
            // call.
            if (loaded) {
                Logger.debug("Already loaded, skipping..")
                return@launch
            }

            val progress = launchProgress(
                { view.showProgress() },
                { view.hideProgress() },
                300L
            )
            try {
                val response = faqRepository.loadHelpContent(id, CachePolicy.UseCache())
                view.showFaqContent(
                    faqHtmlPreviewFormatter.format(context, response.content)
                )
                loaded = true
            } catch (e: Exception) {
                // Failures are only logged; the view gets no error state and shows nothing.
                Logger.error(e)
            }
            // Runs after both success and a caught failure, so progress always ends.
            progress.cancelProgress()
        }
    }
}
