// Stand-in for the MagicIndicator library: the mark drawn under the selected title (a View when given).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
