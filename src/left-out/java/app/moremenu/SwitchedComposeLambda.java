/*
 * Draws one composable chosen by the index given at construction, using the stored modifier and
 * the Composer passed to invoke. Indices 0 through 8 each map to one composable from the menu,
 * shared component, account-creation or recharge code. Any other index, including a negative one,
 * falls to ExitLambda.drawContent.
 */
package app.moremenu;

import com.melnerio.core_ui.theme.ComponentsKt;

import app.createaccount.CreateAccountComponentsKt;

import app.recharge.ui.RechargeScreens;

import app.shared.ExitLambda;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SwitchedComposeLambda implements Function2 {
    public final int index;
    public final Modifier modifier;

    public SwitchedComposeLambda(Modifier modifier, int changed, int index) {
        this.index = index;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, index 3 calls ComponentsKt.ThirdText, while index 9 or -1 calls
        // ExitLambda.drawContent.
        switch (index) {
            case 0:
                MoreMenuScreenKt.showPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // Each branch passes its own fixed flags value to updateChangedFlags. Changing the
                // target of a case means checking the value that goes with it.
                ComponentsKt.PromoCardText(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 2:
                ComponentsKt.SecondText(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                ComponentsKt.ThirdText(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 4:
                ComponentsKt.firstText(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 5:
                ComponentsKt.ActionButton(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ComponentsKt.ShimmerSpacer(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                CreateAccountComponentsKt.TermsErrorText(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                RechargeScreens.ShimmerPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ExitLambda.drawContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
