package androidx.fragment.app

/**
 * Holds the fragment a window-layout listener works on (WebFragment builds it with kind 7 for its
 * keyboard listener).
 */
class uf66uf5auf53uf60_2(@JvmField val kind: Int, @JvmField val fragment: Fragment)
