/*
 * Maps each response filter type to the domain value of the same name. The when has no else
 * branch, so a new response value will not compile until it is mapped here.
 */
@file:JvmName("TordeRiaFilterTypeKt")

package lt.telnolor.pildyk_main.model.torderia

import lt.telnolor.pildyk_main.model.response.TordeRiaFilterResponseType

fun TordeRiaFilterResponseType.toDomainModel(): TordeRiaFilterType = when (this) {
    TordeRiaFilterResponseType.SECURITY -> TordeRiaFilterType.SECURITY
    TordeRiaFilterResponseType.ENTERTAINMENT -> TordeRiaFilterType.ENTERTAINMENT
    TordeRiaFilterResponseType.ADULT -> TordeRiaFilterType.ADULT
    TordeRiaFilterResponseType.CRIME -> TordeRiaFilterType.CRIME
    TordeRiaFilterResponseType.ADS -> TordeRiaFilterType.ADS
}
