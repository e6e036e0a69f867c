/*
 * Holds payment providers; findLogo gives the logo of the first provider with the given id, or
 * null when none matches.
 */
package lt.telnolor.pildyk_main.model

data class PaymentProviderData(
    val list: List<PaymentProvider>
){
    fun findLogo(id: String): String? = list.firstOrNull { provider ->
        provider.id == id
    }?.logo
}
