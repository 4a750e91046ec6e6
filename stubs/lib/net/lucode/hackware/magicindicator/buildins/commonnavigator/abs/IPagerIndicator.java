// Stand-in for MagicIndicator's commonnavigator.abs.IPagerIndicator (library not served). Titles' bounds
// come as Rects in the navigator's coordinates.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;
import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * MagicIndicator passes a list of PositionData here, not Rects.
     */
    void onPositionDataProvide(List<Rect> positions);
}
