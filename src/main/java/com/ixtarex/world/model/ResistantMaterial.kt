package com.ixtarex.world.model

/**
 * Today's reading time in seconds.
 */
class ResistantMaterial(val readTime: Int = 0)
