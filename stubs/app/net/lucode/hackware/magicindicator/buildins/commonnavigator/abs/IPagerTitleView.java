package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's tab title: the library's callbacks that the app overrides.
 */
public interface IPagerTitleView {
    /** The title becomes selected as the pager scrolls to it: enterPercent from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    void onDeselected(int index, int totalCount);

    void onSelected(int index, int totalCount);

    /** The title stops being selected as the pager scrolls away: leavePercent from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
