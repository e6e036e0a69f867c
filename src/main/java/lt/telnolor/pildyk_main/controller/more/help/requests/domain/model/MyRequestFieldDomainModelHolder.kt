package lt.telnolor.pildyk_main.controller.more.help.requests.domain.model

/**
 * Defaults to an empty list, so no fields means an empty form.
 */
data class MyRequestFieldDomainModelHolder(
    val list: List<FieldDomainModel> = emptyList()
)
