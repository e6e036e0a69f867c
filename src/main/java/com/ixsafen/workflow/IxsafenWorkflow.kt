/*
 * A two-step client. createIntent packs the config into an intent for WorkflowActivity, and the
 * caller starts that intent for a result. handleActivityResult then maps the returned result code
 * and extras onto exactly one ResultListener call.
 */
package com.ixsafen.workflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.workflow.internal.ui.WorkflowActivity

/**
 * Client of the workflow flow: builds the intent that starts it and reads back its result.
 */
class IxsafenWorkflow private constructor(private val context: Context) {

    interface ResultListener {
        fun onUserCompleted()
        fun onUserExited(exitCode: ExitCode)
        fun onException(exception: WorkflowException)
    }

    class WorkflowException(message: String?) : Exception(message)

    fun createIntent(config: WorkflowConfig): Intent =
        Intent(context, WorkflowActivity::class.java).putExtra(WorkflowActivity.EXTRA_CONFIG, config)

    /**
     * OK means the user completed the flow, CANCELED that the user left it (with the exit code
     * the flow gave, or USER_LEFT_ACTIVITY); anything else is a failure of the flow.
     */
    fun handleActivityResult(resultCode: Int, data: Intent?, listener: ResultListener) {
        when (resultCode) {
            Activity.RESULT_OK -> listener.onUserCompleted()
            // A CANCELED result with no data, or with no ExitCode extra, becomes
            // USER_LEFT_ACTIVITY. RESULT_FIRST_USER, which WorkflowActivity sets, goes to
            // onException.
            Activity.RESULT_CANCELED -> listener.onUserExited(
                data?.getSerializableExtra(WorkflowActivity.EXTRA_EXIT_CODE) as? ExitCode
                    ?: ExitCode.USER_LEFT_ACTIVITY
            )
            else -> listener.onException(
                WorkflowException(data?.getStringExtra(WorkflowActivity.EXTRA_ERROR))
            )
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context) = IxsafenWorkflow(context.applicationContext)
    }
}
