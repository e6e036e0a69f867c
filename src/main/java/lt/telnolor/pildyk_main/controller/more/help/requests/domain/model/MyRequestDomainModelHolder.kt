package lt.telnolor.pildyk_main.controller.more.help.requests.domain.model

/**
 * Defaults to an empty list, so a missing list means no requests.
 */
data class MyRequestDomainModelHolder(
    val list: List<MyRequestDomainModel> = emptyList()
)
