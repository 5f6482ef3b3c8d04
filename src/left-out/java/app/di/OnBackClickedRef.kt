package app.di

import kotlin.jvm.internal.AdaptedFunctionReference

// Bound reference to AppState.onBackClicked, invoked without its KClass argument.
class OnBackClickedRef(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * The KClass parameter of onBackClicked is dropped; the call only pops the back stack, and
     * does nothing visible when it is empty.
     */
    override fun invoke() {
        (receiver as AppState).appScope.popBackStack()
    }
}
