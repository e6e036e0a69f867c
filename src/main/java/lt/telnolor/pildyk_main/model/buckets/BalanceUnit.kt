package lt.telnolor.pildyk_main.model.buckets

import android.content.Context
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.response.BalanceUnitDto

/**
 * Each unit pairs a numeric code with a string resource. UNKNOWN uses -1 for both, so it has no
 * label.
 */
enum class BalanceUnit(val value: Int, private val resId: Int) {
	SMS(
		value = 0,
		resId = R.string.units_sms
	),
	SECONDS(
		value = 1,
		resId = R.string.units_seconds
	),
	MMS(
		value = 2,
		resId = R.string.units_mms
	),
	KB(
		value = 3,
		resId = R.string.units_kb
	),
	CURRENCY(
		value = 4,
		resId = R.string.units_currency
	),
	MB(
		value = 5,
		resId = R.string.units_mb
	),
	GB(
		value = 6,
		resId = R.string.units_gb
	),
	TB(
		value = 7,
		resId = R.string.units_tb
	),
	MINUTES(
		value = 8,
		resId = R.string.units_minutes
	),
	HOURS(
		value = 9,
		resId = R.string.units_hours
	),
	UNKNOWN(
		value = -1,
		resId = -1
	);

	/**
	 * Returns an empty string for UNKNOWN instead of calling getString with -1.
	 */
	fun getTranslation(context: Context): String {
		return if (resId == -1) {
			""
		} else {
			context.getString(resId)
		}
	}
}

/**
 * Kotlin extension function to provide type safe DTO mapping to domain model. A null DTO maps to
 * UNKNOWN instead of throwing, so a missing unit from the server still yields a value.
 */
fun BalanceUnitDto?.toDomainModel(): BalanceUnit = when (this) {
	null -> BalanceUnit.UNKNOWN
	// Each DTO constant maps to the domain constant of the same name.
	BalanceUnitDto.SMS -> BalanceUnit.SMS
	BalanceUnitDto.SECONDS -> BalanceUnit.SECONDS
	BalanceUnitDto.MMS -> BalanceUnit.MMS
	BalanceUnitDto.KB -> BalanceUnit.KB
	BalanceUnitDto.CURRENCY -> BalanceUnit.CURRENCY
	BalanceUnitDto.MB -> BalanceUnit.MB
	BalanceUnitDto.GB -> BalanceUnit.GB
	BalanceUnitDto.TB -> BalanceUnit.TB
	BalanceUnitDto.MINUTES -> BalanceUnit.MINUTES
	BalanceUnitDto.HOURS -> BalanceUnit.HOURS
}
