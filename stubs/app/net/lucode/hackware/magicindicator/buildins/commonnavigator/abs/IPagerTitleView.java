package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's tab title: the library's callbacks under the obfuscated names the
 * app overrides: aa = onEnter, ab = onDeselected, ac = onSelected, ad = onLeave.
 */
public interface IPagerTitleView {
    /** The title becomes selected as the pager scrolls to it: enterPercent from 0 to 1. */
    void aa(int index, int totalCount, float enterPercent, boolean leftToRight);

    void ab(int index, int totalCount);

    void ac(int index, int totalCount);

    /** The title stops being selected as the pager scrolls away: leavePercent from 0 to 1. */
    void ad(int index, int totalCount, float leavePercent, boolean leftToRight);
}
