// Stand-in for MagicIndicator's CommonNavigatorAdapter under the names the project gives it (library not
// served): ཤཏསཙ = getCount, ཁའཡཛ = getTitleView, སཧཨཙ = getIndicator.
package uf51uf5auf47uf63;

import android.content.Context;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public abstract class uf64uf4fuf66uf59_2 extends CommonNavigatorAdapter {
    public abstract int ཤཏསཙ();

    public abstract uf67uf5auf60uf53_2 ཁའཡཛ(Context context, int index);

    public abstract uf41uf60uf61uf5b_2 སཧཨཙ(Context context);

    @Override
    public final int getCount() {
        return ཤཏསཙ();
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int index) {
        return ཁའཡཛ(context, index);
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        return སཧཨཙ(context);
    }
}
