/*
 * Carries a person's name, surname and id as a Parcelable.
 */
package lt.telnolor.pildyk_main.controller.identification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonDetailsData(
    val name: String,
    val surname: String,
    val personId: String
) : Parcelable
