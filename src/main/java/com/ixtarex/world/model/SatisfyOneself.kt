package com.ixtarex.world.model

/**
 * The awards of one check-in.
 */
class SatisfyOneself(val awardList: List<HerbLayer?>? = null)
