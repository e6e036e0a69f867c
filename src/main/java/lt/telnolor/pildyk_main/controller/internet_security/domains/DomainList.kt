/*
 * Immutable state of one domain list; errorMessage is null when there is no error.
 */
package lt.telnolor.pildyk_main.controller.internet_security.domains

data class DomainList(
    val domains: List<String> = listOf(),
    val showSearch: Boolean = false,
    val domainInputText: String = "",
    val errorMessage: String? = null
)
