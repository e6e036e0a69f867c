/*
 * The companion's three extra keys are shared with IxsafenWorkflow, which writes the config key
 * and reads the exit-code and error keys.
 */
package com.ixsafen.workflow.internal.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Stand-in host of the workflow flow: the workflow's own screens (document capture, liveness,
 * NFC reading) are not part of this tree, so the activity ends at once with a failure result,
 * which IxsafenWorkflow reports to the caller as an exception.
 */
class WorkflowActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // RESULT_FIRST_USER is neither OK nor CANCELED, so the caller's else branch runs and this
        // text becomes the exception message.
        setResult(RESULT_FIRST_USER, Intent().putExtra(EXTRA_ERROR, "workflow screens unavailable"))
        finish()
    }

    companion object {
        const val EXTRA_CONFIG = "ixsafen_workflow_config"
        const val EXTRA_EXIT_CODE = "ixsafen_exit_code"
        const val EXTRA_ERROR = "ixsafen_error"
    }
}
