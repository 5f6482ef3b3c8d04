/*
 * A Function0 that forwards each call to the wrapped callback and returns Unit. The index chosen
 * at construction changes behavior only at 14 and 16, where a null callback is skipped. Every
 * other index, including unmatched values that reach default, calls the callback directly, so a
 * null callback there throws NullPointerException.
 */
package app.navigation;

import com.melnerio.core_ui.theme.ComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0<Unit> {
    public final int index;
    /**
     * The callback run on each invoke; it may be null only when index is 14 or 16.
     */
    public final Function0 onRetry;

    public InvokeAction(Function0 function0, int i) {
        this.index = i;
        this.onRetry = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.onRetry;
        // Every branch performs the same forward, so changing one case affects only instances
        // built with that index.
        switch (this.index) {
            case 0:
                function0.invoke();
                return unit;
            case 1:
                function0.invoke();
                return unit;
            case 2:
                function0.invoke();
                return unit;
            case 3:
                function0.invoke();
                return unit;
            case 4:
                function0.invoke();
                return unit;
            case 5:
                function0.invoke();
                return unit;
            case 6:
                function0.invoke();
                return unit;
            case 7:
                function0.invoke();
                return unit;
            case 8:
                function0.invoke();
                return unit;
            case 9:
                function0.invoke();
                return unit;
            case 10:
                function0.invoke();
                return unit;
            case 11:
                function0.invoke();
                return unit;
            case 12:
                function0.invoke();
                return unit;
            case 13:
                function0.invoke();
                return unit;
            case 14:
                // Example: new InvokeAction(null, 14).invoke() returns Unit without calling
                // anything, while the same call with index 15 throws NullPointerException.
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 15:
                function0.invoke();
                return unit;
            case 16:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 17:
                function0.invoke();
                return unit;
            case 18:
                function0.invoke();
                return unit;
            case 19:
                function0.invoke();
                return unit;
            case 20:
                function0.invoke();
                return unit;
            case 21:
                function0.invoke();
                return unit;
            case 22:
                function0.invoke();
                return unit;
            case 23:
                function0.invoke();
                return unit;
            case 24:
                function0.invoke();
                return unit;
            case 25:
                function0.invoke();
                return unit;
            case 26:
                function0.invoke();
                return unit;
            case 27:
                function0.invoke();
                return unit;
            case 28:
                function0.invoke();
                return unit;
            default:
                // Reached by any index outside 0–28, negatives included, and forwards without a
                // null check.
                function0.invoke();
                return unit;
        }
    }
}
