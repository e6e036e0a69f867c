/*
 * Defines a two-string locale record and a hand-written serializer for it, modeled on
 * plugin-generated code. The descriptor declares two required elements, language at index 0 and
 * country at index 1. deserialize reads them either in order or by index, records each one read in
 * a bit mask, and fails if any is absent. serialize always writes both in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = LocaleProps.LocalePropsSerializer::class)
internal data class LocaleProps(
    val language: String,
    val country: String
) {

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    internal object LocalePropsSerializer : GeneratedSerializer<LocaleProps> {

        /**
         * The element count of 2 must match the number of addElement calls, and the order of those
         * calls fixes the indices used below.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.ixsafen.api.client.serializers.LocaleProps", this, 2
        ).apply {
            addElement("language", false)
            addElement("country", false)
        }

        override fun deserialize(decoder: Decoder): LocaleProps {
            val dec = decoder.beginStructure(descriptor)
            var language: String? = null
            var country: String? = null
            var seenBitMask = 0
            // When the format promises elements in declaration order, both are read directly and
            // the mask is set to 3 (bits 0 and 1).
            if (dec.decodeSequentially()) {
                language = dec.decodeStringElement(descriptor, 0)
                country = dec.decodeStringElement(descriptor, 1)
                seenBitMask = 3
            } else {
                while (true) {
                    // Here elements may arrive in any order. Each index sets its own bit, -1 ends
                    // the structure, and any other index is rejected.
                    when (val index = dec.decodeElementIndex(descriptor)) {
                        0 -> {
                            language = dec.decodeStringElement(
                                descriptor, 0
                            )
                            seenBitMask = seenBitMask or 1
                        }
                        1 -> {
                            country = dec.decodeStringElement(
                                descriptor, 1
                            )
                            seenBitMask = seenBitMask or 2
                        }
                        -1 -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            dec.endStructure(descriptor)

            // Both elements are required; report the ones that were not read.
            if (3 != (seenBitMask and 3)) {
                // Example: if only country was read, the mask is 2, so index 0 has no bit and the
                // list becomes [language].
                val missingFields = (0 until 2)
                    .filter { (seenBitMask and (1 shl it)) == 0 }
                    .map { descriptor.getElementName(it) }
                throw MissingFieldException(missingFields, descriptor.serialName)
            }

            // Both values are non-null here because the mask check above has passed.
            return LocaleProps(language!!, country!!)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(String.serializer(), String.serializer())
        }

        override fun serialize(encoder: Encoder, value: LocaleProps) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            compositeEncoder.encodeStringElement(
                descriptor, 0,
                value.language
            )
            compositeEncoder.encodeStringElement(
                descriptor, 1,
                value.country
            )
            compositeEncoder.endStructure(descriptor)
        }
    }
}
