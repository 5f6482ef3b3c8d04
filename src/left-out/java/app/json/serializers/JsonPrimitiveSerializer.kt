/*
 * Handles JsonPrimitive values; serialize only passes the encoder to
 * PromotionTabScreen.verifyEncoder, and deserialize returns PromotionTabScreen.verifyDecoder's
 * result.
 */
package app.json.serializers

import app.serialization.PromotionTabScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonPrimitive

internal object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {

    /**
     * Declared with STRING kind, so schema consumers see every primitive, numbers and booleans
     * included, as string-kinded.
     */
    override val descriptor = PromotionTabScreen.buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING, emptyArray())

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        PromotionTabScreen.verifyEncoder(encoder)
    }

    override fun deserialize(decoder: Decoder): JsonPrimitive = PromotionTabScreen.verifyDecoder(decoder)
}
