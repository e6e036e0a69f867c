/*
 * Reports whether the fragment's recorder holds a valid recording; it yields false when the
 * fragment has no recorder.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal class HasValidRecordingProbe(
    private val fragment: DocumentCaptureFragment
) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.recorder?.hasValidRecording ?: false
    }
}
