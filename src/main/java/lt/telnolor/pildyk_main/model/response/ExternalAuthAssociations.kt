/*
 * Gson-mapped flags telling whether each external sign-in provider (Facebook, Google, Apple ID) is
 * linked.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class ExternalAuthAssociations(
    @field:SerializedName("facebookAssociation") val facebookAssociation: Boolean,
    @field:SerializedName("googleAssociation") val googleAssociation: Boolean,
    @field:SerializedName("appleIdAssociation") val appleIdAssociation: Boolean
)
