/*
 * Holds the JavaScript snippet that passes Base64 PDF bytes to loadPDF.
 */
package com.ixsafen.hosted.web.module.externallink

internal data class PdfSuccess(
    val jsCode: String
) : HostedWebModuleExternalLinkResult
