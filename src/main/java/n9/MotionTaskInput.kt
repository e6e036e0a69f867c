/*
 * Holds the typed items sent under the encrypted_biometric_token key; a missing key yields an
 * empty list.
 */
package n9

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixsafen.workflow.internal.network.MotionTaskInput")
data class MotionTaskInput(
    @SerialName("encrypted_biometric_token")
    val tokenItems: List<MotionTaskInputItem> = listOf()
) {
    /**
     * Returns the value of the first item whose type matches, or null when no item matches or the
     * list is empty.
     */
    fun getEncryptedBiometricToken(): String? {
        val item = tokenItems.find { it.type == "encrypted_biometric_token" }
        return item?.value
    }
}
