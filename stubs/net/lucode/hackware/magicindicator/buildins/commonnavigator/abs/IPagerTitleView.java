// Stand-in for the MagicIndicator library: one title of a navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Told when its page becomes selected or deselected, and how far a move to or from it has gone.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
