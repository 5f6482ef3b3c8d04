/*
 * Handles kotlinx JsonArray values under the list-shaped JsonArrayDescriptor, yet reads and writes
 * no elements itself: serialize and deserialize each just hand their encoder or decoder to
 * PromotionTabScreen's verify helpers.
 */
package app.json.serializers

import app.serialization.PromotionTabScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray

internal object JsonArraySerializer : KSerializer<JsonArray> {

    override val descriptor: SerialDescriptor = JsonArrayDescriptor

    override fun serialize(encoder: Encoder, value: JsonArray) {
        PromotionTabScreen.verifyEncoder(encoder)
    }

    override fun deserialize(decoder: Decoder): JsonArray {
        PromotionTabScreen.verifyDecoder(decoder)
    }
}
