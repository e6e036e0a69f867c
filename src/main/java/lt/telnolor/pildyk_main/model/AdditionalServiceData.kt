/*
 * Wraps a list of additional service responses as one model value.
 */
package lt.telnolor.pildyk_main.model

import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceResponse

data class AdditionalServiceData(
    val list: List<AdditionalServiceResponse>
)
