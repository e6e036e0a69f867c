/*
 * Holds the progress job for later cancellation; progressJob must be set before cancelProgress is
 * called.
 */
package app.util

import kotlinx.coroutines.Job

class ProgressHandle(){
    lateinit var progressJob: Job

    fun cancelProgress(){
        progressJob.cancel()
    }
}
