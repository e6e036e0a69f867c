/*
 * Display model for a generic document entry, fixed to the GENERIC type and the generic-document
 * icon, with a title, an optional subtitle and optional pages.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.document.DocumentPages

internal class GenericDocumentDisplayItem(
    val title: String,
    val subtitle: String?,
    val genericDocumentPages: DocumentPages?
) : DocumentDisplayItem(DocumentType.GENERIC, R.drawable.ixsafen_restricted_doc_ic_generic_document, 0, 0)
