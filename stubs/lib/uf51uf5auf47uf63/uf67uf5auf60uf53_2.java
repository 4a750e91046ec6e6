// Stand-in for MagicIndicator's pager title view type under the name the project gives it (library not served).
package uf51uf5auf47uf63;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public interface uf67uf5auf60uf53_2 extends IPagerTitleView {
}
