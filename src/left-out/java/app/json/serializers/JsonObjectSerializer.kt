/*
 * Handles JsonObject values under the shared JsonObjectDescriptor; serialize only passes the
 * encoder to PromotionTabScreen.verifyEncoder and deserialize returns
 * PromotionTabScreen.verifyDecoder's result, so no entries are read or written here.
 */
package app.json.serializers

import app.serialization.PromotionTabScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

internal object JsonObjectSerializer : KSerializer<JsonObject> {

    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun serialize(encoder: Encoder, value: JsonObject) {
        PromotionTabScreen.verifyEncoder(encoder)
    }

    override fun deserialize(decoder: Decoder): JsonObject = PromotionTabScreen.verifyDecoder(decoder)
}
