/*
 * Holds a customer's name, code and status, whose status is built from an integer value.
 */
package lt.telnolor.pildyk_main.controller.identification.info

data class CustomerDataDomainModel(
    val name: String,
    val code: String,
    val status: CustomerStatus
) {
    enum class CustomerStatus(val value: Int) {
        UNREGISTERED(0),
        OLD_REGISTERED(1),
        REGISTERED(2),
        BUSINESS(3),
        ;

        companion object {
            /**
             * Throws NoSuchElementException when no entry has the given value, for example 4.
             */
            fun fromInt(value: Int) = entries.first { it.value == value }
        }
    }
}
