/*
 * Makes the inherited creation hook return at once and moves the inherited setup into a coroutine
 * on a main-thread scope that the instance owns.
 */
package com.ixsafen.android.sdk.capture.utils.mlmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IxsafenMlModelDownloader : IxsafenMlModelDownloaderInternal() {
    private val coroutineScope = MainScope()

    override fun onCreate(): Boolean {
        // Runs the parent's initialisation after a fixed delay instead of during creation.
        coroutineScope.launch {
            delay(DELAY_BEFORE_DOWNLOADING_MODELS_IN_MS)
            super.onCreate()
        }
        // True is reported before the parent's setup runs, so the parent's own return value is
        // never seen here.
        return true
    }

    private companion object {
        internal const val DELAY_BEFORE_DOWNLOADING_MODELS_IN_MS = 10000L
    }

}
