package product.ui

import android.content.Context
import kotlin.jvm.functions.Function1

/**
 * Used as a one-argument click callback; whatever string it is called with, it copies the text
 * fixed at construction.
 */
internal class UrlClickHandler(
    private val context: Context,
    private val textToCopy: String
) : Function1<String, Unit> {
    // The clicked value is ignored; the text captured at creation is copied
    override fun invoke(url: String) {
        copyToClipboard(context, textToCopy)
    }
}
