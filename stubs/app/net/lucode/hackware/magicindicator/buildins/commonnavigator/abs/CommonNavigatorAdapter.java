package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Stand-in for MagicIndicator's navigator adapter: gives the titles and the indicator.
 */
public abstract class CommonNavigatorAdapter {
    /**
     * The library's adapter keeps a DataSetObservable for registered observers instead of one
     * navigator.
     */
    private CommonNavigator navigator;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /** The titles changed: the navigator builds them again. */
    public final void notifyDataSetChanged() {
        if (navigator != null) navigator.notifyDataSetChanged();
    }

    /** Called by the navigator that shows this adapter. */
    public final void attach(CommonNavigator navigator) {
        this.navigator = navigator;
    }
}
