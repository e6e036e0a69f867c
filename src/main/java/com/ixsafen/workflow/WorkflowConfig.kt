/*
 * Carries a run's settings to the workflow activity as one Serializable object. The private
 * constructor leaves the Builder as the only way to create one.
 */
package com.ixsafen.workflow

import com.ixsafen.android.sdk.capture.IxsafenTheme
import java.io.Serializable
import java.util.Locale

/**
 * What a workflow run needs: the SDK token, the workflow run id, the theme and the locale.
 */
class WorkflowConfig private constructor(
    val sdkToken: String,
    val workflowRunId: String,
    val theme: IxsafenTheme,
    val locale: Locale?
) : Serializable {

    class Builder(private val sdkToken: String, private val workflowRunId: String) {
        /**
         * An unset theme stays AUTOMATIC, and an unset locale stays null.
         */
        private var theme = IxsafenTheme.AUTOMATIC
        private var locale: Locale? = null

        fun withTheme(theme: IxsafenTheme) = apply { this.theme = theme }

        fun withLocale(locale: Locale) = apply { this.locale = locale }

        fun build() = WorkflowConfig(sdkToken, workflowRunId, theme, locale)
    }
}
