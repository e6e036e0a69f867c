/*
 * Parcelable confirm type carrying the domain to add to the whitelist.
 */
package lt.telnolor.pildyk_main.controller.common.confirmation

import kotlinx.parcelize.Parcelize

@Parcelize
data class WhitelistAddDomainConfirmType constructor(override val domain: String) : ConfirmType(),
    DomainConfirmType
