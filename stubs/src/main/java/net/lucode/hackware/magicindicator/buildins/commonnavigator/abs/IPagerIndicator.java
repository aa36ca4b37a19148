// Stand-in for MagicIndicator's IPagerIndicator (not served): the marker drawn under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Positions of the title views, in the indicator's coordinates, once they are laid out. */
    void onPositionDataProvide(List<PositionData> dataList);
}
