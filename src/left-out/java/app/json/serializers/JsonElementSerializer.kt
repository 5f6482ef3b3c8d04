/*
 * Handles the whole JsonElement family under a descriptor built with the SEALED polymorphic kind;
 * serialize only passes the encoder to PromotionTabScreen.verifyEncoder, and deserialize returns
 * whatever PromotionTabScreen.verifyDecoder gives back.
 */
package app.json.serializers

import app.functional.MenuItemAction
import app.serialization.PromotionTabScreen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

internal object JsonElementSerializer : KSerializer<JsonElement> {

    /**
     * Unlike the null and primitive descriptors, this build call also receives MenuItemAction(19)
     * as a fourth argument.
     */
    override val descriptor = PromotionTabScreen.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", PolymorphicKind.SEALED, emptyArray(), MenuItemAction(19))

    override fun serialize(encoder: Encoder, value: JsonElement) {
        PromotionTabScreen.verifyEncoder(encoder)
    }

    override fun deserialize(decoder: Decoder): JsonElement = PromotionTabScreen.verifyDecoder(decoder)
}
