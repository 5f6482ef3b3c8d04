/*
 * Zero-argument callbacks that pass a response flag and the stored Context to the dashboard view
 * model's handleReviewResponse, returning Unit.
 */
package app.topup.ui;

import android.content.Context;

import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Review dialog answers; kind selects which one runs.
public final class DashboardCallback2 implements Function0 {
    public final int kind;
    public final MultipleProdDashboardViewModel model;
    public final Context context;

    public DashboardCallback2(MultipleProdDashboardViewModel model, Context context, int kind) {
        this.kind = kind;
        this.model = model;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only kind 0 first sets the dialog flag to false, then passes false as the
                // response.
                MultipleProdDashboardViewModel viewModel = this.model;
                viewModel.setShowReviewDialog(false);
                viewModel.handleReviewResponse(false, this.context);
                return Unit.INSTANCE;
            // Passes true without touching the dialog flag.
            case 1:
                this.model.handleReviewResponse(true, this.context);
                return Unit.INSTANCE;
            // Any other kind passes false, again leaving the dialog flag as it is.
            default:
                this.model.handleReviewResponse(false, this.context);
                return Unit.INSTANCE;
        }
    }
}
