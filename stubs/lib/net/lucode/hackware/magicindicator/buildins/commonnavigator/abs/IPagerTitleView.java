// Stand-in for MagicIndicator's commonnavigator.abs.IPagerTitleView (library not served). The project
// names onSelected ཁའཡཛ and onDeselected ཤཏསཙ.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Lacks MagicIndicator's onLeave and onEnter.
 */
public interface IPagerTitleView {
    void ཁའཡཛ(int index, int totalCount);

    void ཤཏསཙ(int index, int totalCount);
}
