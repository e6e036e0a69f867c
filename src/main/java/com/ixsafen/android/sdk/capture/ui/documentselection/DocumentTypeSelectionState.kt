/*
 * Models the document-type selection screen as a closed set of states: no country chosen,
 * documents failed to load, a country chosen, or a country plus a chosen document type.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.document.DocumentPages
import com.ixsafen.android.sdk.capture.utils.CountryCode

internal sealed interface DocumentTypeSelectionState {
    object NoCountrySelected : DocumentTypeSelectionState
    object LoadingDocumentsFailed : DocumentTypeSelectionState

    data class CountrySelected(val countryCode: CountryCode) : DocumentTypeSelectionState

    /**
     * Carries the country along with the chosen type, and the generic title and pages may be null.
     */
    data class DocumentTypeSelected(
        val countryCode: CountryCode,
        val documentType: DocumentType,
        val genericDocTitle: String?,
        val genericDocPages: DocumentPages?,
    ) : DocumentTypeSelectionState
}
