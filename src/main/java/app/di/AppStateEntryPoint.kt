/*
 * Lets code outside injection fetch six repositories from the singleton component; each accessor
 * returns whatever that component binds for the type.
 */
package app.di

import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.repositories.MoreMenuRepositoryImpl
import com.melnerio.core.repositories.PromotionRepository
import com.melnerio.core.repositories.ZenroRiaRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** What AppState takes from the application's component. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppStateEntryPoint {
    /**
     * The implementation classes are asked for, not interfaces, so the component must bind these
     * exact types.
     */
    fun dataStoreRepository(): DataStoreRepositoryImpl
    fun moreMenuRepository(): MoreMenuRepositoryImpl
    fun appDashboardRepository(): AppDashboardRepository
    fun promotionRepository(): PromotionRepository
    fun mobileRechargeRepository(): MobileRechargeRepository
    fun zenroRiaRepository(): ZenroRiaRepository
}
