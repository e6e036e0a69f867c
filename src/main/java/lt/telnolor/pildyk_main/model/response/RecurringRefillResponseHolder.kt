/*
 * Holds recurring refill settings under the unannotated field name list.
 */
package lt.telnolor.pildyk_main.model.response

data class RecurringRefillResponseHolder(

    val list: List<RecurringRefillResponse>

)
