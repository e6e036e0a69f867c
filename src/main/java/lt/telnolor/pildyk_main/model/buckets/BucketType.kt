/*
 * Maps the server's integer bucket type to a constant, and an unmatched int makes fromIntValue
 * throw.
 */
package lt.telnolor.pildyk_main.model.buckets

enum class BucketType(
	val value: Int,
) {
	PROMO(
		value = 0
	),
	ADDON(
		value = 1
	),
	EU(
		value = 2
	),
	TRANSFERRED(
		value = 3
	),
	UNKNOWN(
		value = -1
	);

	companion object {
		fun fromIntValue(value: Int): BucketType {
			return values().single { it.value == value }
		}
	}
}
