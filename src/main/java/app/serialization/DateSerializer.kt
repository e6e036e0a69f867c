/*
 * Converts java.util.Date values to and from strings of the form yyyy-MM-dd'T'HH:mm:ss. One
 * formatter is shared, and every use of it is guarded by a lock on that formatter.
 */
package app.serialization

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateSerializer : KSerializer<Date> {

    override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("Color", PrimitiveKind.STRING)

    private val formatter = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss",
        Locale.ENGLISH
    )

    override fun deserialize(decoder: Decoder): Date {
        val dateString = decoder.decodeString()
        val position = ParsePosition(0)
        // Parsing starts at index 0. A string the pattern cannot match yields null, which the !!
        // turns into an exception.
        return synchronized(formatter) { formatter.parse(dateString, position) }!!
    }

    override fun serialize(encoder: Encoder, value: Date) {
        val dateString = synchronized(formatter) { formatter.format(value) }!!
        encoder.encodeString(dateString)
    }

}
