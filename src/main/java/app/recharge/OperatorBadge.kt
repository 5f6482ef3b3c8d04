package app.recharge

/**
 * The small label ("Promo", "Bonus") an operator or sub-operator cell shows in its corner.
 */
data class OperatorBadge(val label: String)
