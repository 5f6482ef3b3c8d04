/*
 * Serves two roles chosen by kind. With kind 0 it clears onLoaded's reference through
 * IndexedRef.refUpdater and releases it. With any other kind it reads the arguments as a country
 * code, a product type and product codes, passes the country and codes to onLoaded, and reports a
 * type label to onResult.
 */
package app.promo

import android.util.Log
import com.melnerio.core.models.MobileRechargeType

class PromotionCallbackFactory(
    val onLoaded: Any?,
    val kind: Int,
    val onResult: Any?
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Unit =
        if (kind == 0) {
            IndexedRef.refUpdater.set(onLoaded as IndexedRef, null)
            onLoaded.release(null)
        } else {
            // Throws if first is null or not a String.
            val countryCode = first as String
            val productType = second as String?
            val productCodes = third as String?
            (onLoaded as (String, String?) -> Unit).invoke(countryCode, productCodes)
            // A product type equal to MR's value gives "mobile_recharge", one equal to GC's value
            // gives "gift_card", and null or anything else gives "".
            val type = when (productType) {
                MobileRechargeType.MR.value -> "mobile_recharge"
                MobileRechargeType.GC.value -> "gift_card"
                else -> ""
            }
            Log.d("MRPromoScreen", "PromoScreen: ProductType is $type")
            (onResult as (String) -> Unit).invoke(type)
        }
}
