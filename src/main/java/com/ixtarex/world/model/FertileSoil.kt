/*
 * Holds a settings record of six integer triples, each a value with its Priority and Ratio, plus
 * one nullable URL string and two query-type constants. Every property has a private setter and
 * nothing in the class assigns them, so each keeps its initial 0 or null. equals, hashCode and
 * toString each walk all nineteen properties in declaration order, so equal instances always
 * produce equal hashes.
 */
package com.ixtarex.world.model

class FertileSoil {
    /**
     * Each group of three is a value followed by its Priority and its Ratio; all six groups follow
     * this pattern and are compared and hashed the same way.
     */
    var showOfficial = 0
        private set
    var showOfficialPriority = 0
        private set
    var showOfficialRatio = 0
        private set
    var patrick = 0
        private set
    var patrickPriority = 0
        private set
    var patrickRatio = 0
        private set
    var showPrimeval = 0
        private set
    var showPrimevalPriority = 0
        private set
    var showPrimevalRatio = 0
        private set
    var spongeBob = 0
        private set
    var spongeBobPriority = 0
        private set
    var spongeBobRatio = 0
        private set
    var bestDeal = 0
        private set
    var bestDealPriority = 0
        private set
    var bestDealRatio = 0
        private set
    /**
     * The only nullable property, starting at null where every integer starts at 0.
     */
    var bikiniBottomUrl: String? = null
        private set
    var plankton = 0
        private set
    var planktonPriority = 0
        private set
    var planktonRatio = 0
        private set

    /**
     * Returns false as soon as any one of the nineteen properties differs, checking them in
     * declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FertileSoil) return false

        if (showOfficial != other.showOfficial) return false
        if (showOfficialPriority != other.showOfficialPriority) return false
        if (showOfficialRatio != other.showOfficialRatio) return false
        if (patrick != other.patrick) return false
        if (patrickPriority != other.patrickPriority) return false
        if (patrickRatio != other.patrickRatio) return false
        if (showPrimeval != other.showPrimeval) return false
        if (showPrimevalPriority != other.showPrimevalPriority) return false
        if (showPrimevalRatio != other.showPrimevalRatio) return false
        if (spongeBob != other.spongeBob) return false
        if (spongeBobPriority != other.spongeBobPriority) return false
        if (spongeBobRatio != other.spongeBobRatio) return false
        if (bestDeal != other.bestDeal) return false
        if (bestDealPriority != other.bestDealPriority) return false
        if (bestDealRatio != other.bestDealRatio) return false
        // Kotlin's != on String? treats two nulls as equal and a null against a string as
        // different, so no separate null guard is needed.
        if (bikiniBottomUrl != other.bikiniBottomUrl) return false
        if (plankton != other.plankton) return false
        if (planktonPriority != other.planktonPriority) return false
        if (planktonRatio != other.planktonRatio) return false

        return true
    }

    /**
     * Starts from showOfficial and folds in each later property as 31 * result + value, so with
     * every integer at 0 and a null URL the result is 0.
     */
    override fun hashCode(): Int {
        var result = showOfficial
        result = 31 * result + showOfficialPriority
        result = 31 * result + showOfficialRatio
        result = 31 * result + patrick
        result = 31 * result + patrickPriority
        result = 31 * result + patrickRatio
        result = 31 * result + showPrimeval
        result = 31 * result + showPrimevalPriority
        result = 31 * result + showPrimevalRatio
        result = 31 * result + spongeBob
        result = 31 * result + spongeBobPriority
        result = 31 * result + spongeBobRatio
        result = 31 * result + bestDeal
        result = 31 * result + bestDealPriority
        result = 31 * result + bestDealRatio
        // A null URL contributes 0, which fits equals treating two nulls as equal.
        result = 31 * result + (bikiniBottomUrl?.hashCode() ?: 0)
        result = 31 * result + plankton
        result = 31 * result + planktonPriority
        result = 31 * result + planktonRatio
        return result
    }

    override fun toString(): String {
        return "FertileSoil(showOfficial=$showOfficial, showOfficialPriority=$showOfficialPriority, showOfficialRatio=$showOfficialRatio, patrick=$patrick, patrickPriority=$patrickPriority, patrickRatio=$patrickRatio, showPrimeval=$showPrimeval, showPrimevalPriority=$showPrimevalPriority, showPrimevalRatio=$showPrimevalRatio, spongeBob=$spongeBob, spongeBobPriority=$spongeBobPriority, spongeBobRatio=$spongeBobRatio, bestDeal=$bestDeal, bestDealPriority=$bestDealPriority, bestDealRatio=$bestDealRatio, bikiniBottomUrl=$bikiniBottomUrl, plankton=$plankton, planktonPriority=$planktonPriority, planktonRatio=$planktonRatio)"
    }

    /**
     * Compile-time constants, so callers read FertileSoil.QUERY_QUICK_PAY and
     * FertileSoil.QUERY_TOP_UP without an instance.
     */
    companion object {
        /**
         *  0 快速充值
         */
        const val QUERY_QUICK_PAY = 0

        /**
         * 1 充值
         */
        const val QUERY_TOP_UP = 1
    }
}
