/*
 * Hands out values already held by an EmptyLambda owner, chosen by kind: its layoutConfig for 0,
 * its displayComponent for 1, and for any other kind a LayoutInflater obtained from its
 * application.
 */
package app.di2;

import android.app.Application;
import android.view.LayoutInflater;

import checks.IntRangeUtil;

import inflation.DisplayComponent;

import inject.InstanceProvider;

import layout.LayoutConfig;

public final class ComponentProvider implements InstanceProvider {
    public final EmptyLambda owner;
    public final int kind;

    public ComponentProvider(EmptyLambda owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                LayoutConfig layoutConfig = (LayoutConfig) this.owner.layoutConfig;
                IntRangeUtil.checkNotNull(layoutConfig);
                return layoutConfig;
            case 1:
                DisplayComponent displayComponent = (DisplayComponent) this.owner.displayComponent;
                IntRangeUtil.checkNotNull(displayComponent);
                return displayComponent;
            default:
                // The owner's application field must hold an Application or the cast throws; the
                // inflater is fetched from the system service on each call.
                LayoutInflater inflater = (LayoutInflater) ((Application) this.owner.application)
                        .getSystemService("layout_inflater");
                IntRangeUtil.checkNotNull(inflater);
                return inflater;
        }
    }
}
