/*
 * Shows a two-button confirmation dialog whose texts and optional Parcelable payload all travel in
 * the controller's args Bundle. The convenience constructor packs its arguments into that Bundle
 * and sets the target controller, then the Bundle constructor reads them back, so the same state
 * is rebuilt when Conductor recreates the controller from its args. Either button pops the dialog
 * through the router, and only the confirm button also passes the payload to a target that
 * implements ConfirmationListener.
 */
package lt.telnolor.pildyk_main.controller.confirmation

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import app.binding.TwoButtonBinding
import lt.telnolor.pildyk_main.base.BaseController

class ConfirmationController<T : Parcelable> : BaseController {
    companion object {
        const val KEY_HEADER_TEXT = "header_text"
        const val KEY_CLOSE_TEXT = "close_text"
        const val KEY_CONFIRM_TEXT = "confirm_text"
        const val KEY_CONFIRMATION = "confirmation"
    }

    private val headerText: String
    private val closeText: String
    private val confirmText: String
    private val confirmation: T?

    private var _binding: TwoButtonBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    constructor(
        controller: Controller,
        headerText: String,
        closeText: String,
        confirmText: String,
        parcelable: T?
    ) : this(
        bundleOf(
            KEY_HEADER_TEXT to headerText,
            KEY_CLOSE_TEXT to closeText,
            KEY_CONFIRM_TEXT to confirmText,
            KEY_CONFIRMATION to parcelable
        )
    ) {
        targetController = controller
    }

    constructor(args: Bundle) : super(args) {
        // The !! makes construction fail if any of the three texts is missing, while the payload
        // may be absent and then becomes null.
        headerText = args.getString(KEY_HEADER_TEXT)!!
        closeText = args.getString(KEY_CLOSE_TEXT)!!
        confirmText = args.getString(KEY_CONFIRM_TEXT)!!
        confirmation = args.getParcelable(KEY_CONFIRMATION)
    }

    override fun createComponent() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = TwoButtonBinding.inflate(inflater)

        binding.messageView.text = headerText

        // The close label goes on the positive button and the confirm label on the negative one,
        // and the click handlers below follow this mapping.
        binding.positiveButton.text = closeText
        binding.negativeButton.text = confirmText

        // Closes the dialog and passes the confirmation to the target controller, if it listens for it
        binding.negativeButton.setOnClickListener {
            router.handleBack()
            val target = targetController
            if (target is ConfirmationListener<*>) {
                // The generic type is erased at runtime, so only the ConfirmationListener
                // interface is checked and T is assumed to match.
                @Suppress("UNCHECKED_CAST")
                (target as ConfirmationListener<T>).onConfirm(confirmation)
            }
        }

        binding.positiveButton.setOnClickListener {
            router.handleBack()
        }

        return binding.rootView
    }

    override fun onDestroyView(view: View) {
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // controller lives on.
        _binding = null
        super.onDestroyView(view)
    }
}
