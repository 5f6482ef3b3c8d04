package topup

/** A list the dashboard use cases hand over, read by the screens as `data`. */
data class RechargeHistory<T>(val data: List<T>)
