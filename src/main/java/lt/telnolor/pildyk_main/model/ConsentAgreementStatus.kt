/*
 * Three-state consent status whose Gson names "0", "1" and "2" match the numbers toInt returns, so
 * a value converts the same way between JSON and Int.
 */
package lt.telnolor.pildyk_main.model

import com.google.gson.annotations.SerializedName

enum class ConsentAgreementStatus{
    @SerializedName("0") NOT_SET,
    @SerializedName("1") AGREED,
    @SerializedName("2") DISAGREED;

    fun toInt(): Int {
        return when(this){
            NOT_SET -> 0
            AGREED -> 1
            DISAGREED -> 2
        }
    }

    companion object {
        /**
         * Never yields NOT_SET.
         */
        fun fromBoolean(agreed: Boolean): ConsentAgreementStatus {
            return when(agreed){
                true -> AGREED
                false -> DISAGREED
            }
        }
    }
}
