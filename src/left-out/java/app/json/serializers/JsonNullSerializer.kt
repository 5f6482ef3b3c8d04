/*
 * Handles the JsonNull singleton under a CONTEXTUAL-kind descriptor named after kotlinx's JsonNull
 * and built from an empty array; writing only hands the encoder to
 * PromotionTabScreen.verifyEncoder, and reading returns PromotionTabScreen.verifyDecoder's result.
 */
package app.json.serializers

import app.serialization.PromotionTabScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull

internal object JsonNullSerializer : KSerializer<JsonNull> {

    override val descriptor = PromotionTabScreen.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.CONTEXTUAL, emptyArray())

    override fun serialize(encoder: Encoder, value: JsonNull) {
        PromotionTabScreen.verifyEncoder(encoder)
    }

    override fun deserialize(decoder: Decoder): JsonNull = PromotionTabScreen.verifyDecoder(decoder)
}
