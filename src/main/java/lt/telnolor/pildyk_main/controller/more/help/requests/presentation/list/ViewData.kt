/*
 * Screen state. Loading starts true, so a fresh state already reads as loading.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list

import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.MyRequestDomainModel

data class ViewData(
    val requests: List<MyRequestDomainModel> = listOf(),
    val loading: Boolean = true
)
