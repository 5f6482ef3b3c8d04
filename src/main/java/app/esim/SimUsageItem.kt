package app.esim

/**
 * One usage row of an eSIM card: its kind ("data", "voice" or "sms"), the plan's total, what is
 * left of it (rawBalance is the left data amount as the server counts it) and when the server
 * last updated it. topUpState 0 means the SIM can be topped up now; any other value disables the
 * card's top-up button.
 */
data class SimUsageItem(
    val type: String,
    val total: String?,
    val rawBalance: Int? = null,
    val remaining: String?,
    val updatedAt: String?,
    val topUpState: Int = 0,
)
