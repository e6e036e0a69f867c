/*
 * Screen state: a loading flag, the selected tab index, and separate whitelist and blacklist
 * states.
 */
package lt.telnolor.pildyk_main.controller.internet_security.domains

data class DomainsViewData(
    val loading: Boolean = false,
    val selectedTab: Int = 0,
    val whitelist: DomainList = DomainList(),
    val blacklist: DomainList = DomainList(),
)
