package app.webview

/**
 * State of the web view screen: the page loading, and the error dialog with its message.
 */
data class RechargeDetailsContent(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val showError: Boolean = false,
)
