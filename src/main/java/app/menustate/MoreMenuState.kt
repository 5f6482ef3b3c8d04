package app.menustate

/**
 * What the more menu shows besides its server-driven rows: the shimmer while the first load runs
 * (isLoading), the header image (a drawable id; null shows the "More Menu" text), the logout
 * confirmation and the info/error dialog (each hidden while null), the centred title and subtitle
 * lines under the list (hidden while empty), and the order still waiting for payment (orderId and
 * the url that resumes it, both null when there is none).
 */
data class MoreMenuState(
    val isLoading: Boolean = true,
    val headerImage: Int? = null,
    val confirmMessage: String? = null,
    val infoMessage: String? = null,
    val title: String = "",
    val subtitle: String = "",
    val orderId: String? = null,
    val url: String? = null,
) {
    /** The same state with only the logout confirmation changed; null hides the dialog. */
    fun withConfirmMessage(message: String?): MoreMenuState = copy(confirmMessage = message)
}
