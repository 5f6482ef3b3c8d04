/*
 * Wraps an upstream Flow so that each collect call sends its values through a new
 * ProductsMappingCollector. That collector is bound to the downstream sink and the
 * HomeProductsViewModel. $switching_field is fixed at construction and chooses the mode number, 0
 * or 1, given to that collector.
 */
package app.recharge.tasks;

import com.melnerio.topup_library.viewmodel.HomeProductsViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public final class HomeProductsFlowMapper implements Flow {

    public final int $switching_field;
    public final Flow $this_unsafeTransform$inlined;

    public final HomeProductsViewModel this$0;

    public HomeProductsFlowMapper(Flow flow, HomeProductsViewModel homeProductsViewModel, int i) {
        this.$switching_field = i;
        this.$this_unsafeTransform$inlined = flow;
        this.this$0 = homeProductsViewModel;
    }

    @Override
    public final Object collect(FlowCollector valueSink, Continuation continuationCallback) {
        switch ($switching_field) {
            case 0:
                ProductsMappingCollector productsMappingCollector = new ProductsMappingCollector(valueSink, this.this$0, 0);
                Object collect = this.$this_unsafeTransform$inlined.collect(productsMappingCollector, continuationCallback);
                // If upstream collection suspended, the COROUTINE_SUSPENDED marker is passed back
                // unchanged so the caller suspends as well. Otherwise collection has finished and
                // Unit is returned below.
                if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect;
                }
                break;
            // Any value other than 0, for example 1 or 7, lands here and builds the collector with
            // mode 1.
            default:
                ProductsMappingCollector productsMappingCollector2 = new ProductsMappingCollector(valueSink, this.this$0, 1);
                Object collect2 = this.$this_unsafeTransform$inlined.collect(productsMappingCollector2, continuationCallback);
                if (collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect2;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
