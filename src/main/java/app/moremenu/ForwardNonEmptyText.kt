package app.moremenu

/**
 * When [hasValue] is set, forwards [value] to [onValid] if it is non-null and non-empty;
 * otherwise forwards [fallback], or an empty string, to [onEmpty].
 */
class ForwardNonEmptyText(
    @JvmField val onValid: (String) -> Unit,
    @JvmField val onEmpty: (String) -> Unit,
    @JvmField val value: String?,
    @JvmField val fallback: String?,
    @JvmField val hasValue: Boolean,
) : (String) -> Unit {

    override fun invoke(text: String) {
        // With hasValue set, a null or empty value makes the click do nothing, and onEmpty is not
        // called.
        if (hasValue) {
            val current = value
            if (!current.isNullOrEmpty()) {
                onValid(current)
            }
        } else {
            // The fallback is never null here; an empty string stands in for it.
            onEmpty(fallback ?: "")
        }
    }
}
