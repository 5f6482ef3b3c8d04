/*
 * Builds a new LayoutConfig for one of eight presets chosen by kind, sizing each against
 * DisplayMetrics fetched from the injected DisplayMetricsProvider. Every preset caps height and
 * width as a fraction of the screen and sets weights, gravity, window flags, window width and
 * height values and three Boolean switches; kinds 0 and 1 turn the switches on, all others turn
 * them off. Because get asks for metrics on each call, a later call sees whatever metrics are
 * current at that time.
 */
package app.di2;

import android.util.DisplayMetrics;

import config.LayoutModule;

import inject.InstanceProvider;

import layout.LayoutConfig;

public final class LayoutParamsProvider implements InstanceProvider {
    public final DisplayMetricsProvider metricsProvider;
    /**
     * Values 0 to 6 pick a preset; any other value, negative included, falls to the default
     * branch.
     */
    public final int kind;

    public LayoutParamsProvider(LayoutModule module, DisplayMetricsProvider metricsProvider, int kind) {
        this.kind = kind;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Both weights 0.3, height capped at half the screen and width at 90%; for example on
            // a 1000 by 2000 px screen maxHeightPx is 1000 and maxWidthPx is 900.
            case 0:
                DisplayMetrics displayMetrics = (DisplayMetrics) this.metricsProvider.get();
                LayoutConfig config = new LayoutConfig();
                config.heightWeight = 0.3f;
                config.widthWeight = 0.3f;
                // The int cast truncates toward zero, so an odd height such as 1333 px gives 666,
                // not 667.
                config.maxHeightPx = (int) (displayMetrics.heightPixels * 0.5f);
                config.maxWidthPx = (int) (displayMetrics.widthPixels * 0.9f);
                config.gravity = 48;
                config.windowFlags = 65824;
                config.windowWidth = -1;
                config.windowHeight = -2;
                Boolean bool = Boolean.TRUE;
                config.backgroundEnabled = bool;
                config.animate = bool;
                config.autoDismiss = bool;
                return config;
            // Sets exactly the values of kind 0, so the two presets yield equal configs.
            case 1:
                DisplayMetrics displayMetrics2 = (DisplayMetrics) this.metricsProvider.get();
                LayoutConfig config2 = new LayoutConfig();
                config2.heightWeight = 0.3f;
                config2.widthWeight = 0.3f;
                config2.maxHeightPx = (int) (displayMetrics2.heightPixels * 0.5f);
                config2.maxWidthPx = (int) (displayMetrics2.widthPixels * 0.9f);
                config2.gravity = 48;
                config2.windowFlags = 65824;
                config2.windowWidth = -1;
                config2.windowHeight = -2;
                Boolean bool2 = Boolean.TRUE;
                config2.backgroundEnabled = bool2;
                config2.animate = bool2;
                config2.autoDismiss = bool2;
                return config2;
            // Height cap uses a double factor of 0.8 and width is the full, unscaled screen width;
            // on 1000 by 2000 px that is 1600 and 1000. Weights are 1.0 for height and 0.5 for
            // width.
            case 2:
                DisplayMetrics displayMetrics3 = (DisplayMetrics) this.metricsProvider.get();
                LayoutConfig config3 = new LayoutConfig();
                config3.maxHeightPx = (int) (displayMetrics3.heightPixels * 0.8d);
                config3.maxWidthPx = displayMetrics3.widthPixels;
                config3.heightWeight = 1.0f;
                config3.widthWeight = 0.5f;
                config3.gravity = 17;
                config3.windowFlags = 327970;
                config3.windowWidth = -2;
                config3.windowHeight = -2;
                Boolean bool3 = Boolean.FALSE;
                config3.backgroundEnabled = bool3;
                config3.animate = bool3;
                config3.autoDismiss = bool3;
                return config3;
            // Same height cap and flags as kind 2, but width is capped at 70% (700 on a 1000 px
            // wide screen) and the weights are 0.6 for height and 1.0 for width.
            case 3:
                DisplayMetrics displayMetrics4 = (DisplayMetrics) this.metricsProvider.get();
                LayoutConfig config4 = new LayoutConfig();
                config4.maxHeightPx = (int) (displayMetrics4.heightPixels * 0.8d);
                config4.maxWidthPx = (int) (displayMetrics4.widthPixels * 0.7f);
                config4.heightWeight = 0.6f;
                config4.widthWeight = 1.0f;
                config4.gravity = 17;
                config4.windowFlags = 327970;
                config4.windowWidth = -2;
                config4.windowHeight = -2;
                Boolean bool4 = Boolean.FALSE;
                config4.backgroundEnabled = bool4;
                config4.animate = bool4;
                config4.autoDismiss = bool4;
                return config4;
            // Ninety percent caps on both axes with both weights 0.8 and a windowFlags value that
            // differs from kinds 2 and 3; on 1000 by 2000 px the caps are 1800 and 900.
            case 4:
                DisplayMetrics displayMetrics5 = (DisplayMetrics) this.metricsProvider.get();
                LayoutConfig config5 = new LayoutConfig();
                config5.maxHeightPx = (int) (displayMetrics5.heightPixels * 0.9f);
                config5.maxWidthPx = (int) (displayMetrics5.widthPixels * 0.9f);
                config5.widthWeight = 0.8f;
                config5.heightWeight = 0.8f;
                config5.gravity = 17;
                config5.windowFlags = 327938;
                config5.windowWidth = -2;
                config5.windowHeight = -2;
                Boolean bool5 = Boolean.FALSE;
                config5.backgroundEnabled = bool5;
                config5.animate = bool5;
                config5.autoDismiss = bool5;
                return config5;
            // Same caps and height weight as kind 2, width weight 0.4, the windowFlags of kind 4,
            // and windowWidth and windowHeight both -1 instead of -2.
            case 5:
                DisplayMetrics displayMetrics6 = (DisplayMetrics) this.metricsProvider.get();
                LayoutConfig config6 = new LayoutConfig();
                config6.maxHeightPx = (int) (displayMetrics6.heightPixels * 0.8d);
                config6.maxWidthPx = displayMetrics6.widthPixels;
                config6.heightWeight = 1.0f;
                config6.widthWeight = 0.4f;
                config6.gravity = 17;
                config6.windowFlags = 327938;
                config6.windowWidth = -1;
                config6.windowHeight = -1;
                Boolean bool6 = Boolean.FALSE;
                config6.backgroundEnabled = bool6;
                config6.animate = bool6;
                config6.autoDismiss = bool6;
                return config6;
            // Same caps and height weight as kind 3, width weight 0.9, the windowFlags of kind 4,
            // windowWidth -1 and windowHeight -2.
            case 6:
                DisplayMetrics displayMetrics7 = (DisplayMetrics) this.metricsProvider.get();
                LayoutConfig config7 = new LayoutConfig();
                config7.maxHeightPx = (int) (displayMetrics7.heightPixels * 0.8d);
                config7.maxWidthPx = (int) (displayMetrics7.widthPixels * 0.7f);
                config7.heightWeight = 0.6f;
                config7.widthWeight = 0.9f;
                config7.gravity = 17;
                config7.windowFlags = 327938;
                config7.windowWidth = -1;
                config7.windowHeight = -2;
                Boolean bool7 = Boolean.FALSE;
                config7.backgroundEnabled = bool7;
                config7.animate = bool7;
                config7.autoDismiss = bool7;
                return config7;
            // Catches kind 7 and every unlisted value; its fields match kind 4.
            default:
                DisplayMetrics displayMetrics8 = (DisplayMetrics) this.metricsProvider.get();
                LayoutConfig config8 = new LayoutConfig();
                config8.maxHeightPx = (int) (displayMetrics8.heightPixels * 0.9f);
                config8.maxWidthPx = (int) (displayMetrics8.widthPixels * 0.9f);
                config8.widthWeight = 0.8f;
                config8.heightWeight = 0.8f;
                config8.gravity = 17;
                config8.windowFlags = 327938;
                config8.windowWidth = -2;
                config8.windowHeight = -2;
                Boolean bool8 = Boolean.FALSE;
                config8.backgroundEnabled = bool8;
                config8.animate = bool8;
                config8.autoDismiss = bool8;
                return config8;
        }
    }
}
