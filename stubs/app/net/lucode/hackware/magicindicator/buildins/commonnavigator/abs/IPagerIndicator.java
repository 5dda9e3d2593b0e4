/*
 * The library passes PositionData, not Rect, and adds onPageSelected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * Stand-in for MagicIndicator's indicator (the mark under the selected title): the navigator tells
 * it where its titles are and how far the pager has scrolled.
 */
public interface IPagerIndicator {
    /** The titles' bounds in the navigator, left to right. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
