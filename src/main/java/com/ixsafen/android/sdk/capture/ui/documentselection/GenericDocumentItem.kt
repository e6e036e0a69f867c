/*
 * List model for a generic document, always of GENERIC type; unlike the display item, its pages
 * are required.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.document.DocumentPages

internal class GenericDocumentItem(
    val title: String,
    val subtitle: String?,
    val pages: DocumentPages
) : DocumentItem(DocumentType.GENERIC)
