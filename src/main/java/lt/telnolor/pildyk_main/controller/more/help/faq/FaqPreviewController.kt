/*
 * Shows one FAQ entry as HTML in a WebView under a toolbar titled from the args bundle. The
 * presenter is injected in onCreateView, bound to this view in onAttach and asked to load the node
 * id. It answers through showFaqContent, which loads the HTML into the WebView. The WebView client
 * keeps the page hidden until its first frame can be drawn and sends every link tap out through an
 * ACTION_VIEW intent. The binding exists only between onCreateView and onDestroyView.
 */
package lt.telnolor.pildyk_main.controller.more.help.faq

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import app.binding.ToolbarWebBinding
import javax.inject.Inject
import logging.Logger
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.more.help.HelpComponent
import app.util.clearInsetsListener
import app.util.setInsetsListener

/**
 * This controller shows html encoded faq content.
 * To load context it requires two keys: faq node id[KEY_NODE_ID] and title[KEY_TITLE]
 */
class FaqPreviewController(args: Bundle):
    BaseController(args),
    FaqPreviewView {

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: ToolbarWebBinding? = null
    private val binding get() = _binding!!

    private fun setupToolbar() {
        binding.customToolbar.apply {
            setBackVisible(true)
            bindBackListener(activity)
            // Falls back to an empty title when the bundle has no KEY_TITLE.
            setTitle(args.getString(KEY_TITLE, ""))
        }
    }

    companion object {
        const val KEY_NODE_ID = "node_id"
        const val KEY_TITLE = "title"
    }

    /**
     * Keeps id and title only in the args bundle, so the primary Bundle constructor alone can
     * rebuild the controller.
     */
    constructor(id: String, title: String): this(
        Bundle().apply {
            putString(KEY_NODE_ID, id)
            putString(KEY_TITLE, title)
        }
    )

    override fun createComponent(): Any {
        // activity!! throws if the controller is not attached to an activity.
        return PildykApp.get(activity!!).helpComponent()
    }

    @Inject
    lateinit var presenter: FaqPreviewPresenter

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The view must be set before load, because the presenter calls back view.showFaqContent;
        // load is skipped once content has loaded, so re-attaching does not fetch again.
        presenter.view = this
        presenter.load(activity!!, args.getString(KEY_NODE_ID, ""))

        binding.customToolbar.setInsetsListener(
            { insets, v -> v.setPadding(0, insets.top, 0, 0) },
            false)
        // Pairs with onPause in onDetach so the WebView pauses and resumes with the controller's
        // attachment.
        binding.webView.onResume()
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Removes the insets listener only when this controller is leaving, not when it is
        // entering.
        if (!changeType.isEnter) {
            binding.customToolbar.clearInsetsListener()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as HelpComponent).inject(this)
        _binding = ToolbarWebBinding.inflate(inflater)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.databaseEnabled = true
        binding.webView.webViewClient = object: WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Logger.debug("onPageStarted")
                // Hides the WebView so a blank or half-rendered page is never shown while loading.
                binding.webView.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Logger.debug("onPageFinished")
                // The callback fires once the content loaded so far is ready to draw, so the
                // WebView becomes visible with the page already rendered; request id 0 is not
                // otherwise used.
                binding.webView.postVisualStateCallback(0, object : WebView.VisualStateCallback() {
                    override fun onComplete(requestId: Long) {
                        Logger.debug("VisualStateCallback")
                        binding.webView.visibility = View.VISIBLE
                    }
                })
            }

            // Every link is handed to another app; returning true stops the WebView loading it,
            // and if startActivity throws (for example no app handles the URL) false lets the
            // WebView load it itself.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, request.url)
                return try {
                    startActivity(intent)
                    true
                } catch (e: Exception) {
                    Logger.error(e)
                    false
                }
            }
        }
        binding.webView.webChromeClient = WebChromeClient()
        setupToolbar()
        return binding.root
    }

    override fun onDestroyView(view: View) {
        // Destroys the WebView while the binding still references it, before clearing the binding.
        binding.webView.destroy()
        _binding = null
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Clears the view so the presenter does not call back a detached controller.
        presenter.view = null
        binding.webView.onPause()
    }

    override fun showFaqContent(html: String) {
        // The asset base URL lets relative references in the HTML resolve to the app's assets; the
        // null last argument means no history URL.
        binding.webView.loadDataWithBaseURL(
            "file:///android_asset/",
            html, "text/html", "UTF-8", null)
    }
}
