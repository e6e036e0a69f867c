/*
 * Holds two string maps that Gson reads from the JSON keys MobileApplication and NewExceptions.
 */
package lt.telnolor.pildyk_main.controller.overview

import com.google.gson.annotations.SerializedName

data class TranslationGroup(
    @SerializedName("MobileApplication")
    val appTranslationGroup: Map<String, String>,
    @SerializedName("NewExceptions")
    val exceptionsGroup: Map<String, String>,
)
