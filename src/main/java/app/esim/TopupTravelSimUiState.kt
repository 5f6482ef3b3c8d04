package app.esim

/**
 * The top-up screen of one eSIM: its card and covered countries, the bundles offered for it, the
 * one picked (selectedBundle is its productIdentifier, topupLabel its price for the button) with
 * the checkout URL built for it, and the packs bought on it so far.
 */
data class TopupTravelSimUiState(
    val simData: ESimData? = null,
    val currentSimCountries: List<String> = emptyList(),
    val bundles: List<TopupBundle> = emptyList(),
    val bundleHistory: List<TopupBundle> = emptyList(),
    val selectedBundle: String = "",
    val topupLabel: String = "",
    val topUpUrl: String? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
)
