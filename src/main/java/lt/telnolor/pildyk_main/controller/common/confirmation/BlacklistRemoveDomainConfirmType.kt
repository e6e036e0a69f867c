/*
 * A parcelable confirmation kind that carries the domain string.
 */
package lt.telnolor.pildyk_main.controller.common.confirmation

import kotlinx.parcelize.Parcelize

@Parcelize
data class BlacklistRemoveDomainConfirmType(
	override val domain: String,
) : ConfirmType(), DomainConfirmType
