/*
 * Holds a reservation payload mapped by Gson, where orderId is read from the marketingMessageId
 * key and confirmCode from challenge.
 */
package lt.telnolor.pildyk_main.controller.overview.reservation

import com.google.gson.annotations.SerializedName

data class ReservationData(
        @SerializedName("marketingMessageId") val orderId: Int,
        @SerializedName("msisdn") val msisdn: String,
        @SerializedName("fullName") val fullName: String,
        @SerializedName("challenge") val confirmCode: String
)
