/*
 * Holds a list of promotion strings, any of which may be null.
 */
package app.ui.state

data class PromoUiState(
    val promotions: List<String?>
)
