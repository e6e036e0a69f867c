/*
 * Wraps a list of information banner responses in one object.
 */
package lt.telnolor.pildyk_main.model.features

import lt.telnolor.pildyk_main.model.response.InformationBannerResponse

data class BannersResponse(val list: List<InformationBannerResponse>)
