/*
 * Hosts the request form in a ComposeView. onCreateView injects, gets the view model and starts it
 * with the topic from args. The screen forwards field changes and commands to the view model,
 * while one-off effects either return to the requests list or show an error. Files are picked
 * through the system picker, and onActivityResult turns each chosen file into an attachment.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.ui.feedback.ErrorDisplayType
import app.util.UiUtils
import java.lang.ref.WeakReference
import java.util.Base64
import javax.inject.Inject
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.AttachmentDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list.MyRequestsController
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.util.FileUtils

/**
 * The new request form of the chosen topic: its fields, attached files and submitting it. The
 * topic comes in the arguments under the keys the topic screen writes.
 */
class MyRequestsFormController(args: Bundle) : BaseController(args) {
    @Inject
    lateinit var viewModelFactory: MyRequestsFormViewModelFactory

    /**
     * Holds the controller only through a WeakReference and scopes the view model to it.
     */
    private val owner = ConductorViewModelStoreOwner(WeakReference(this))
    private lateinit var viewModel: MyRequestsFormViewModel

    override fun createComponent(): Any =
        findComponent(this, HomeControllerComponent::class.java).plusMyRequestsFormComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Must run before the next line, because viewModelFactory is lateinit and reading it first
        // throws.
        component<MyRequestsFormComponent>().inject(this)
        viewModel = ViewModelProvider(owner, viewModelFactory)[MyRequestsFormViewModel::class.java]
        // Missing keys become empty strings through orEmpty rather than null.
        viewModel.onInit(
            args.getString("selectedTopicIdKey").orEmpty(),
            args.getString("selectedTopicNameKey").orEmpty(),
            args.getString("selectedTopicFullNameKey").orEmpty()
        )

        return ComposeView(container.context).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Keyed on Unit, so collection starts once per composition and stops when the
                // composition is disposed.
                LaunchedEffect(Unit) {
                    viewModel.effect.collect { effect ->
                        when (effect) {
                            // A submitted request goes back to the list of requests.
                            SideEffect.DisplaySuccess -> router.popToTag(MyRequestsController.TAG)
                            is SideEffect.DisplayError -> networkErrorHandler.showError(effect.throwable, ErrorDisplayType.SCREEN)
                        }
                    }
                }
                // The callbacks only forward. A null link url is ignored, and a file tap opens the
                // file with FileUtils using this controller's context.
                MyRequestsFormScreen(
                    state = viewModel.viewState.value,
                    onDropDownValueChanged = { id, value -> viewModel.onDropDownValueChanged(id, value) },
                    onInputFieldValueChanged = { id, value -> viewModel.onInputFieldValueChanged(id, value) },
                    onCheckboxChecked = { id, value -> viewModel.onCheckboxChecked(id, value) },
                    onTimeOrDateValueChanged = { id, value -> viewModel.onTimeOrDateValueChanged(id, value) },
                    onCancelSelectedFile = { viewModel.onCancelSelectedFile(it) },
                    onAttachFile = { pickFiles() },
                    onFileClick = { FileUtils.openFile(it.content, it.fileName, it.contentType, context) },
                    onLinkClick = { url -> url?.let { UiUtils.openUrl(activity, it) } },
                    onSubmitForm = { viewModel.onSubmitForm() },
                    onDisplayLoader = { showProgress() },
                    onHideLoader = { hideProgress() },
                    onNavigateBack = { router.popCurrentController() },
                )
            }
        }
    }

    private fun pickFiles() {
        // Accepts any MIME type, only openable content, and several files at once if the picker
        // allows it.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // The request code comes back with the result, so onActivityResult can tell it apart.
        startActivityForResult(intent, PICK_FILES_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, a cancelled pick or missing data leave the attachments unchanged.
        if (requestCode != PICK_FILES_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) return
        // Several picks arrive in clipData and a single pick in data; for example, three files
        // give three uris, and neither gives an empty list.
        val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
            ?: listOfNotNull(data.data)
        // Assumes an attached activity. A uri whose stream cannot be opened yields null and is
        // skipped by mapNotNull.
        val resolver = activity!!.contentResolver
        // Each file is sent whole, its bytes in Base64, as the request form expects.
        viewModel.attachFiles(uris.mapNotNull { uri ->
            val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return@mapNotNull null
            // The display name comes from the provider, else from the last path segment, else it
            // is an empty string.
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: uri.lastPathSegment.orEmpty()
            // Base64 grows the bytes by a third, so a 300 KB file becomes a 400 KB string, all
            // held in memory.
            AttachmentDomainModel(
                Base64.getEncoder().encodeToString(bytes),
                resolver.getType(uri) ?: "application/octet-stream",
                name
            )
        })
    }

    companion object {
        /**
         * Distinguishes this picker's result from other activity results.
         */
        private const val PICK_FILES_REQUEST_CODE = 7701
    }
}
