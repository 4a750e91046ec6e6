// Stand-in for MagicIndicator's pager indicator type under the name the project gives it (library not served).
package uf51uf5auf47uf63;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public interface uf41uf60uf61uf5b_2 extends IPagerIndicator {
}
