package product.ui

import app.esim.Product

/**
 * Passes the code of [detail] to [onSelected]; every mode resolves the same code.
 */
class DetailCallback(
    private val onSelected: (String) -> Unit,
    private val detail: Product,
    private val mode: Int,
) : (String) -> Unit {

    /**
     * Both branches send the same code, so mode never changes the result and the argument is
     * ignored.
     */
    override fun invoke(tab: String) {
        if (mode == 0) {
            onSelected(detail.iso.orEmpty())
        } else {
            onSelected(detail.iso.orEmpty())
        }
    }
}
