package app.moremenu

/**
 * Forwards a fixed string to `callback`, ignoring the invoked argument.
 * With kind 3 a null string is not forwarded.
 */
class ForwardStringAction(
    @JvmField val callback: (String?) -> Unit,
    @JvmField val text: String?,
    @JvmField val kind: Int,
) : (String) -> Unit {

    /**
     * Uses kind 3, so a null text is never forwarded.
     */
    constructor(text: String?, callback: (String?) -> Unit) : this(callback, text, 3)

    /**
     * The argument is ignored; only the fixed text is sent.
     */
    override fun invoke(argument: String) {
        when (kind) {
            3 -> {
                val current = text
                if (current != null) {
                    callback(current)
                }
            }
            else -> callback(text)
        }
    }
}
