/*
 * Converts between the response and request models and the TordeRiaException domain model. Each
 * response item becomes one domain exception, with its interval fields copied and its type mapped.
 * toRequest turns one domain exception back into a request item.
 */
package lt.telnolor.pildyk_main.model.torderia

import lt.telnolor.pildyk_main.model.request.TordeRiaExceptionsRequest
import lt.telnolor.pildyk_main.model.response.TordeRiaExceptionsResponse
import lt.telnolor.pildyk_main.model.response.TordeRiaFilterResponseType

fun TordeRiaExceptionsResponse.toDomainModel(): List<TordeRiaException> {
    // map is called on the response itself, so the response is walked item by item; an empty
    // response gives an empty list.
    return map {
        val intervals = it.intervals.map { internal ->
            TordeRiaException.Interval(
                days = internal.days,
                start = internal.start,
                end = internal.end
            )
        }
        // The type goes through the enum mapping in TordeRiaFilterTypeKt.
        val type = it.type.toDomainModel()
        TordeRiaException(
            intervals = intervals,
            type = type
        )
    }
}

/**
 * The type is not mapped enum to enum here; its id is parsed back into the response enum instead.
 */
fun TordeRiaException.toRequest(): TordeRiaExceptionsRequest.TordeRiaExceptionsRequestItem =
    TordeRiaExceptionsRequest.TordeRiaExceptionsRequestItem(
        intervals = intervals.map {
            TordeRiaExceptionsRequest.TordeRiaExceptionsRequestItem.Interval(
                days = it.days,
                end = it.end,
                start = it.start
            )
        },
        type = TordeRiaFilterResponseType.parse(type.id)
    )
