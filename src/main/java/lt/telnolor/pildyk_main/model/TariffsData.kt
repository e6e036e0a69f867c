/*
 * Maps TariffResponse lists into tariff records holding sms, voice and data prices. fromResponse
 * converts each name string to a TariffName and missing price groups to empty strings;
 * getStandartTariffs returns the first STANDART record.
 */
package lt.telnolor.pildyk_main.model

import lt.telnolor.pildyk_main.model.tariffs.TariffResponse
import lt.telnolor.pildyk_main.model.tariffs.TariffValues

data class TariffsData(val list: List<Tariffs>) {

	data class Tariffs(
		val name: TariffName,
		val sms: Value,
		val voice: Value,
		val data: Value) {

		data class Value(val priceToPildykAndTele2: String, val priceToOtherNetworks: String)
	}

	enum class TariffName {
		STANDART, UNKNOWN;

		companion object {
			private const val TARIFF_STANDART = "Standard"

			/**
			 * Matching is exact and case-sensitive: "Standard" gives STANDART, while "standard" or
			 * any other string gives UNKNOWN.
			 */
			fun fromString(string: String): TariffName {
				return when (string) {
					TARIFF_STANDART -> STANDART
					else -> UNKNOWN
				}
			}
		}
	}

	/**
	 * Returns null when the list is empty or no entry mapped to STANDART.
	 */
	fun getStandartTariffs(): Tariffs? = list.firstOrNull { it.name == TariffName.STANDART }


	companion object {
		fun fromResponse(response: List<TariffResponse>) =
			TariffsData(response.map {
				Tariffs(
					TariffName.fromString(it.name),
					Tariffs.Value(it.sms?.priceToPildykAndTele2 ?: "",it.sms?.priceToOtherNetworks ?: ""),
					Tariffs.Value(it.voice?.priceToPildykAndTele2 ?: "",it.voice?.priceToOtherNetworks ?: ""),
					Tariffs.Value(it.data?.priceToPildykAndTele2 ?: "",it.data?.priceToOtherNetworks ?: ""))
			})

	}
}
