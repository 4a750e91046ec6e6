package app.display

/** Prefetch settings of a screen: [enabled] switches the prefetch on. */
class DensityUtils(@JvmField var enabled: Boolean = false)
