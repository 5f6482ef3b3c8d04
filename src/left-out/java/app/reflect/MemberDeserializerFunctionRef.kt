/*
 * Presents MemberDeserializer.loadFunction as a Kotlin function reference. The name, owner and
 * signature members report that member to reflection, and invoke forwards the proto function to
 * the given deserializer. The shared INSTANCE uses arity 2 because the receiver is the first of
 * the two Function2 parameters.
 */
package app.reflect

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

class MemberDeserializerFunctionRef(arity: Int) :
  FunctionReference(arity),
  Function2<MemberDeserializer, ProtoBuf.Function, SimpleFunctionDescriptor> {

  override val name: String
    get() = "loadFunction"

  override fun getOwner(): KDeclarationContainer =
    Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)

  /**
   * This is the JVM method descriptor: one ProtoBuf$Function parameter and a
   * SimpleFunctionDescriptor return, with no receiver, since the receiver is implicit for an
   * instance method.
   */
  override fun getSignature(): String =
    "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)" +
      "Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

  override fun invoke(
    deserializer: MemberDeserializer,
    function: ProtoBuf.Function,
  ): SimpleFunctionDescriptor = deserializer.loadFunction(function)

  companion object {
    @JvmField
    val INSTANCE = MemberDeserializerFunctionRef(2)
  }
}
