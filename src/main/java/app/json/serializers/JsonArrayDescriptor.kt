/*
 * Describes JsonArray as a list of JsonElement by delegating all descriptor members to
 * listSerialDescriptor, overriding only serialName to give it the JsonArray name.
 */
package app.json.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
internal object JsonArrayDescriptor : SerialDescriptor by listSerialDescriptor(kotlinx.serialization.json.JsonElement.serializer().descriptor) {
    override val serialName: String = "kotlinx.serialization.json.JsonArray"
}
