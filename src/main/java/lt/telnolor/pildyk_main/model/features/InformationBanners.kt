/*
 * Holds a banner list; `asEmpty` builds one with no banners and is exposed as a Java static
 * method.
 */
package lt.telnolor.pildyk_main.model.features

data class InformationBanners(
        val banners: List<InformationBanner>
) {

    companion object {

        @JvmStatic
        fun asEmpty(): InformationBanners {
            return InformationBanners(emptyList())
        }
    }
}
