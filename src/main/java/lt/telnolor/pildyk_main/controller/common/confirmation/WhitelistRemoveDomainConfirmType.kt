/*
 * Parcelable confirm type carrying the domain to remove from the whitelist.
 */
package lt.telnolor.pildyk_main.controller.common.confirmation

import kotlinx.parcelize.Parcelize

@Parcelize
data class WhitelistRemoveDomainConfirmType constructor(override val domain: String) :
    ConfirmType(), DomainConfirmType
