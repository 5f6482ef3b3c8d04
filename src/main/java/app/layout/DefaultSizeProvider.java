/*
 * Measure result that reports zero width and height, no alignment lines and places nothing. Each
 * method reads type, but no result depends on it, so every instance behaves the same. LazyDefaults
 * passes one with type 0 into its default layout.
 */
package app.layout;

import java.util.Collections;

import java.util.Map;

import androidx.compose.ui.layout.MeasureResult;

public final class DefaultSizeProvider implements MeasureResult {

    public final int type;

    public DefaultSizeProvider(int type) {
        this.type = type;
    }

    private final void onAttach() {
    }

    private final void onDetach() {
    }

    private final void onLayout() {
    }

    @Override
    public final int getWidth() {
        int type = this.type;
        return 0;
    }

    @Override
    public final int getHeight() {
        int type = this.type;
        return 0;
    }

    @Override
    public final Map getAlignmentLines() {
        int type = this.type;
        Object obj = Collections.EMPTY_MAP;
        return (Map) obj;
    }

    @Override
    public final void placeChildren() {
        int type = this.type;
    }
}
