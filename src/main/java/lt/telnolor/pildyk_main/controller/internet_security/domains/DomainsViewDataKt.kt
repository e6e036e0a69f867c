/*
 * Replaces only the list that matches a domain type and returns a new DomainsViewData copy,
 * leaving the other list unchanged.
 */
@file:JvmName("DomainsViewDataKt")

package lt.telnolor.pildyk_main.controller.internet_security.domains

import lt.telnolor.pildyk_main.model.request.TordeRiaDomainType

fun DomainsViewData.updateDomainListState(
    type: TordeRiaDomainType,
    updateBlock: DomainList.() -> DomainList,
): DomainsViewData {
    // There is no else branch, so a new TordeRiaDomainType value stops compilation here until it
    // is handled.
    return when (type) {
        TordeRiaDomainType.WHITELIST -> copy(whitelist = updateBlock(whitelist))
        TordeRiaDomainType.BLACKLIST -> copy(blacklist = updateBlock(blacklist))
    }
}
