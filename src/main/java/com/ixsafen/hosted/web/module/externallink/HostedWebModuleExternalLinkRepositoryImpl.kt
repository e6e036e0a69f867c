/*
 * Fetches a URL with OkHttp inside a cancellable coroutine and sorts the response into two
 * outcomes. If the Content-Type header mentions "pdf", the body bytes are Base64-encoded into a
 * JavaScript snippet and wrapped in PdfSuccess. Any other response yields UrlSuccess. Each
 * callback branch resumes the suspended caller once with a Result.
 */
package com.ixsafen.hosted.web.module.externallink

import android.util.Base64
import java.io.IOException
import java.net.URL
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class HostedWebModuleExternalLinkRepositoryImpl(
    private val okHttpClient: OkHttpClient
) : HostedWebModuleExternalLinkRepository {

    // Failures are handed back as a failed Result instead of being thrown.
    override suspend fun fetchExternalLink(url: URL): Result<HostedWebModuleExternalLinkResult> {
        return suspendCancellableCoroutine { cancellableContinuation ->
            val request = Request.Builder()
                .url(url)
                .build()
            val newCall = okHttpClient.newCall(request)
            // enqueue runs the request off the calling thread, and the coroutine stays suspended
            // until a callback resumes it.
            newCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A new IOException is built here, so the original exception's message and
                    // cause do not reach the caller.
                    cancellableContinuation.resume(Result.failure(IOException("Failed to retrieve PDF bytes")))
                }

                override fun onResponse(call: Call, response: Response) {
                    // A missing header becomes "", which goes to UrlSuccess. The match is a
                    // case-sensitive substring check, so "application/pdf" matches.
                    when (response.header("Content-Type").orEmpty().contains("pdf")) {
                        true -> {
                            val bytes = response.body?.bytes()
                            if (bytes != null) {
                                // NO_WRAP keeps the Base64 on one line, so newlines cannot split
                                // the single-quoted JavaScript string.
                                val jsCode = "var pdfBase64 = '${Base64.encodeToString(bytes, Base64.NO_WRAP)}';loadPDF('cors');"
                                cancellableContinuation.resume(Result.success(PdfSuccess(jsCode)))
                            } else {
                                cancellableContinuation.resume(Result.failure(IOException("Failed to retrieve PDF bytes")))
                            }
                        }
                        else -> cancellableContinuation.resume(Result.success(UrlSuccess))
                    }
                }
            })
            // Cancels all calls of the client's dispatcher once the coroutine is cancelled.
            cancellableContinuation.invokeOnCancellation { okHttpClient.dispatcher.cancelAll() }
        }
    }
}
