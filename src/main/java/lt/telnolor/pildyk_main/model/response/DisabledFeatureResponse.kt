/*
 * Pairs a numeric id with the name of one disabled feature.
 */
package lt.telnolor.pildyk_main.model.response

data class DisabledFeatureResponse(val id: Int, val name: String)
