/*
 * Shows a screen saying the document cannot be read over NFC, with one button to exit the flow and
 * one to restart document capture. Both taps go to an NfcHostViewModel shared with the parent
 * fragment, so the host flow reacts to them. Dependencies are injected in onViewCreated, which
 * runs before onStart reads screenTracker.
 */
package com.ixsafen.android.sdk.capture.ui.nfc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.ui.widget.IxsafenButton

@InternalIxsafenApi
internal class NfcDocumentNotSupportedFragment : Fragment(R.layout.ixsafen_fragment_nfc_document_not_supported) {

    internal lateinit var screenTracker: ScreenTracker
    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment is attached
     * directly to an activity.
     */
    private val nfcViewModel: NfcHostViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onStart() {
        super.onStart()
        screenTracker.trackNfcDocumentNotSupported()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before onStart, or reading the lateinit screenTracker there throws
        // UninitializedPropertyAccessException.
        SdkController.getInstance().getSdkComponent(requireContext()).inject(this)
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.btnExit).setOnClickListener {
            nfcViewModel.exitFlowAtDocumentNotSupportedClicked()
        }
        view.findViewById<IxsafenButton>(R.id.btnPrimary).apply {
            setText(getPrimaryButtonText())
            setOnClickListener {
                nfcViewModel.restartDocumentCapture()
            }
        }
    }

    /**
     * Uses the alternative label when the view model reports only one document type available.
     */
    private fun getPrimaryButtonText(): Int = if (nfcViewModel.isOnlyOneDocAvailable()) {
        R.string.ixsafen_nfc_scan_error_document_alt_primary_button
    } else {
        R.string.ixsafen_nfc_scan_error_document_primary_button
    }

    companion object {
        @JvmStatic
        fun createInstance() = NfcDocumentNotSupportedFragment()
    }
}
