package app.webview

/**
 * State of the web view screen: the page loading, the error dialog with its message, and whether
 * the page cancelled the auto top-up.
 */
data class RechargeDetailsContent(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val showError: Boolean = false,
    val topUpCancelled: Boolean = false,
)
